package download.newui;

import com.galrotia.dev.ui.newui.DetailSkinActivityNew;

/**
 * The install dialog's Open button: starts the game.
 */
public final class SkinOpenAppCallback implements l2.g.a_2 {
    public final DetailSkinActivityNew activity;

    public SkinOpenAppCallback(DetailSkinActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void a(l2.g dialog) {
        activity.openGame();
    }
}
