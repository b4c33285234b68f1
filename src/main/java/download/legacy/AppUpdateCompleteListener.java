package download.legacy;

import com.galrotia.dev.ui.old.MainActivityOld;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * When the update info arrives and a flexible update is available, starts the update flow for
 * result 17326; the download's end is reported to the home screen's install listener.
 */
public final class AppUpdateCompleteListener implements OnCompleteListener<AppUpdateInfo> {
    public final MainActivityOld activity;

    public AppUpdateCompleteListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        if (task.isSuccessful()) {
            AppUpdateInfo info = task.getResult();
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 17326);
            }
        }
    }
}
