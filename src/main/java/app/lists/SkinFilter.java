package app.lists;

import java.util.ArrayList;

import model.SkinItem;

/**
 * Narrows a SkinListAdapter to the skins whose name contains the text, ignoring case. It always
 * picks from the adapter's full list (lastSkinList), so an empty text shows every skin again.
 */
public class SkinFilter {
    public final SkinListAdapter adapter;

    public SkinFilter(SkinListAdapter adapter) {
        this.adapter = adapter;
    }

    public void filter(CharSequence text) {
        String query = text.toString().toLowerCase();
        ArrayList<SkinItem> shown = new ArrayList<>();
        for (SkinItem skin : adapter.lastSkinList) {
            if (skin.name.toLowerCase().contains(query)) {
                shown.add(skin);
            }
        }
        adapter.skinList = shown;
        adapter.notifyDataSetChanged();
    }
}
