package adapter;

import java.util.ArrayList;

import model.SkinItem;

/**
 * Narrows a SkinAdapter to the items whose name contains the typed text, ignoring case; empty
 * text shows every item.
 */
public class SkinFilter {

    public SkinAdapter adapter;

    public SkinFilter(SkinAdapter adapter) {
        this.adapter = adapter;
    }

    public void filter(CharSequence text) {
        String query = text.toString().toLowerCase();
        ArrayList<SkinItem> shown = new ArrayList<>();
        for (SkinItem item : adapter.skins) {
            if (item.name.toLowerCase().contains(query)) {
                shown.add(item);
            }
        }
        adapter.shown = shown;
        adapter.notifyDataSetChanged();
    }
}
