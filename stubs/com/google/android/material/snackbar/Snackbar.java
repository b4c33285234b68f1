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
    public static final int[] r = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup parent;
    public final ViewGroup c;
    public int e;
    public boolean q;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout callback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    /** Shows the bar at the bottom of the parent. */
    public void i() {
        if (parent instanceof FrameLayout) {
            parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            parent.addView(c);
        }
    }

    /** Removes the bar from its parent. */
    public void dismiss() {
        parent.removeView(c);
    }
}
