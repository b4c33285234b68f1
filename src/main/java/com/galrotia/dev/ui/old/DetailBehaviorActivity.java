/*
 * Reuses the skin detail screen for behavior packs: the parent's onCreate fills the views and
 * binds both buttons, then Save is hidden and Install runs BehaviorInstallDownloader with the
 * url's last path segment as file name.
 */
package com.galrotia.dev.ui.old;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.Galrotia.ModMCPEbusTelolet.R;

import download.legacy.BehaviorInstallDownloader;

/**
 * Shows the tapped behavior pack; Install downloads it into installDir.
 */
public class DetailBehaviorActivity extends DetailSkinActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btnSave).setVisibility(View.GONE);
    }

    @Override
    public Runnable installJob(ProgressDialog dialog) {
        return new BehaviorInstallDownloader(this, url, fileName(), dialog);
    }
}
