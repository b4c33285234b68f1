/*
 * Unlike Glide, this stub caches nothing, starts a new thread for each network load and does not
 * cancel an earlier request into the same view.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Small stand-in for Glide's RequestBuilder: decodes an asset ("file:///android_asset/...") into the view at once,
 * or an http(s) image on a background thread, then sets it on the view.
 */
public class RequestBuilder<T> {
    public static final String ASSET = "file:///android_asset/";

    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<T> type;
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> type, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.type = type;
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public void into(final ImageView view) {
        final String path = String.valueOf(model);
        if (path.startsWith(ASSET)) {
            try (InputStream in = context.getAssets().open(path.substring(ASSET.length()))) {
                view.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                Log.w("Glide", "cannot load " + path, e);
            }
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                try (InputStream in = new URL(path).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    view.post(new Runnable() {
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.w("Glide", "cannot load " + path, e);
                }
            }
        }).start();
    }
}
