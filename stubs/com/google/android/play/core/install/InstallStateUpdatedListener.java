package com.google.android.play.core.install;

/** Small stand-in for Play Core's InstallStateUpdatedListener. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
