package com.google.android.play.core.tasks;

/** Small stand-in for Play Core's OnCompleteListener. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
