/*
 * SweetAlert click callback bound to the skin detail screen. Each click runs that screen's
 * openGame, leaving the dialog as it is.
 */
package download.newui;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galrotia.dev.ui.newui.DetailSkinActivityNew;

/**
 * The install dialog's Open button: starts the game.
 */
public final class SkinOpenAppCallback implements SweetAlertDialog.OnSweetClickListener {
    public final DetailSkinActivityNew activity;

    public SkinOpenAppCallback(DetailSkinActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        activity.openGame();
    }
}
