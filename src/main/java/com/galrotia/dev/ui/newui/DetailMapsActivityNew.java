package com.galrotia.dev.ui.newui;

import com.galrotia.dev.ui.old.DetailMapsActivity;

import config.AppInfo;

/**
 * The map detail screen for a map tapped in the new lists (AppInfo.mapTitle, mapIcon, mapUrl).
 */
public class DetailMapsActivityNew extends DetailMapsActivity {

    @Override
    public void readItem() {
        title = AppInfo.mapTitle;
        image = AppInfo.mapIcon;
        url = AppInfo.mapUrl;
    }
}
