package com.google.android.play.core.install;

/** Small stand-in for Play Core's InstallState: installStatus() is the install status. */
public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
