/*
 * Drives the game's Java-side calls into FennoTorSdk under Robolectric and checks what reaches the
 * native side by reading logs from the shadow natives and the stub ad workers. Every test starts
 * from the game screen opened through the splash, so the SDK already has its context and the ads
 * requested in AppActivity.onCreate. Callbacks to the game go through the GL view's queueEvent,
 * which here posts to the main looper, so tests idle that looper before reading the native log.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.StartActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Plays the game's part: calls into FennoTorSdk and reads what the native library receives. */
@RunWith(RobolectricTestRunner.class)
public class FennoTorSdkTest {
    /**
     * The AppActivity opened by the splash, used to find views, system services and started
     * intents.
     */
    private Activity game;

    @Before
    public void startGame() {
        // Three seconds of main-looper time lets the splash's delayed launch fire, as
        // StartActivityTest checks.
        Activity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building from the splash's intent creates the game exactly as the splash starts it.
        game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        // Runs the reward video load that the stub worker posts to the main looper, so a reward ad
        // is ready before each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps only the message text for the tag, in logged order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void rewardVideoReportsCompletionAndDismissalThenReloads() {
        assertTrue(FennoTorSdk.hasRewardAd("video"));
        FennoTorSdk.showExcitation("video");
        shadowOf(Looper.getMainLooper()).idle();
        // The stub's show fires present, start, complete and dismissed in one go; the game should
        // then hear completion (1) before dismissal (0).
        assertEquals(List.of("VideoCallBack(1, 1)", "VideoCallBack(0, 1)"), logs(ShadowFennoTorSdk.TAG));

        // The stub cleared its ready flag on show, and any reload is only posted, so both checks
        // see no ad until the looper runs.
        assertFalse(FennoTorSdk.hasRewardAd("video"));
        assertFalse(FennoTorSdk.hasRewardAd("video"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FennoTorSdk.hasRewardAd("video"));
        // Exactly two loads: the startup one and a single reload, however often hasRewardAd was
        // asked meanwhile.
        assertEquals(2, logs("RewardVideoDemoActivity").stream().filter(m -> m.startsWith("onAdLoaded")).count());
    }

    @Test
    public void showInterstitialPresentsTheLoadedAd() {
        FennoTorSdk.showInterstitial("pause");
        // The stub worker presents only after load ran; otherwise it reports onAdFailed, so this
        // proves the load from AppActivity came first.
        assertTrue(logs("VerticalInterstitial").contains("onAdPresent"));
    }

    @Test
    public void showBannerAddsBottomCentreContainerHoldingBanner() {
        ViewGroup content = game.findViewById(android.R.id.content);
        FennoTorSdk.showBanner("home");
        // The banner container is expected as the newest child of the content view.
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // The cast throws unless the container's layout params are FrameLayout params.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        // The single child is the placeholder view that the stub's loadAndShow adds.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void callbacksReachTheGameOnTheGlThreadQueue() {
        FennoTorSdk.isOpen("shop");
        FennoTorSdk.runBuyCallback(2, 1);
        FennoTorSdk.runHasCallBack(3, 0);
        FennoTorSdk.runGetUrlCallback("https://example.com/a");
        // Nothing has run yet because queueEvent only posted each callback.
        assertTrue(logs(ShadowFennoTorSdk.TAG).isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the callbacks arrive in the order they were made.
        assertEquals(List.of("isOpenCallBack(shop, 1)", "BuyCallBack(2, 1)", "HasCallBack(3, 0)",
                "getUrlCallback(https://example.com/a)"), logs(ShadowFennoTorSdk.TAG));
    }

    @Test
    public void openWechatCopiesCodeAndStartsWechatInNewTask() {
        FennoTorSdk.openWechat("GIFT42");
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent wechat = shadowOf(game).getNextStartedActivity();
        assertEquals("com.tencent.mm/.ui.LauncherUI", wechat.getComponent().flattenToShortString());
        // Launching from the game's context needs the new-task flag to start the other app.
        assertTrue((wechat.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void buyGoodsTakesIndexFromVersionNumber() {
        FennoTorSdk.buyGoods(0, "3", "", "");
        // The version argument is parsed as an integer into the static indexs.
        assertEquals(3, FennoTorSdk.indexs);
        // No prefix is stripped, so a leading letter fails the parse.
        assertThrows(NumberFormatException.class, () -> FennoTorSdk.buyGoods(0, "v3", "", ""));
    }

    @Test
    public void localVersionNameIsTheManifests() {
        // Expected from the test manifest's versionName.
        assertEquals("1.0", FennoTorSdk.getLocalVersionName(game));
    }
}
