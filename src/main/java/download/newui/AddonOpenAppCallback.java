/*
 * SweetAlert click callback that keeps the add-on detail screen and calls its openGame on each
 * click. The dialog itself is not dismissed here.
 */
package download.newui;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galrotia.dev.ui.newui.DetailAddonsActivityNew;

/**
 * The install dialog's Open button: starts the game.
 */
public final class AddonOpenAppCallback implements SweetAlertDialog.OnSweetClickListener {
    public final DetailAddonsActivityNew activity;

    public AddonOpenAppCallback(DetailAddonsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        activity.openGame();
    }
}
