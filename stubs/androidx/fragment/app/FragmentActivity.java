package androidx.fragment.app;

import android.app.Activity;

/** Small stand-in for AndroidX's FragmentActivity: an Activity whose fragments are framework fragments. */
public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
