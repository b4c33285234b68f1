/*
 * Dismisses the SweetAlert dialog that was clicked. The skin screen given to the constructor is
 * ignored and never stored.
 */
package download.newui;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galrotia.dev.ui.newui.DetailSkinActivityNew;

/**
 * The install dialog's Close button: closes the dialog.
 */
public final class SkinCloseCallback implements SweetAlertDialog.OnSweetClickListener {
    public SkinCloseCallback(DetailSkinActivityNew activity) {
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
