/*
 * Saves one map file from a URL into the activity's download folder, copying it in 5120-byte
 * chunks on the calling thread, then on the UI thread lowers the shared counter by two, shows a
 * toast, closes the progress dialog and asks the media scanner to index the file. Failures at any
 * step go to DownloadFailure.report together with whatever streams were opened.
 */
package download.legacy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.old.DetailMapsActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import config.AdConfig;
import download.DownloadFailure;

public final class MapSaveDownloader implements Runnable {
    public final DetailMapsActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public MapSaveDownloader(DetailMapsActivity activity, String url, String fileName, ProgressDialog progressDialog) {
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
            // downloadDir and fileName are concatenated with no separator added, so downloadDir
            // must end in one; an existing file of that name is overwritten.
            data = new FileOutputStream(this.activity.downloadDir + this.fileName);
            byte[] dataRevc = new byte[5120];
            // The loop ends only through the return on the success path or through an exception;
            // -1 marks end of stream, and any other count, possibly below 5120, is written as is.
            while (true) {
                int count = bufferedInput.read(dataRevc);
                if (count != -1) {
                    data.write(dataRevc, 0, count);
                } else {
                    data.flush();
                    data.close();
                    bufferedInput.close();
                    // Dialogs and toasts must be touched on the UI thread, so that work is posted
                    // there only after the file is fully written and both streams are closed.
                    this.activity.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            // This downloader lowers the counter by two rather than one before
                            // saving it under "id" in the private "Settings" preferences, so a
                            // value of 5 becomes 3.
                            AdConfig.counter -= 2;
                            SharedPreferences.Editor pref = MapSaveDownloader.this.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                            pref.putInt("id", AdConfig.counter);
                            pref.apply();
                            Toast.makeText(MapSaveDownloader.this.activity, "Save Success to Folder" + MapSaveDownloader.this.activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                            MapSaveDownloader.this.progressDialog.dismiss();
                            Context context = MapSaveDownloader.this.activity;
                            // The path is rebuilt with the same concatenation used for the output
                            // stream, so the scanner is pointed at the file just written.
                            Uri fileUri = Uri.fromFile(new File(MapSaveDownloader.this.activity.downloadDir + MapSaveDownloader.this.fileName));
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(fileUri);
                            context.sendBroadcast(intent);
                        }
                    });
                    return;
                }
            }
        } catch (Exception e) {
            // bufferedInput and data are still null if the failure happens before they are opened,
            // so DownloadFailure.report receives null for them in that case.
            DownloadFailure.report(activity, progressDialog, bufferedInput, data, new File(activity.downloadDir + fileName));
        }
    }
}
