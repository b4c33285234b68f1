package androidx.appcompat.app;

/** Small stand-in for AndroidX AppCompat's AlertController: only the parameters a Builder fills in. */
public class AlertController {

    public static class AlertParams {
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public boolean mCancelable;
    }
}
