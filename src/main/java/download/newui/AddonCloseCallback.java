/*
 * SweetAlert click callback that dismisses the dialog it fired from. The add-on screen passed to
 * the constructor is dropped, not kept.
 */
package download.newui;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galrotia.dev.ui.newui.DetailAddonsActivityNew;

/**
 * The install dialog's Close button: closes the dialog.
 */
public final class AddonCloseCallback implements SweetAlertDialog.OnSweetClickListener {
    public AddonCloseCallback(DetailAddonsActivityNew activity) {
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
