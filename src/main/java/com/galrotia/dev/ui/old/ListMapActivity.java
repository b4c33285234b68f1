package com.galrotia.dev.ui.old;

/**
 * The add-on list screen showing the bundled maps; a tap opens DetailMapsActivity.
 */
public class ListMapActivity extends ListAddonsActivity {
    {
        asset = "maps.json";
        detail = DetailMapsActivity.class;
    }
}
