package androidx.fragment.app;

import android.app.FragmentTransaction;

/** Small stand-in for AndroidX's BackStackRecord (a fragment transaction), on a framework transaction. */
public class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Replaces what the container shows with the fragment. */
    public void d(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
    }

    /** Commits the transaction; it runs on the main looper. */
    public int f() {
        return transaction.commit();
    }
}
