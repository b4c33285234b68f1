/*
 * onCreate sets up a three-column grid, loads the asset named in asset through AddonItem.load and
 * copies each entry's title, url and image into a SkinItem so the shared SkinAdapter can show it.
 * The adapter's detail class is taken from detail before the adapter is attached. ListMapActivity
 * changes only asset and detail in an instance initializer, which runs before onCreate, so it gets
 * this whole screen for maps. Each text change builds a new SkinFilter over the same adapter.
 */
package com.galrotia.dev.ui.old;

import adapter.SkinAdapter;
import adapter.SkinFilter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Galrotia.ModMCPEbusTelolet.R;

import items.AddonItem;
import model.SkinItem;

import java.util.ArrayList;

/**
 * Screen that lists the bundled add-ons (behavior packs) in a grid of three columns, narrowed by
 * the search box; a tap opens DetailBehaviorActivity.
 */
public class ListAddonsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SkinAdapter adapter;

    public ArrayList<SkinItem> skins;

    // The bundled list this screen shows and the screen a tapped item opens.
    public String asset = "addons.json";
    public Class<?> detail = DetailBehaviorActivity.class;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins);
        recyclerView = findViewById(R.id.recyclerView);
        // The grid's own size does not change with its contents; filtering only swaps rows.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        ImageView imageBack = findViewById(R.id.imgback);
        imageBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        skins = new ArrayList<>();
        for (AddonItem addon : AddonItem.load(this, asset, AddonItem::new)) {
            SkinItem item = new SkinItem();
            item.name = addon.title;
            item.url = addon.url;
            item.image = addon.image;
            skins.add(item);
        }
        adapter = new SkinAdapter(this, skins);
        // Must be set before any tap; left alone, rows would open the skin detail screen,
        // SkinAdapter's default.
        adapter.detail = detail;
        recyclerView.setAdapter(adapter);

        EditText edtSearch = findViewById(R.id.edt_search_text);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Blank input shows every item, as on the skin list.
                new SkinFilter(adapter).filter(cs.toString().trim().length() != 0 ? cs : "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
