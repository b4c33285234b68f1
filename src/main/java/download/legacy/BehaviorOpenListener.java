/*
 * Click listener that holds the behavior detail screen and passes every click to its openGame. It
 * ignores the dialog and which button was pressed.
 */
package download.legacy;

import android.content.DialogInterface;

import com.galrotia.dev.ui.old.DetailBehaviorActivity;

/**
 * The install dialog's Open button: starts the game.
 */
public final class BehaviorOpenListener implements DialogInterface.OnClickListener {
    public final DetailBehaviorActivity activity;

    public BehaviorOpenListener(DetailBehaviorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openGame();
    }
}
