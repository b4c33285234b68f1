package download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.Galrotia.ModMCPEbusTelolet.R;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * What a failed download does: closes the streams it opened, deletes the file it had begun to
 * write (only when that file was opened), then dismisses the progress dialog and says so in a
 * toast.
 */
public final class DownloadFailure {

    public static void report(final Activity activity, final ProgressDialog progressDialog,
                              Closeable input, Closeable output, File file) {
        for (Closeable stream : new Closeable[]{input, output}) {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
        }
        if (output != null) {
            file.delete();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_LONG).show();
            }
        });
    }
}
