package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in for Play Core's AppUpdateManager, answering like a store with nothing pending: no update is
 * available unless setUpdateAvailable is called, and a download only completes through downloadCompletes.
 */
public class AppUpdateManager {
    public final Context context;
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    // What getAppUpdateInfo() reports; setUpdateAvailable changes it.
    public final AppUpdateInfo info = new AppUpdateInfo();
    public int updateFlowRequestCode;
    public boolean updateCompleted;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(info, null);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        Log.d("AppUpdateManager", "startUpdateFlowForResult type " + updateType + " request " + requestCode);
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        updateFlowRequestCode = requestCode;
        return true;
    }

    public void completeUpdate() {
        Log.d("AppUpdateManager", "completeUpdate");
        updateCompleted = true;
    }

    /** Makes the update info report an available update with this version code. */
    public void setUpdateAvailable(int versionCode) {
        info.availability = UpdateAvailability.UPDATE_AVAILABLE;
        info.versionCode = versionCode;
    }

    /** Reports a finished download to the registered listeners. */
    public void downloadCompletes() {
        for (InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
        }
    }
}
