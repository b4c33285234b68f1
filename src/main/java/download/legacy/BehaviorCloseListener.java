package download.legacy;

import android.content.DialogInterface;

/**
 * The install dialog's Close button: closes the dialog.
 */
public final class BehaviorCloseListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
