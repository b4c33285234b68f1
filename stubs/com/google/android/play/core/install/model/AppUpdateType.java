package com.google.android.play.core.install.model;

/** Small stand-in for Play Core's AppUpdateType values. */
public interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
