package download.legacy;

import android.content.DialogInterface;

/** "No" in the exit dialog: closes the dialog and stays on the screen. */
public final class ExitNoListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
