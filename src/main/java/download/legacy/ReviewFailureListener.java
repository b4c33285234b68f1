package download.legacy;

import android.util.Log;

import com.galrotia.dev.ui.old.MainActivityOld;
import com.google.android.play.core.tasks.OnFailureListener;

/** Logs a failed review request; the home screen carries on without a review. */
public final class ReviewFailureListener implements OnFailureListener {
    public final MainActivityOld activity;

    public ReviewFailureListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("Review", "review request failed", e);
    }
}
