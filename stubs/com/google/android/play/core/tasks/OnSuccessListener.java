package com.google.android.play.core.tasks;

/** Small stand-in for Play Core's OnSuccessListener. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
