package com.galrotia.dev.ui.newui;

import android.app.ProgressDialog;

import com.galrotia.dev.ui.old.DetailSkinActivity;

import config.AppInfo;
import download.newui.AddonInstallDownloader;
import download.newui.AddonSaveDownloader;

/**
 * Shows the add-on tapped in the new lists (title, picture, description from AppInfo); Save
 * downloads it into downloadDir, Install into installDir.
 */
public class DetailAddonsActivityNew extends DetailSkinActivity {

    @Override
    public void readItem() {
        title = AppInfo.addonTitle;
        image = AppInfo.addonIcon;
        url = AppInfo.addonUrl;
        description = AppInfo.addonDescription;
    }

    @Override
    public Runnable saveJob(ProgressDialog dialog) {
        return new AddonSaveDownloader(this, url, fileName(), dialog);
    }

    @Override
    public Runnable installJob(ProgressDialog dialog) {
        return new AddonInstallDownloader(this, url, fileName(), dialog);
    }
}
