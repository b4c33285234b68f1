package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Small stand-in for AndroidX AppCompat's AlertDialog, built on the framework AlertDialog. */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        public final Context context;
        public CharSequence positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the params and buttons. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (P.mIconId != 0) dialog.setIcon(P.mIconId);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            // P.mCancelable starts out false in this stub, so a Builder that never sets it gives a
            // dialog that cannot be cancelled, whereas in AndroidX it starts out true.
            dialog.setCancelable(P.mCancelable);
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            return dialog;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }
    }
}
