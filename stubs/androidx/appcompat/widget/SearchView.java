package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Small stand-in for AndroidX AppCompat's SearchView: the framework SearchView with its own query listener. */
public class SearchView extends android.widget.SearchView {

    public interface OnQueryTextListener {
        /** Called with the new text on each change. */
        void a(String newText);

        /** Called when the query is submitted. */
        void b();
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.b();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.a(newText);
                return true;
            }
        });
    }
}
