package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Small stand-in for Glide's entry point: hands out the retriever that makes request managers. */
public class Glide {
    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever(new Glide());
    }
}
