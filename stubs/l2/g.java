package l2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Small stand-in for a library's two-button message dialog: a title, a message, and a callback per button. */
public class g extends AlertDialog {
    public interface a_2 {
        void a(g dialog);
    }

    public a_2 I;
    public a_2 H;

    /** Runs the tapped button's callback, read at tap time. */
    public final DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            (which == BUTTON_POSITIVE ? H : I).a(g.this);
        }
    };

    public g(Context context) {
        super(context);
    }

    public g f(CharSequence title) {
        setTitle(title);
        return this;
    }

    public g e(CharSequence message) {
        setMessage(message);
        return this;
    }

    public g d(CharSequence negative) {
        setButton(BUTTON_NEGATIVE, negative, buttons);
        return this;
    }

    public g c(CharSequence positive) {
        setButton(BUTTON_POSITIVE, positive, buttons);
        return this;
    }
}
