package com.bumptech.glide;

import android.content.Context;

/** Small stand-in for Glide's RequestManager: holds the Glide instance and the context requests load with. */
public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
