package download.newui;

import com.galrotia.dev.ui.newui.DetailSkinActivityNew;

/**
 * The install dialog's Close button: closes the dialog.
 */
public final class SkinCloseCallback implements l2.g.a_2 {
    public SkinCloseCallback(DetailSkinActivityNew activity) {
    }

    @Override
    public void a(l2.g dialog) {
        dialog.dismiss();
    }
}
