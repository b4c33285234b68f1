package download.legacy;

import com.galrotia.dev.ui.old.MainActivityOld;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/** Keeps the ReviewInfo the review request returned on the home screen and launches the review flow with it. */
public final class ReviewSuccessListener implements OnSuccessListener<ReviewInfo> {
    public final MainActivityOld activity;

    public ReviewSuccessListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReviewInfo info) {
        activity.reviewInfo = info;
        activity.reviewManager.launchReviewFlow(activity, info);
    }
}
