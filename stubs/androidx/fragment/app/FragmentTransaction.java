package androidx.fragment.app;

/** Small stand-in for AndroidX's FragmentTransaction, on a framework transaction. */
public class FragmentTransaction {
    public final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces what the container shows with the fragment. */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits the transaction; it runs on the main looper. */
    public int commit() {
        return transaction.commit();
    }
}
