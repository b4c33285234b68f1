package download.newui;

import com.galrotia.dev.ui.newui.DetailAddonsActivityNew;

/**
 * The install dialog's Open button: starts the game.
 */
public final class AddonOpenAppCallback implements l2.g.a_2 {
    public final DetailAddonsActivityNew activity;

    public AddonOpenAppCallback(DetailAddonsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void a(l2.g dialog) {
        activity.openGame();
    }
}
