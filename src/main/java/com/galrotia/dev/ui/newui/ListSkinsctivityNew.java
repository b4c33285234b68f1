/*
 * Loads a grid of skin entries from a bundled JSON asset and lets the user narrow it by typing in
 * either an in-layout text field or a toolbar search view. onCreate reads the asset, turns each
 * array element into a SkinItem in the skins list and hands that list to a SkinListAdapter shown
 * three per row. Each text change from either search input builds a new SkinFilter over that same
 * adapter. The adapter field is set only when parsing succeeds, and both search listeners read it.
 */
package com.galrotia.dev.ui.newui;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Galrotia.ModMCPEbusTelolet.R;

import model.SkinItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfig;

import app.lists.SkinListAdapter;
import app.lists.SkinFilter;

public class ListSkinsctivityNew extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SkinListAdapter adapter;
    /**
     * Filled in asset order during onCreate and then passed to the adapter.
     */
    public ArrayList<SkinItem> skins;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins_new);

        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);

        // The action bar exists here only because setSupportActionBar ran on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolBar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // Both this navigation icon and the imgback view close the screen with finish().
        toolBar.setNavigationOnClickListener(v -> ListSkinsctivityNew.this.finish());

        setTitle(getString(R.string.list_skins));

        recyclerView = findViewById(R.id.recyclerView);

        // Tells RecyclerView that item changes never resize the view itself, so it can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        // Three columns per row, so 10 skins fill four rows with one item on the last.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        ImageView back = findViewById(R.id.imgback);
        back.setOnClickListener(v -> finish());

        skins = new ArrayList<>();
        try {
            String json;
            try {
                InputStream is = getAssets().open("skin_craft.json");
                // The buffer is sized from available() and filled by a single read() before the
                // bytes are decoded as UTF-8.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                json = null;
            }
            // The asset must be an object holding an array under "Skin". A missing key or field
            // anywhere throws JSONException, and then no adapter is ever set.
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray("Skin");

            // Each element must supply the strings name_skin, skin_url and view_skin plus an int
            // id, or getString/getInt throws.
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject skinObject = m_jArry.getJSONObject(i);
                String name = skinObject.getString("name_skin");
                String urlImage = skinObject.getString("skin_url");
                String urlViewImage = skinObject.getString("view_skin");
                // the id is read but not stored
                skinObject.getInt("id");

                SkinItem skinData = new SkinItem();

                skinData.name = name;
                // skin_url goes to url and view_skin goes to image.
                skinData.url = urlImage;
                skinData.image = urlViewImage;
                skins.add(skinData);
            }
            // Created only after every element has parsed, so a partial list is never shown.
            adapter = new SkinListAdapter(this, skins);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // The parse error text is shown to the user as a long toast.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

        RelativeLayout banner = findViewById(R.id.layAds);
        // no ad network does anything on this screen
        switch (AdConfig.adNetwork) {
            case ("ALIEN-M"):
                break;
            case ("ALIEN-V"):
                break;
            case ("APPLOVIN-D"):
                break;
            case ("APPLOVIN-M"):
                break;
            case ("APPLOVIN-D-NB"):
                break;
            case ("APPLOVIN-M-NB"):
                break;
            case ("IRON"):
                break;
            case ("ADMOB"):
                break;
            case ("MOPUB"):
                break;
            case ("UNITY"):
                break;
            case ("FACEBOOK"):
                break;
            case ("STARTAPP"):
                break;
            case ("GOOGLE-ADS"):
                break;
        }

        EditText edt_search = findViewById(R.id.edt_search_text);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int st, int coun, int aft) {

            }

            @Override
            public void onTextChanged(CharSequence s, int st, int bef, int coun) {
                // A query of only spaces, such as "   ", is passed as "". Any other text is passed
                // untrimmed, so " red" keeps its leading space.
                if (s.toString().trim().length() == 0) {
                    new SkinFilter(adapter).filter("");
                } else {
                    // A fresh SkinFilter is built for every change, wrapping the current adapter.
                    new SkinFilter(adapter).filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_search must contain an item with id search whose action view is a SearchView, or
        // the cast below fails.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Searchable info is taken from this activity's own component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_skins));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Same trimming rule as the in-layout text field, so both inputs filter
                // identically.
                if (s.toString().trim().length() == 0) {
                    new SkinFilter(adapter).filter("");
                } else {
                    new SkinFilter(adapter).filter(s);
                }
                // Returning true marks the text change as handled.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView run its default submit action.
                return false;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }
}
