package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Small stand-in for AndroidX AppCompat's SearchView: the framework SearchView and its query listener. */
public class SearchView extends android.widget.SearchView {

    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
