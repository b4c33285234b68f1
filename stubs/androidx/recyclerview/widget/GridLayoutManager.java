package androidx.recyclerview.widget;

/** Small stand-in for AndroidX's GridLayoutManager: the number of columns a RecyclerView lays its rows in. */
public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
