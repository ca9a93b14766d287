/*
 * Tests the launch path: the application class and its one-time SDK set-up, the splash's
 * three-second delay before opening AppActivity, and the splash holding that launch while it is
 * paused. Time is advanced by idling the main looper, so each test controls exactly when the
 * delayed launch may run.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launchInitialisesSdksAndOpensGameAfterThreeSeconds() {
        // Robolectric creates the application before the test, so each stub SDK's init log must
        // appear exactly once.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameProxyApplication);
        assertEquals(1, ShadowLog.getLogsForTag("MimoSdk").size());
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").size());

        // Taken before setup so the idle below ends 2999 ms after creation, whatever time setup
        // used; e.g. created at 100 and setup done at 100 gives an idle of 2999 ms, to 3099.
        long created = SystemClock.uptimeMillis();
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        // One millisecond short of three seconds, nothing may have started.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // This reaches exactly 3000 ms, where the delayed launch runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself so it is not left under the game.
        assertTrue(splash.get().isFinishing());
        // Checks that AppActivity can be created from the splash's intent.
        Robolectric.buildActivity(AppActivity.class, next).setup();
    }

    @Test
    public void launchWaitsForResumeWhenPausedAsTimerFires() {
        // Paused before the timer fires, so the launch must be held back.
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Resuming alone, with no further idling, is expected to start the game.
        splash.resume();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
    }
}
