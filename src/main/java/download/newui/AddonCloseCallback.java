package download.newui;

import com.galrotia.dev.ui.newui.DetailAddonsActivityNew;

/**
 * The install dialog's Close button: closes the dialog.
 */
public final class AddonCloseCallback implements l2.g.a_2 {
    public AddonCloseCallback(DetailAddonsActivityNew activity) {
    }

    @Override
    public void a(l2.g dialog) {
        dialog.dismiss();
    }
}
