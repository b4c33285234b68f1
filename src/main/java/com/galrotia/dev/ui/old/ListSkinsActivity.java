/*
 * Loads a bundled JSON list of skins from the app assets and turns each entry into a SkinItem. It
 * shows them in a three-column grid with a back button and a search field that filters the grid as
 * the user types. onCreate does this in a fixed order: layout, grid, data, adapter, then the
 * search listener, which uses the adapter built earlier. A JSON error is shown as a long toast,
 * and the grid is then left with no adapter.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

public class ListSkinsActivity extends AppCompatActivity {

    /**
     * Set up once in onCreate; it is given an adapter only when the JSON parses fully.
     */
    public RecyclerView recyclerView;
    /**
     * Stays null if parsing fails, and the search listener still hands it to SkinFilter in that
     * state.
     */
    public SkinAdapter adapter;

    public ArrayList<SkinItem> skins;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins);
        recyclerView = findViewById(R.id.recyclerView);
        // Item changes do not change the RecyclerView's own size, so adapter updates can skip a
        // full relayout of the grid.
        recyclerView.setHasFixedSize(true);
        int numberOfColumns = 3;
        recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns));

        ImageView imageBack = findViewById(R.id.imgback);
        imageBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        skins = new ArrayList<>();
        try {

            String jsonString = null;
            try {
                InputStream is = getAssets().open("skin_craft.json");
                // available() is taken as the whole asset length, and a single read fills a buffer
                // of that size before the bytes are decoded as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonString = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // The asset must hold a top-level object with a "Skin" array. A missing key in any
            // entry throws JSONException, which ends the loop, so no skins are shown at all rather
            // than a partial list.
            JSONObject obj = new JSONObject(jsonString);
            JSONArray skin = obj.getJSONArray("Skin");

            for (int i = 0; i < skin.length(); i++) {
                JSONObject skinObject = skin.getJSONObject(i);

                SkinItem partItem = new SkinItem();

                // The id is read and then dropped, but getInt still throws if it is absent or not
                // numeric, which rejects the whole list.
                skinObject.getInt("id");
                partItem.name = skinObject.getString("name_skin");
                partItem.url = skinObject.getString("skin_url");
                partItem.image = skinObject.getString("view_skin");

                skins.add(partItem);
            }
            adapter = new SkinAdapter(this, skins);
            recyclerView.setAdapter(adapter);

        } catch (JSONException ex){
            // The exception text itself is the message the user sees.
            Toast.makeText(this, String.valueOf(ex), Toast.LENGTH_LONG).show();
        }

        RelativeLayout banner = findViewById(R.id.layAds);

        switch (AdConfig.adNetwork) {

            case "ALIEN-M":
                break;

            case "ALIEN-V":
                break;

            case "FACEBOOK":
                break;

            case "UNITY":
                break;

            case "MOPUB":
                break;

            case "IRON":
                break;

            case "GOOGLE-ADS":
                break;

            case "APPLOVIN-M":
                break;

            case "APPLOVIN-D":
                break;

            case "APPLOVIN-M-NB":
                break;

            case "APPLOVIN-D-NB":
                break;

            case "STARTAPP":
                break;

            case "ADMOB":
                break;
        }

        EditText edtSearch = findViewById(R.id.edt_search_text);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                // When user changed the Text
                if (cs.toString().trim().length() != 0) {
                    // Only non-blank text is passed through, untrimmed. Whitespace such as "  "
                    // trims to length 0 and is sent as "", so spaces alone never filter the list.
                    new SkinFilter(adapter).filter(cs);
                } else {
                    new SkinFilter(adapter).filter("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

}
