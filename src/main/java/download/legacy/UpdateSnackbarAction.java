/*
 * Snackbar click handler that asks the home screen's app update manager to complete the update,
 * whichever view was tapped.
 */
package download.legacy;

import android.view.View;

import com.galrotia.dev.ui.old.MainActivityOld;

/** RESTART on the update snackbar: completes the downloaded update. */
public final class UpdateSnackbarAction implements View.OnClickListener {
    public final MainActivityOld activity;

    public UpdateSnackbarAction(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.appUpdateManager.completeUpdate();
    }
}
