package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/** Small stand-in for Play Core's AppUpdateInfo: whether an update is available and its version code. */
public class AppUpdateInfo {
    public int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    public int versionCode;

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return availability == UpdateAvailability.UPDATE_AVAILABLE;
    }

    public int availableVersionCode() {
        return versionCode;
    }
}
