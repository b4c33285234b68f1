package com.google.android.play.core.appupdate;

import android.content.Context;

/** Small stand-in for Play Core's AppUpdateManagerFactory. */
public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
