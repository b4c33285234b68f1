/*
 * Reuses the skin detail screen for maps: after the parent's onCreate binds both buttons, Install
 * is hidden and Save runs MapSaveDownloader with the url's last path segment as file name.
 */
package com.galrotia.dev.ui.old;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.Galrotia.ModMCPEbusTelolet.R;

import download.legacy.MapSaveDownloader;

/**
 * Shows the tapped map; Save downloads it into downloadDir.
 */
public class DetailMapsActivity extends DetailSkinActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btnInstall).setVisibility(View.GONE);
    }

    @Override
    public Runnable saveJob(ProgressDialog dialog) {
        return new MapSaveDownloader(this, url, fileName(), dialog);
    }
}
