package com.ironsource.mediationsdk;

import android.util.Log;

/** Small stand-in for the IronSource ad SDK: logs what it is asked; showing a rewarded video reports the reward at once. */
public class IronSource {
    public interface RewardedVideoListener {
        void onRewardedVideoAdRewarded(String placementName);
    }

    public static RewardedVideoListener rewardedVideoListener;

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        Log.d("IronSource", "setRewardedVideoListener");
        rewardedVideoListener = listener;
    }

    public static void showRewardedVideo(String placementName) {
        Log.d("IronSource", "showRewardedVideo " + placementName);
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdRewarded(placementName);
        }
    }
}
