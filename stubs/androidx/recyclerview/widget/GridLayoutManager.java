package androidx.recyclerview.widget;

import android.content.Context;

/** Small stand-in for AndroidX's GridLayoutManager: the number of columns a RecyclerView lays its rows in. */
public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
