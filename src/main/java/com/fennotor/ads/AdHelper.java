/*
 * Wraps the ad SDK's workers for banner, interstitial and rewarded-video ads in static state
 * shared by every caller. loadInterstitial must run before showInterstitial, and loadRewardVideo
 * before showRewardVideo or isRewardVideoReady, because those methods use the workers the load
 * methods store. Reward-video events travel from the listener attached in loadRewardVideo to the
 * RewardCallback most recently passed to setRewardCallback. rewardVideoLoading stops a second load
 * from starting while one is still pending.
 */
package com.fennotor.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdHelper {
    /**
     * Shared by showBanner and loadInterstitial; each of them replaces it with a new FrameLayout.
     */
    private static FrameLayout adContainer; // The container View that will be added in order to show an ad.
    protected static IRewardVideoAdWorker rewardVideoWorker;
    /**
     * True from just before load() until onAdLoaded, onAdFailed or a caught exception clears it;
     * while it is true, loadRewardVideo returns without doing anything.
     */
    private static boolean rewardVideoLoading;
    protected static IAdWorker interstitialWorker;

    /**
     * Read by the reward listener on dismissal and on completion, so it must be set before either
     * event or the listener throws NullPointerException.
     */
    protected static RewardCallback rewardCallback;

    /**
     * The show() call sits inside the try, so a null worker or any SDK error is printed instead of
     * thrown.
     */
    public static void showInterstitial() {
        try {
            interstitialWorker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call removes the previous banner container and adds a new one on top of the Activity
     * content, anchored bottom-centre.
     */
    public static void showBanner(Activity activity) {
        Log.e("------showBanner", "showBanner");
        // Removing the old container from its parent keeps repeated calls from stacking one banner
        // on top of another.
        if (adContainer != null && adContainer.getParent() != null) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        adContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Wrap-content size with bottom and horizontal-centre gravity pins the banner to the
        // bottom middle of the content area.
        containerLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        //通过addContentView方法，在当前Activity的上层放置Ad Container
        activity.addContentView(adContainer,containerLayoutParams);

        try {


            // The worker is not kept. loadAndShow loads the banner into adContainer, and the
            // listener only logs, so load failures show up only in the log.
            AdWorkerFactory.getAdWorker(activity, adContainer, new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                            Log.e("BannerActivity", "onAdPresent");
                        }

                        @Override
                        public void onAdClick() {
                            Log.e("BannerActivity", "onAdClick");
                        }

                        @Override
                        public void onAdDismissed() {
                            Log.e("BannerActivity", "onAdDismissed");
                        }

                        @Override
                        public void onAdFailed(String s) {
                            Log.e("BannerActivity", "onAdFailed：" + s);
                        }

                        @Override
                        public void onAdLoaded(int i) {
                            Log.e("BannerActivity", "onAdLoaded");
                        }

                        @Override
                        public void onStimulateSuccess() {
                            Log.e("BannerActivity", "onStimulateSuccess");
                        }
                    }
                    , AdType.AD_BANNER).loadAndShow("YOUR_BANNER_POSITION_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setRewardCallback(RewardCallback reward) {
        rewardCallback = reward;
    }

    public static void showRewardVideo() {
        // This check sits outside the try, so a null worker throws. A worker that is not ready
        // makes the method return without showing anything or calling rewardCallback.
        if (rewardVideoWorker.isReady()) {
            try {
                rewardVideoWorker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadInterstitial(Activity activity) {

        Log.e("---loadInterstitialAd", "VerticalInterstitial");

        // This container is handed to the worker but never added to the Activity's views, and it
        // takes the place of whatever the shared field held.
        adContainer = new FrameLayout(activity);
        try {

            interstitialWorker = AdWorkerFactory.getAdWorker(activity, adContainer, new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                            Log.e("VerticalInterstitial", "onAdPresent");
                        }

                        @Override
                        public void onAdClick() {
                            Log.e("VerticalInterstitial", "onAdClick");
                        }

                        @Override
                        public void onAdDismissed() {
                            Log.e("VerticalInterstitial", "onAdDismissed");
                        }

                        @Override
                        public void onAdFailed(String s) {
                            Log.e("VerticalInterstitial", "onAdFailed");
                        }

                        @Override
                        public void onAdLoaded(int i) {
                            Log.e("VerticalInterstitial", "ad loaded");
                        }

                        @Override
                        public void onStimulateSuccess() {

                        }
                    }
                    , AdType.AD_INTERSTITIAL);

            // Loading starts here; showInterstitial later shows whatever this worker has loaded.
            interstitialWorker.load("YOUR_INTERSTITIAL_POSITION_ID");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A call while a load is still running does nothing. Otherwise it builds a new worker and
     * replaces the previous one. The listener attached to it forwards dismissal and completion to
     * rewardCallback.
     */
    public static void loadRewardVideo(Activity activity) {
        // Keeps a new worker from replacing one whose load is still pending.
        if (rewardVideoLoading) {
            return;
        }

        try {
            // Every call that gets past the guard builds a new worker and replaces the previous
            // one.
            rewardVideoWorker = AdWorkerFactory.getRewardVideoAdWorker(activity, "YOUR_REWARD_VIDEO_POSITION_ID", AdType.AD_REWARDED_VIDEO);
            rewardVideoWorker.setListener(new MimoRewardVideoListener() {
                @Override
                public void onAdPresent() {
                    Log.i("RewardVideoDemoActivity", "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.i("RewardVideoDemoActivity", "onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i("RewardVideoDemoActivity", "onAdDismissed");
                    // Passes "0", but the callback set in FennoTorSdk ignores the string and
                    // reports by index instead.
                    rewardCallback.onVideoDismissed("0");
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e("RewardVideoDemoActivity", "onAdFailed : " + s);
                    // The flag is cleared on failure as well as on success, so the next
                    // loadRewardVideo call can start a new load.
                    rewardVideoLoading = false;
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.i("RewardVideoDemoActivity", "onAdLoaded : " + i);
                    rewardVideoLoading = false;
                }

                @Override
                public void onStimulateSuccess() {
                    Log.i("RewardVideoDemoActivity", "onStimulateSuccess");
                }

                @Override
                public void onVideoStart() {
                    Log.i("RewardVideoDemoActivity", "onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    Log.i("RewardVideoDemoActivity", "onVideoPause");
                }

                @Override
                public void onVideoComplete() {
                    Log.i("RewardVideoDemoActivity", "onVideoComplete");
                    rewardCallback.onVideoComplete("1");
                }
            });
            // Set after the listener is attached but before load(), so if load() reports loaded or
            // failed at once, that reset is not undone afterwards.
            rewardVideoLoading = true;
            rewardVideoWorker.load();

        } catch (Exception e) {
            Log.e("RewardVideoDemoActivity", "Video Ad Worker e : ", e);
            // Resetting here keeps a thrown exception from leaving the guard stuck on true.
            rewardVideoLoading = false;

        }
    }

    public static boolean isRewardVideoReady() {
        // There is no null check here, so this needs a worker created by loadRewardVideo.
        if (rewardVideoWorker.isReady()) {
            Log.e("------showInterstitial", "LFGS - true:");
            return true;
        } else {
            Log.e("------showInterstitial", "LFGS - false:");
            return false;
        }
    }
}
