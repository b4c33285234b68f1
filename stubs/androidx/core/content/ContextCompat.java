package androidx.core.content;

import android.content.Context;

/** Small stand-in for AndroidX Core's ContextCompat: the framework permission check. */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
