/*
 * Saves an add-on file from a URL into the activity's download folder, copying it on the calling
 * thread in 5120-byte chunks with 15-second read and 30-second connect timeouts. After the streams
 * are closed, the UI-thread step updates the shared counter, shows a SweetAlertDialog whose only
 * button finishes the activity, dismisses the progress dialog and requests a media scan. Any
 * exception hands the streams and target file to DownloadFailure.report.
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

public final class AddonSaveDownloader implements Runnable {
    public final DetailAddonsActivityNew activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public AddonSaveDownloader(DetailAddonsActivityNew activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BufferedInputStream bufferedInput = null;
        FileOutputStream output = null;
        try {
            URL fileUrl = new URL(this.url);
            URLConnection connection = fileUrl.openConnection();
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);
            InputStream input = connection.getInputStream();
            bufferedInput = new BufferedInputStream(input, 5120);
            // downloadDir and fileName are joined with no separator, so downloadDir must end in
            // one; "/dl/" plus "addon.zip" gives "/dl/addon.zip".
            output = new FileOutputStream(this.activity.downloadDir + this.fileName);
            byte[] data = new byte[5120];
            // read returns -1 only at end of stream; the count can be below 5120, so only that
            // many bytes are written each pass.
            while (true) {
                int count = bufferedInput.read(data);
                if (count == -1) {
                    break;
                }
                output.write(data, 0, count);
            }
            // Both streams are closed before the UI step so the file is whole when the scanner
            // sees it.
            output.flush();
            output.close();
            bufferedInput.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // Lowered by one per finished download and saved to the private "Settings"
                    // under "id".
                    AdConfig.counter--;
                    SharedPreferences.Editor pref = AddonSaveDownloader.this.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    pref.putInt("id", AdConfig.counter);
                    pref.apply();
                    // Only a cancel button is configured; the body is the
                    // download_succes_description string with the app name appended directly after
                    // it, with no separator added.
                    SweetAlertDialog dialog = new SweetAlertDialog(AddonSaveDownloader.this.activity);
                    dialog.setTitleText(AddonSaveDownloader.this.activity.getString(R.string.download_succes));
                    dialog.setContentText(AddonSaveDownloader.this.activity.getString(R.string.download_succes_description) + AddonSaveDownloader.this.activity.getString(R.string.app_name));
                    dialog.setCancelText(AddonSaveDownloader.this.activity.getString(R.string.close));
                    // Tapping the button finishes the detail activity, closing that screen rather
                    // than only the dialog.
                    dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public final void onClick(SweetAlertDialog dialog) {
                            AddonSaveDownloader.this.activity.finish();
                        }
                    });
                    dialog.show();
                    // Here the progress dialog is dismissed after the success dialog is shown, the
                    // reverse of the order in the install downloaders.
                    AddonSaveDownloader.this.progressDialog.dismiss();
                    Context context = AddonSaveDownloader.this.activity;
                    Uri fileUri = Uri.fromFile(new File(AddonSaveDownloader.this.activity.downloadDir + AddonSaveDownloader.this.fileName));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fileUri);
                    context.sendBroadcast(intent);
                }
            });
        } catch (Exception e) {
            // The output stream is named output in this class, but it is passed in the same
            // position as in the other downloaders.
            DownloadFailure.report(activity, progressDialog, bufferedInput, output, new File(activity.downloadDir + fileName));
        }
    }
}
