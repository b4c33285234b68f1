/*
 * Reuses SkinsFragment's grid and swaps in a MapAdapter. Maps share the add-on JSON shape, so
 * AddonItem.load parses them with MapItem as the element factory.
 */
package fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.lists.MapAdapter;
import items.AddonItem;
import items.MapItem;

/** Grid of the bundled maps (assets/maps.json). */
public class MapsFragment extends SkinsFragment {

    @Override
    public RecyclerView.Adapter adapter(FragmentActivity activity) {
        return new MapAdapter(activity, AddonItem.load(activity, "maps.json", MapItem::new));
    }
}
