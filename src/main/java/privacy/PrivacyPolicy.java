package privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;

import com.Galrotia.ModMCPEbusTelolet.R;

/** Shows the privacy policy page in a dialog that the user closes with OK. */
public class PrivacyPolicy {

    public static void show(Activity activity, String url) {
        WebView page = new WebView(activity);
        page.loadUrl(url);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setView(page)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
