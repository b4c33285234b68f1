package com.google.android.play.core.review;

import android.content.Context;

/** Small stand-in for Play Core's review service client: holds the context. */
public class zzi {
    public final Context context;

    public zzi(Context context) {
        this.context = context;
    }
}
