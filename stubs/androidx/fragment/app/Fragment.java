package androidx.fragment.app;

/** Small stand-in for AndroidX's Fragment: a framework Fragment. */
public class Fragment extends android.app.Fragment {

    public FragmentActivity requireActivity() {
        return (FragmentActivity) getActivity();
    }
}
