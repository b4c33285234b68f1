package ads;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;

/**
 * Plain stand-in for the ad networks' start-up (the networks are not rebuilt): logs the network it
 * was asked to start. For "IRON" it registers the app's rewarded-video listener with IronSource,
 * whose reward callback marks the reward as earned.
 */
public class AdInitializer {

    public static void initialize(Activity activity, String network) {
        Log.d("AdInitializer", "initialize " + network);
        switch (network) {
            case "IRON":
                IronSource.setRewardedVideoListener(new IronSource.RewardedVideoListener() {
                    public void onRewardedVideoAdRewarded(String placementName) {
                        RewardAdManager.rewarded = true;
                    }
                });
                break;
        }
    }
}
