package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Small stand-in for Material's Snackbar: a bar holding a message and an action, added at the bottom of a parent. */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    /** Style attributes read by the caller: index 0 the button style, index 1 the text view style. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup parent;
    public final ViewGroup view;
    public int duration;
    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout callback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    /** Shows the bar at the bottom of the parent. */
    public void show() {
        if (parent instanceof FrameLayout) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            parent.addView(view);
        }
    }

    /** Removes the bar from its parent. */
    public void dismiss() {
        parent.removeView(view);
    }
}
