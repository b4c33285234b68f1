package androidx.appcompat.app;

/** Small stand-in for AndroidX AppCompat's ActionBar, wrapping the framework action bar. */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void show() {
        bar.show();
    }
}
