package com.google.android.play.core.install.model;

/** Small stand-in for Play Core's InstallStatus values. */
public interface InstallStatus {
    int DOWNLOADED = 11;
}
