/*
 * Saves a skin file from a URL into the activity's download folder under the given name, copying
 * it on the calling thread in 5120-byte chunks. On success the UI-thread step closes the progress
 * dialog, shows a toast, requests a media scan and only then lowers and stores the shared counter.
 * Any exception sends the streams and the target file to DownloadFailure.report.
 */
package download.legacy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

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

public final class SkinSaveDownloader implements Runnable {
    public final DetailSkinActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public SkinSaveDownloader(DetailSkinActivity activity,
                              String url, String fileName, ProgressDialog progressDialog) {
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
            URL url1 = new URL(this.url);
            URLConnection conection = url1.openConnection();
            conection.setReadTimeout(15000);
            conection.setConnectTimeout(30000);
            InputStream input = conection.getInputStream();
            bufferedInput = new BufferedInputStream(input, 5120);
            // downloadDir and fileName are joined with no separator, so downloadDir must end in
            // one; "/dl/" plus "skin.png" gives "/dl/skin.png".
            data = new FileOutputStream(this.activity.downloadDir + this.fileName);
            byte[] dataRevc = new byte[5120];
            int count;
            // read returns -1 only at end of stream; each shorter read still writes exactly count
            // bytes, so no stale buffer bytes reach the file.
            while ((count = bufferedInput.read(dataRevc)) != -1) {
                data.write(dataRevc, 0, count);
            }
            // Flushing and closing happen before posting to the UI thread so the scanned file is
            // complete; a failure while closing still goes to the catch block.
            data.flush();
            data.close();
            bufferedInput.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    SkinSaveDownloader.this.progressDialog.dismiss();
                    // The app name is appended after the fixed text.
                    Toast.makeText(SkinSaveDownloader.this.activity, "Save Success to folder " + SkinSaveDownloader.this.activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    Context context = SkinSaveDownloader.this.activity;
                    Uri fileUri = Uri.fromFile(new File(SkinSaveDownloader.this.activity.downloadDir + SkinSaveDownloader.this.fileName));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fileUri);
                    context.sendBroadcast(intent);
                    // Unlike the install downloaders, the counter here is lowered by one and saved
                    // under "id" after the dialog, toast and scan, at the end of the UI step.
                    AdConfig.counter--;
                    SharedPreferences.Editor pref = SkinSaveDownloader.this.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    pref.putInt("id", AdConfig.counter);
                    pref.apply();
                }
            });
        } catch (Exception e) {
            DownloadFailure.report(activity, progressDialog, bufferedInput, data, new File(activity.downloadDir + fileName));
        }
    }
}
