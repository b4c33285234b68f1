/*
 * Inflates a grid layout and fills its three-column RecyclerView from the overridable adapter
 * method. The full-list button is shown only when the concrete class is SkinsFragment itself.
 * Subclasses change what the grid holds by overriding adapter, which onCreateView calls once each
 * time the view is created.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.newui.ListSkinsctivityNew;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;

import app.lists.SkinAdapter;
import items.SkinItem;

/**
 * Three-column grid of the bundled skins (assets/skin_craft.json), with a button that opens the
 * full skin list. AddonsFragment and MapsFragment reuse the layout and swap the grid's adapter.
 */
public class SkinsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid, container, false);
        RecyclerView grid = view.findViewById(R.id.gridItems);
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // adapter is a hook, so a subclass's override runs here. requireActivity throws if the
        // fragment is not attached.
        grid.setAdapter(adapter(requireActivity()));

        // Only the skins grid offers the full list.
        View allSkins = view.findViewById(R.id.btnAllSkins);
        // This compares the exact runtime class, so AddonsFragment and MapsFragment, which extend
        // this class, hide the button.
        allSkins.setVisibility(getClass() == SkinsFragment.class ? View.VISIBLE : View.GONE);
        allSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ListSkinsctivityNew.class));
            }
        });
        return view;
    }

    /** The grid's adapter over the bundled items. */
    public RecyclerView.Adapter adapter(FragmentActivity activity) {
        ArrayList<SkinItem> skins = new ArrayList<>();
        try {
            InputStream is = activity.getAssets().open("skin_craft.json");
            // The buffer is sized from available() and filled by a single read, and then the bytes
            // are decoded as UTF-8 before parsing.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            JSONArray array = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("Skin");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                SkinItem skin = new SkinItem();
                skin.title = o.getString("name_skin");
                skin.image = o.getString("view_skin");
                // icon holds skin_url, the skin file that the detail screen uses, while image
                // holds view_skin, the preview shown in the grid.
                skin.icon = o.getString("skin_url");
                skins.add(skin);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SkinAdapter(activity, skins);
    }
}
