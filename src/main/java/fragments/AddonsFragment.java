/*
 * Reuses SkinsFragment's grid screen and replaces only its adapter. It builds add-on items from a
 * bundled JSON asset through AddonItem.load.
 */
package fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.lists.AddonAdapter;
import items.AddonItem;

/** Grid of the bundled add-ons (assets/addons.json). */
public class AddonsFragment extends SkinsFragment {

    @Override
    public RecyclerView.Adapter adapter(FragmentActivity activity) {
        return new AddonAdapter(activity, AddonItem.load(activity, "addons.json", AddonItem::new));
    }
}
