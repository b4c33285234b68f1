/*
 * Downloads a skin image and installs it by writing it to custom.png inside the activity's skin
 * folder on every run, replacing any earlier file there. Once the copy completes it moves to the
 * UI thread, lowers and saves the shared counter, closes the progress dialog, shows an alert with
 * Open and Close buttons and triggers a media scan of the file. Errors go to
 * DownloadFailure.report with the same fixed path.
 */
package download.legacy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.old.DetailSkinActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import config.AdConfig;
import download.DownloadFailure;

public final class SkinInstallDownloader implements Runnable {
    public final DetailSkinActivity activity;
    public final String url;
    public final ProgressDialog progressDialog;

    /**
     * No file name is taken because the install target is always custom.png in skinDir.
     */
    public SkinInstallDownloader(DetailSkinActivity activity,
                                 String url, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BufferedInputStream bufferedInput = null;
        FileOutputStream data = null;
        try {
            URL url1 = new URL(this.url);
            URLConnection conection = url1.openConnection();
            conection.setReadTimeout(15000);
            conection.setConnectTimeout(30000);
            InputStream input = conection.getInputStream();
            bufferedInput = new BufferedInputStream(input, 5120);
            // A slash is added here, so skinDir is expected without a trailing one; "/skins" gives
            // "/skins/custom.png". Every install overwrites this same file.
            data = new FileOutputStream(this.activity.skinDir + "/custom.png");
            byte[] dataRevc = new byte[5120];
            int count;
            // Only count bytes are written per read, since the last chunk, and sometimes others,
            // is shorter than the 5120-byte buffer.
            while ((count = bufferedInput.read(dataRevc)) != -1) {
                data.write(dataRevc, 0, count);
            }
            data.flush();
            data.close();
            bufferedInput.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // The counter drops by one per install and is stored under "id" in the private
                    // "Settings" preferences before any alert appears, so it is saved even if the
                    // alert is never answered.
                    AdConfig.counter--;
                    SharedPreferences.Editor pref = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    pref.putInt("id", AdConfig.counter);
                    pref.apply();
                    progressDialog.dismiss();
                    DetailSkinActivity detailSkinActivity = SkinInstallDownloader.this.activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(detailSkinActivity);
                    AlertController.AlertParams params = builder.P;
                    // Set on the builder's params directly; cancelable lets back or an outside tap
                    // close the alert without choosing Open or Close.
                    params.mCancelable = true;
                    params.mIconId = R.drawable.ic_baseline_add_to_home_screen_24;
                    params.mTitle = "Install Success!!";
                    params.mMessage = "Please open or restart your MCPE";
                    builder.setPositiveButton("Open", new SkinOpenListener(detailSkinActivity));
                    builder.setNegativeButton("Close", new SkinCloseListener());
                    builder.create().show();
                    Context context = SkinInstallDownloader.this.activity;
                    Uri fileUri = Uri.fromFile(new File(SkinInstallDownloader.this.activity.skinDir + "/custom.png"));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fileUri);
                    context.sendBroadcast(intent);
                }
            });
        } catch (Exception e) {
            // The file passed here uses the same fixed path as the output stream, so the report
            // refers to the partly written custom.png.
            DownloadFailure.report(activity, progressDialog, bufferedInput, data, new File(activity.skinDir + "/custom.png"));
        }
    }
}
