/*
 * Keeps the skin detail screen and hands each click to its openGame. Neither the dialog nor the
 * pressed button affects what happens.
 */
package download.legacy;

import android.content.DialogInterface;

import com.galrotia.dev.ui.old.DetailSkinActivity;

/**
 * The install dialog's Open button: starts the game.
 */
public final class SkinOpenListener implements DialogInterface.OnClickListener {
    public final DetailSkinActivity activity;

    public SkinOpenListener(DetailSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openGame();
    }
}
