package com.galrotia.dev.ui.old;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Galrotia.ModMCPEbusTelolet.R;

import java.io.File;

import config.AdConfig;
import download.legacy.SkinInstallDownloader;
import download.legacy.SkinSaveDownloader;
import imageloader.ImageLoader;

/**
 * Shows the tapped skin (name, url and picture from the intent extras). Save downloads it into
 * downloadDir; Install writes it to skinDir/custom.png. The other detail screens extend this one
 * and replace what they read and what Save and Install run, hiding a button they don't use.
 */
public class DetailSkinActivity extends AppCompatActivity {

    public String downloadDir;
    public String installDir;
    public String skinDir;

    public String title;
    public String image;
    public String url;
    public String description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        File storage = Environment.getExternalStorageDirectory();
        downloadDir = storage + "/Download/" + getString(R.string.app_name) + "/";
        installDir = storage + "/games/com.mojang/behavior_packs/";
        skinDir = storage + "/games/com.mojang/minecraftpe";
        new File(downloadDir).mkdirs();
        new File(installDir).mkdirs();
        new File(skinDir).mkdirs();

        readItem();
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
        ImageLoader.get().load(image).into(findViewById(R.id.imgPreview), null);
        TextView txtDescription = findViewById(R.id.txtDescription);
        if (description == null) {
            txtDescription.setVisibility(View.GONE);
        } else {
            txtDescription.setText(description);
        }
        bindButton(R.id.btnSave, true);
        bindButton(R.id.btnInstall, false);
    }

    public void readItem() {
        title = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        image = getIntent().getStringExtra("image");
    }

    public Runnable saveJob(ProgressDialog dialog) {
        return new SkinSaveDownloader(this, url, fileName(), dialog);
    }

    public Runnable installJob(ProgressDialog dialog) {
        return new SkinInstallDownloader(this, url, dialog);
    }

    /** The last segment of the url, the name the file is saved under. */
    public String fileName() {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Each tap loads the stored balance, shows a progress dialog and runs the job on a new thread. */
    public void bindButton(int id, final boolean save) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdConfig.counter = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", AdConfig.coins);
                ProgressDialog dialog = new ProgressDialog(DetailSkinActivity.this);
                dialog.setMessage(getString(R.string.detail_downloading));
                dialog.show();
                new Thread(save ? saveJob(dialog) : installJob(dialog)).start();
            }
        });
    }

    /** Starts the game through its launch intent, when it is installed. */
    public void openGame() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getString(R.string.game_package));
        if (intent != null) {
            startActivity(intent);
        }
    }
}
