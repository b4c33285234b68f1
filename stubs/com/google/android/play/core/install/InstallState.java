package com.google.android.play.core.install;

/** Small stand-in for Play Core's InstallState: c() is the install status. */
public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int c() {
        return status;
    }
}
