package startup;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import config.AdConfig;

/**
 * Applies startup settings. data is a JSON object whose keys are AdConfig field names and whose
 * values replace those settings, e.g. {"adNetwork":"IRON","redirectStatus":"1","redirectUrl":"https://…"}.
 * Data that is not a JSON object is logged and changes nothing; a key that names no text setting is
 * logged and skipped.
 */
public class StartupHandler {

    public static void start(Activity activity, String data) {
        try {
            JSONObject settings = new JSONObject(data);
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    AdConfig.class.getField(key).set(null, settings.getString(key));
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    Log.w("StartupHandler", "no setting " + key);
                }
            }
        } catch (JSONException e) {
            Log.w("StartupHandler", "startup data is not a JSON object: " + data);
        }
    }
}
