/*
 * Downloads an add-on file into the activity's install folder and, once it is fully written,
 * reports success in a SweetAlertDialog whose confirm and cancel buttons carry
 * AddonOpenAppCallback and AddonCloseCallback. The copy runs on the calling thread with a
 * 15-second read and 30-second connect timeout; the UI work, including the counter saved under
 * "id" and a media-scan broadcast, is posted with runOnUiThread. Failures go to
 * DownloadFailure.report.
 */
package download.newui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.newui.DetailAddonsActivityNew;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import config.AdConfig;
import download.DownloadFailure;

public final class AddonInstallDownloader implements Runnable {
    public final DetailAddonsActivityNew activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public AddonInstallDownloader(DetailAddonsActivityNew activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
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
            // installDir and fileName are concatenated with no separator, so installDir must end
            // in one; an existing file of that name is overwritten.
            data = new FileOutputStream(this.activity.installDir + this.fileName);
            byte[] dataRevc = new byte[5120];
            // The loop exits on -1, the end-of-stream value; every other count, even one smaller
            // than the 5120-byte buffer, is written in full.
            while (true) {
                int count = bufferedInput.read(dataRevc);
                if (count == -1) {
                    break;
                }
                data.write(dataRevc, 0, count);
            }
            // Closing both streams before posting the UI step means the file is complete when the
            // success dialog offers to open the app and when the scan runs.
            data.flush();
            data.close();
            bufferedInput.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // One finished install lowers the shared counter by one, for example 5 to 4,
                    // and the new value is stored under "id" in the private "Settings"
                    // preferences.
                    AdConfig.counter--;
                    SharedPreferences.Editor pref = AddonInstallDownloader.this.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    pref.putInt("id", AdConfig.counter);
                    pref.apply();
                    AddonInstallDownloader.this.progressDialog.dismiss();
                    DetailAddonsActivityNew detailAddonsActivityNew = AddonInstallDownloader.this.activity;
                    // Title, body and both button labels come from string resources, so wording
                    // changes belong in the resource files, not here.
                    SweetAlertDialog dialog = new SweetAlertDialog(detailAddonsActivityNew);
                    dialog.setTitleText(detailAddonsActivityNew.getString(R.string.install_succes));
                    dialog.setContentText(detailAddonsActivityNew.getString(R.string.install_succes_description));
                    dialog.setCancelText(detailAddonsActivityNew.getString(R.string.close));
                    dialog.setConfirmText(detailAddonsActivityNew.getString(R.string.openapp));
                    dialog.setCancelClickListener(new AddonCloseCallback(detailAddonsActivityNew));
                    dialog.setConfirmClickListener(new AddonOpenAppCallback(detailAddonsActivityNew));
                    dialog.show();
                    Context context = AddonInstallDownloader.this.activity;
                    Uri fileUri = Uri.fromFile(new File(AddonInstallDownloader.this.activity.installDir + AddonInstallDownloader.this.fileName));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fileUri);
                    context.sendBroadcast(intent);
                }
            });
        } catch (Exception e) {
            // Streams that were never opened are passed as null, and the target path matches the
            // one used for writing.
            DownloadFailure.report(activity, progressDialog, bufferedInput, data, new File(activity.installDir + fileName));
        }
    }
}
