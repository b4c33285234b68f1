/*
 * Builder-style loader. get makes a fresh instance, load records the url, and into starts a new
 * thread per call. That thread opens the source, decodes it to a Bitmap, and then posts back to
 * the view to set the picture and tell the callback. Asset urls are read through the view's
 * context, and any other url is opened with java.net.URL.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image from the app's assets ("file:///android_asset/…") or over http(s) on a background
 * thread, decodes it and shows it in an ImageView on the UI thread.
 */
public class ImageLoader {
    public static final String ASSET = "file:///android_asset/";

    /** Told whether the image was shown. */
    public interface Callback {
        void onSuccess();

        void onError();
    }

    public String url;

    public static ImageLoader get() {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView view, final Callback callback) {
        // With no url, no thread starts and the callback is never told.
        if (url == null) {
            return;
        }
        // The url is copied, so a later load on the same instance does not change this request.
        final String path = url;
        new Thread(new Runnable() {
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = path.startsWith(ASSET)
                        ? view.getContext().getAssets().open(path.substring(ASSET.length()))
                        : new URL(path).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    Log.w("ImageLoader", "cannot load " + path, e);
                }
                final Bitmap image = bitmap;
                // post runs the block on the UI thread, where the ImageView may be touched. On
                // failure, the view keeps its old drawable.
                view.post(new Runnable() {
                    public void run() {
                        if (image != null) {
                            view.setImageBitmap(image);
                        }
                        if (callback != null) {
                            if (image != null) {
                                callback.onSuccess();
                            } else {
                                callback.onError();
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
