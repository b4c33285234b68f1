package com.google.android.play.core.install.model;

/** Small stand-in for Play Core's update ActivityResult codes. */
public interface ActivityResult {
    int RESULT_IN_APP_UPDATE_FAILED = 1;
}
