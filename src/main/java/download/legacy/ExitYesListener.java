package download.legacy;

import android.content.DialogInterface;

import com.galrotia.dev.ui.old.MainActivityOld;

/** "Yes" in the exit dialog: closes the home screen, and with it the app. */
public final class ExitYesListener implements DialogInterface.OnClickListener {
    public final MainActivityOld activity;

    public ExitYesListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
