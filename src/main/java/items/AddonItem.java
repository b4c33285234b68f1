/*
 * Data holder for an add-on or map, plus a generic loader that builds a list of any subclass from
 * a bundled JSON asset. The caller's factory chooses the element type, as MapsFragment does with
 * MapItem.
 */
package items;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * One add-on: title, picture (image for the list, icon for the detail screen), file url and
 * description.
 */
public class AddonItem {
    public String title;
    public String image;
    public String icon;
    public String url;
    public String description;

    /**
     * Reads a bundled asset shaped {"items": [{"id", "title", "image", "url", "description"}]}.
     */
    public static <T extends AddonItem> ArrayList<T> load(Context context, String asset, Supplier<T> factory) {
        ArrayList<T> list = new ArrayList<>();
        try {
            InputStream is = context.getAssets().open(asset);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            JSONArray array = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // factory.get yields a new T, so one parser serves both AddonItem and MapItem.
                T item = factory.get();
                item.title = o.getString("title");
                item.image = o.getString("image");
                // The asset has no separate icon key, so icon repeats image. The id key is never
                // read.
                item.icon = item.image;
                item.url = o.getString("url");
                item.description = o.getString("description");
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
