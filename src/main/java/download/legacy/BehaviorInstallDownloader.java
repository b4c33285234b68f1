/*
 * Downloads one file from a URL into the activity's install folder on the calling thread, then
 * switches to the UI thread to record the finished download in the shared counter, close the
 * progress dialog, show an install-success alert and ask the media scanner to index the new file.
 * Any exception along the way, from a malformed URL to a failed write, goes with both streams and
 * the target file to DownloadFailure.report instead of the success path.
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
import com.galrotia.dev.ui.old.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import config.AdConfig;
import download.DownloadFailure;

public final class BehaviorInstallDownloader implements Runnable {
    public final DetailBehaviorActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public BehaviorInstallDownloader(DetailBehaviorActivity activity,
                                     String url, String fileName,
                                     ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        BufferedInputStream bufferedInput = null;
        FileOutputStream data = null;
        try {
            URL url = new URL(this.url);
            URLConnection conection = url.openConnection();
            // Timeouts are in milliseconds: a stalled read fails after 15 seconds and an
            // unreachable host after 30, and each surfaces as an exception that lands in the catch
            // block.
            conection.setReadTimeout(15000);
            conection.setConnectTimeout(30000);
            InputStream input = conection.getInputStream();
            bufferedInput = new BufferedInputStream(input, 5120);
            // installDir and fileName are joined with no separator, so installDir must end in one;
            // for example "/dir/" plus "pack.zip" gives "/dir/pack.zip". An existing file of that
            // name is truncated and overwritten.
            data = new FileOutputStream(activity.installDir + fileName);
            byte[] dataRevc = new byte[5120];
            int count;
            // read returns -1 only at end of stream and may fill less than the 5120-byte buffer,
            // so only count bytes are written; a 12,000-byte file could arrive as 5120, 5120 and
            // 1760.
            while ((count = bufferedInput.read(dataRevc)) != -1) {
                data.write(dataRevc, 0, count);
            }
            // Both streams are closed before the UI step is posted, so the file on disk is
            // complete by the time it is scanned or opened from the alert.
            data.flush();
            data.close();
            bufferedInput.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each finished install lowers the shared counter by one and stores it under
                    // "id" in the private "Settings" preferences, so 5 becomes 4; apply writes to
                    // disk asynchronously.
                    AdConfig.counter--;
                    SharedPreferences.Editor pref = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    pref.putInt("id", AdConfig.counter);
                    pref.apply();
                    progressDialog.dismiss();
                    DetailBehaviorActivity activity = BehaviorInstallDownloader.this.activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Fields of the builder's AlertParams are set directly; mCancelable true lets
                    // the user close the alert with back or an outside tap as well as with either
                    // button.
                    AlertController.AlertParams params = builder.P;
                    params.mCancelable = true;
                    params.mIconId = R.drawable.ic_baseline_add_to_home_screen_24;
                    params.mTitle = "Install Success!!";
                    params.mMessage = "Please open or restart your MCPE";
                    builder.setPositiveButton("Open", new BehaviorOpenListener(activity));
                    builder.setNegativeButton("Close", new BehaviorCloseListener());
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    Context context = BehaviorInstallDownloader.this.activity;
                    Uri fileUri = Uri.fromFile(new File(BehaviorInstallDownloader.this.activity.installDir + fileName));
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(fileUri);
                    context.sendBroadcast(intent);
                }
            });
        } catch (Exception e) {
            DownloadFailure.report(activity, progressDialog, bufferedInput, data, new File(activity.installDir + fileName));
        }
    }
}
