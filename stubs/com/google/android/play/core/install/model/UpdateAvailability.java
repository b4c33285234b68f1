package com.google.android.play.core.install.model;

/** Small stand-in for Play Core's UpdateAvailability values. */
public interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
