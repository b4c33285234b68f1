package androidx.appcompat.app;

/** Small stand-in for AndroidX AppCompat's AlertController: only the parameters a Builder fills in. */
public class AlertController {

    public static class AlertParams {
        /** Icon resource id. */
        public int c;
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Cancelable. */
        public boolean l;
    }
}
