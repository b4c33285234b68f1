/*
 * Saves a skin file from a URL into the activity's download folder under the given name, copying
 * 5120-byte chunks on the calling thread with 15-second read and 30-second connect timeouts. On
 * success the UI-thread step dismisses the progress dialog, shows a toast built from
 * AppInfo.skinTitle, requests a media scan and then lowers and stores the shared counter. Any
 * exception goes to DownloadFailure.report.
 */
package download.newui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.newui.DetailSkinActivityNew;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import config.AdConfig;
import config.AppInfo;
import download.DownloadFailure;

public final class SkinSaveDownloader implements Runnable {
    public final DetailSkinActivityNew activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public SkinSaveDownloader(DetailSkinActivityNew activity, String url, String fileName, ProgressDialog progressDialog) {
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
            // downloadDir and fileName are concatenated with no separator, so downloadDir must end
            // in one; a file already at that path is overwritten.
            data = new FileOutputStream(this.activity.downloadDir + this.fileName);
            byte[] dataRevc = new byte[5120];
            // -1 from read marks end of stream and ends the loop; any other count, possibly under
            // 5120, is written exactly.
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
                    SkinSaveDownloader.this.progressDialog.dismiss();
                    // The message is AppInfo.skinTitle, a space, then the success_download text;
                    // getText returns a CharSequence that the string concatenation turns into
                    // plain text.
                    Toast.makeText(SkinSaveDownloader.this.activity, AppInfo.skinTitle + " " + SkinSaveDownloader.this.activity.getText(R.string.success_download), Toast.LENGTH_LONG).show();
                    Context context = SkinSaveDownloader.this.activity;
                    Uri fileUri = Uri.fromFile(new File(SkinSaveDownloader.this.activity.downloadDir + SkinSaveDownloader.this.fileName));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fileUri);
                    context.sendBroadcast(intent);
                    // The counter is lowered by one and saved under "id" only after the toast and
                    // scan, at the end of the UI step.
                    AdConfig.counter--;
                    SharedPreferences.Editor pref = SkinSaveDownloader.this.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    pref.putInt("id", AdConfig.counter);
                    pref.apply();
                }
            });
        } catch (Exception e) {
            // The target file passed here is built the same way as the output path, so it names
            // the file that may be partly written.
            DownloadFailure.report(activity, progressDialog, bufferedInput, data, new File(activity.downloadDir + fileName));
        }
    }
}
