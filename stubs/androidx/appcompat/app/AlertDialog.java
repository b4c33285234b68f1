package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Small stand-in for AndroidX AppCompat's AlertDialog, built on the framework AlertDialog. */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        public final Context context;
        public CharSequence positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the params and buttons. */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(context);
            if (a.c != 0) dialog.setIcon(a.c);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setCancelable(a.l);
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            return dialog;
        }

        /** Returns the builder's context. */
        public Context b() {
            return context;
        }

        /** Sets the negative button. */
        public Builder c(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Sets the positive button. */
        public Builder d(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }
    }
}
