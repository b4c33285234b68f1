package com.google.android.material.snackbar;

import android.view.View;

/** Small stand-in for Material's snackbar action click handler: runs the action, then dismisses the snackbar. */
public class a_2 implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public a_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
