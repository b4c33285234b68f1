package androidx.appcompat.app;

/** Small stand-in for AndroidX AppCompat's ActionBar, wrapping the framework action bar. */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the home button as "up". */
    public void m(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /** Shows the bar. */
    public void n() {
        bar.show();
    }
}
