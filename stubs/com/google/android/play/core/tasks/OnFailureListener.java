package com.google.android.play.core.tasks;

/** Small stand-in for Play Core's OnFailureListener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
