/*
 * Downloads a skin image and installs it as custom.png in the activity's skin folder, overwriting
 * any earlier file there, by copying 5120-byte chunks on the calling thread. After the streams are
 * closed it posts to the UI thread to lower and save the shared counter, dismiss the progress
 * dialog, show a SweetAlertDialog with SkinOpenAppCallback and SkinCloseCallback buttons, and
 * request a media scan. Failures go to DownloadFailure.report with the same fixed path.
 */
package download.newui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.newui.DetailSkinActivityNew;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import config.AdConfig;
import download.DownloadFailure;

public final class SkinInstallDownloader implements Runnable {
    public final DetailSkinActivityNew activity;
    public final String url;
    public final ProgressDialog progressDialog;

    public SkinInstallDownloader(DetailSkinActivityNew activity, String url, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BufferedInputStream bufferedInput = null;
        FileOutputStream data = null;
        try {
            URL url2 = new URL(this.url);
            URLConnection conection = url2.openConnection();
            conection.setReadTimeout(15000);
            conection.setConnectTimeout(30000);
            InputStream input = conection.getInputStream();
            bufferedInput = new BufferedInputStream(input, 5120);
            // The slash is added here, so skinDir is expected without a trailing one; "/skins"
            // becomes "/skins/custom.png". Every install replaces this one file.
            data = new FileOutputStream(this.activity.skinDir + "/custom.png");
            byte[] dataRevc = new byte[5120];
            // The loop breaks only on -1 at end of stream; a short final read, such as 1760 bytes
            // of a 12,000-byte file, is written with its exact count.
            while (true) {
                int count = bufferedInput.read(dataRevc);
                if (count == -1) {
                    break;
                }
                data.write(dataRevc, 0, count);
            }
            data.flush();
            data.close();
            bufferedInput.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // The counter drops by one per install and is saved under "id" in the private
                    // "Settings" preferences before the progress dialog is dismissed.
                    AdConfig.counter--;
                    SharedPreferences.Editor pref = SkinInstallDownloader.this.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    pref.putInt("id", AdConfig.counter);
                    pref.apply();
                    SkinInstallDownloader.this.progressDialog.dismiss();
                    DetailSkinActivityNew detailSkinActivityNew = SkinInstallDownloader.this.activity;
                    // All dialog texts come from string resources; the confirm button gets the
                    // open-app callback and the cancel button the close callback, each holding the
                    // activity.
                    SweetAlertDialog dialog = new SweetAlertDialog(detailSkinActivityNew);
                    dialog.setTitleText(detailSkinActivityNew.getString(R.string.install_succes));
                    dialog.setContentText(detailSkinActivityNew.getString(R.string.install_succes_description));
                    dialog.setCancelText(detailSkinActivityNew.getString(R.string.close));
                    dialog.setConfirmText(detailSkinActivityNew.getString(R.string.openapp));
                    dialog.setCancelClickListener(new SkinCloseCallback(detailSkinActivityNew));
                    dialog.setConfirmClickListener(new SkinOpenAppCallback(detailSkinActivityNew));
                    dialog.show();
                    Context context = SkinInstallDownloader.this.activity;
                    Uri fileUri = Uri.fromFile(new File(SkinInstallDownloader.this.activity.skinDir + "/custom.png"));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fileUri);
                    context.sendBroadcast(intent);
                }
            });
        } catch (Exception e) {
            // bufferedInput and data may still be null here if the connection or file open failed
            // first.
            DownloadFailure.report(activity, progressDialog, bufferedInput, data, new File(activity.skinDir + "/custom.png"));
        }
    }
}
