/*
 * Fills two RecyclerViews from bundled JSON assets through AddonItem.load, each with a factory
 * that makes the item type its adapter expects.
 */
package com.galrotia.dev.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Galrotia.ModMCPEbusTelolet.R;

import app.lists.AddonListAdapter;
import app.lists.MapListAdapter;
import items.AddonItem;
import items.MapItem;

/**
 * Lists the bundled add-ons and maps under a heading each; rows open the new detail screens.
 */
public class ListMoreActivity extends AppCompatActivity {

    public RecyclerView addons;
    public RecyclerView maps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_more);
        addons = findViewById(R.id.recyclerAddons);
        addons.setAdapter(new AddonListAdapter(this, AddonItem.load(this, "addons.json", AddonItem::new)));
        maps = findViewById(R.id.recyclerMaps);
        // The same loader parses maps.json, so both lists share one parse path and differ only in
        // the item class built.
        maps.setAdapter(new MapListAdapter(this, AddonItem.load(this, "maps.json", MapItem::new)));
    }
}
