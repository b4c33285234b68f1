package com.galrotia.dev.ui.newui;

import android.app.ProgressDialog;

import com.galrotia.dev.ui.old.DetailSkinActivity;

import config.AppInfo;
import download.newui.SkinInstallDownloader;
import download.newui.SkinSaveDownloader;

/**
 * Shows the skin tapped in the new lists (AppInfo.skinTitle, and the skin file AppInfo.skinIcon
 * as its picture); Save and Install run the new UI's skin downloaders.
 */
public class DetailSkinActivityNew extends DetailSkinActivity {

    @Override
    public void readItem() {
        title = AppInfo.skinTitle;
        image = AppInfo.skinIcon;
        url = AppInfo.skinIcon;
    }

    @Override
    public Runnable saveJob(ProgressDialog dialog) {
        return new SkinSaveDownloader(this, url, fileName(), dialog);
    }

    @Override
    public Runnable installJob(ProgressDialog dialog) {
        return new SkinInstallDownloader(this, url, dialog);
    }
}
