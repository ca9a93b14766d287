/*
 * Static Java side of a bridge with the Cocos2d-x game: the game reaches Android through these
 * static methods, and results go back through the native methods declared here. setContext must
 * run first, because the ad, clipboard and exit paths all use the stored Activity. Replies to
 * native code are queued with Cocos2dxGLSurfaceView.queueEvent so they run on the GL thread, while
 * ad and view work is posted to the Activity's UI thread. Ad requests go to AdHelper, and
 * reward-video outcomes come back through a RewardCallback into runVideoCallBack and then
 * VideoCallBack.
 */
package com.fennotor;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.fennotor.ads.AdHelper;
import com.fennotor.ads.RewardCallback;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FennoTorSdk {
    public static FennoTorSdk fennoTorSdk;
    /**
     * Set only by setContext; methods that dereference it throw NullPointerException if they run
     * before setContext.
     */
    private static Activity mActivity;
    private static SharedPreferences preferences;
    public static boolean isOpenNativeAd;


    private static JobScheduler jobScheduler;
    private static JobInfo.Builder builder;

    /**
     * Each call replaces both the fennoTorSdk instance and the stored Activity, so the last
     * Activity passed in is the one every later call uses.
     */
    public static void setContext(Activity activity) {
        fennoTorSdk = new FennoTorSdk();
        mActivity = activity;
        preferences = mActivity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
    }

    public static int indexs;

    public static void buyGoods(int index, String iVersion, String iConfig, String iCallbackUrl) {
        // Only iVersion is used: it is parsed as a decimal int, so "3" stores 3 in indexs, while
        // null or non-numeric text throws NumberFormatException to the caller.
        indexs = Integer.parseInt(iVersion);

    }

    public static void useRedemptionCode(String code) {
    }

    public static void gotoMarket() {
    }

    public static void isOpen(String iName) {

        // Every name gets code 1, and the reply is queued to the GL thread rather than called
        // directly, like the other native callbacks.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                isOpenCallBack(iName, 1);
            }
        });
    }

    public static void SignIn(int index) {

    }

    public static void GameOut() {
        Log.e("-----TAG", "GameOuts");
        // finish() only asks the Activity to close; System.exit(0) then ends the whole process
        // straight away.
        mActivity.finish();
        System.exit(0);
    }

    public static void getNativeIconAdUrl() {

    }

    public static boolean hasNative(String positionId) {
        return true;
    }

    public static void onNativeIconAdShow() {
    }

    public static void onNativeIconAdClick() {
    }

    public static native void getUrlCallback(String msg);

    public static void getVer() {

    }

    public static boolean isBangs() {
        return true;
    }

    public static boolean isIncludeAd() {
        return true;
    }

    public static boolean isAllCheckpointOpen() {
        return false;
    }

    public static boolean isTestEnv() {
        return true;
    }

    /**
     * Asks the application context's PackageManager for this package; if the lookup throws
     * NameNotFoundException, the stack trace is printed and the empty string is returned.
     */
    public static String getLocalVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void UMSavePlayerInfo(int gender, int age) {

    }

    public static void UMSaveProps(String name, String type, String value) {


    }

    public static void UMStartLevel(String level) {

    }

    public static void UMFinishLevel(String level) {

    }

    public static void UMFailLevel(String level) {


    }

    public static void UMStartLevel(String level, int index) {

    }

    public static void UMFinishLevel(String level, int index, int result) {

    }

    public static void UMFailLevel(String level, int index, int result) {


    }

    public static void UMExit(String level, int index, int result) {
    }

    public static void UMUserAgent(String event, String type, int level, double iNum, int icont) {
        // Matching uses event.equals, so a null event throws NullPointerException, and case
        // counts: "LEVEL" matches but "level" does not.
        if (event.equals("pay")) {
        } else if (event.equals("bonus")) {
        } else if (event.equals("use")) {
        } else if (event.equals("buy")) {
        } else if (event.equals("LEVEL")) {
        } else if (event.equals("newgame")) {

        } else if (event.equals("onEvent")) {

        }

    }

    public static void UnlockStage(String stage, int index) {
    }

    public static void Vitalitys(long iPath) {
    }

    public static native void BuyCallBack(int index, int code);

    public static native void VideoCallBack(int index, int code);

    public static native void HasCallBack(int index, int code);

    public static native void isOpenCallBack(String name, int code);

    public static native void DataCallback(String str);

    public static native void gotoMarketCallBack();


    /**
     * index and code are final so the anonymous Runnable can capture them; queueEvent runs it
     * later on the GL thread, so this method returns before the native callback runs.
     */
    public static void runBuyCallback(final int index, final int code) {

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                BuyCallBack(index, code);
            }
        });

    }

    public static void runVideoCallBack(final int index, final int code) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                VideoCallBack(index, code);
            }
        });
    }

    public static void runHasCallBack(final int index, final int code) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                HasCallBack(index, code);
            }
        });
    }

    public static void runGetUrlCallback(final String msg) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                getUrlCallback(msg);
            }
        });
    }

    /**
     * If no video is ready, this starts a load (unless one is still running) and checks again
     * straight away. A load that has not finished yet still returns false, so callers should
     * expect to ask again later.
     */
    public static boolean hasRewardAd(final String placement) {
        Log.e("------showInterstitial", "LFGS - hasRewardAd:");
        // isRewardVideoReady dereferences AdHelper's worker, so an earlier loadRewardVideo call
        // must already have created one.
        boolean ready = AdHelper.isRewardVideoReady();
        if (!ready) {
            // This runs on the caller's thread. If a load is still pending, loadRewardVideo
            // returns at once and the second check asks the same worker again.
            AdHelper.loadRewardVideo(mActivity);
            ready = AdHelper.isRewardVideoReady();
        }
        return ready;
    }


    public static void showInterstitial(final String placement) {
        Log.e("------showInterstitial", "LFGS - showInterstitialAd:" + placement);
        // AdHelper.showInterstitial catches any exception, including the case where
        // loadInterstitial never created a worker, so a failure here only prints a stack trace.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.showInterstitial();
            }
        });
    }

    //横幅广告
    public static void showBanner(final String value) {
        // value is only logged; the banner is built on the UI thread because AdHelper.showBanner
        // adds a view to the Activity's content.
        Log.e("------showBanner", "LFGS - showBanner:" + value);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.showBanner(mActivity);
            }
        });
    }

    /**
     * Copies code to the clipboard as plain text, then starts another app's launcher activity by
     * explicit component in a new task, both on the UI thread. If that component is not installed,
     * startActivity throws ActivityNotFoundException, which nothing here catches.
     */
    public static void openWechat(final String code) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", code);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                if (cm.hasPrimaryClip()) {
                    cm.getPrimaryClip().getItemAt(0).coerceToText(mActivity);
                }

                //打开微信
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                mActivity.startActivity(intent);
            }
        });
    }

    public static void showExcitationInterstitial(final String placement) {

    }

    public static void showExcitationVideo(final String placement) {

    }

    //激励视频
    public static void showExcitation(final String placement) {
        Log.e("------showInterstitial", "LFGS - playVideo:");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback is registered just before showing, so the listener that
                // loadRewardVideo attached forwards this video's outcome here: dismissal sends
                // VideoCallBack(0, 1) and completion sends VideoCallBack(1, 1).
                AdHelper.setRewardCallback(new RewardCallback() {
                    @Override
                    public void onVideoDismissed(String value) {
                        runVideoCallBack(0,1);
                    }

                    @Override
                    public void onVideoComplete(String value) {
                        runVideoCallBack(1,1);
                    }
                });
                // If the worker is not ready, showRewardVideo does nothing, so neither callback
                // fires and native code gets no reply.
                AdHelper.showRewardVideo();
            }
        });
    }

    public static void hideBanner(int code) {
        // The code argument is ignored; closeAd always receives 2.
        closeAd(2);
    }

    public static void showNative(int code, final String placement) {
    }

    public static void closeAd(int code) {
    }

    public static void checkPay() {
    }
}
