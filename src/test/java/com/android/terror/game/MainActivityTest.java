/*
 * Exercises MainActivity as the game's host. It covers the view stack built at launch, the debug
 * toggle by double tap, the back and volume keys, lifecycle forwarding, and the splash screen that
 * Unity hides from its own thread. Input goes through dispatchTouchEvent and dispatchKeyEvent, and
 * the lifecycle goes through GameHost's controller. Results are read from the container's
 * children, the audio service, the static LogUtil.isDebug and log tags.
 */
package com.android.terror.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.terror.game.AdSDK.AdMessage;
import com.android.terror.game.AdSDK.InterstitialAd;
import com.android.terror.game.AdSDK.RewardAd;
import com.android.terror.game.AnalyticsSDK.UmengManager;
import com.android.terror.game.PaySDK.PayMessage;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class MainActivityTest extends GameHost {

    private FrameLayout container() {
        return activity.findViewById(R.id.main_layout_container);
    }

    /**
     * The gap between taps comes from the sleep, since Robolectric's paused clock would not move.
     * uptimeMillis only fills in the event's own times.
     */
    private void tap(long afterMillis) throws InterruptedException {
        Thread.sleep(afterMillis); // MainActivity reads the wall clock
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void launchPutsUnityUnderSplashAndCreatesBridge() {
        // Child 0 is the Unity view and child 1 is the splash layout on top of it.
        assertEquals(2, container().getChildCount());
        assertTrue(container().getChildAt(0) instanceof UnityPlayer);
        assertNotNull(((ImageView) container().getChildAt(1).findViewById(R.id.iv_splash)).getDrawable());
        for (Object bridge : new Object[]{PayMessage.Instance, AdMessage.Instance, CommonClass.Instance,
                UmengManager.Instance, RewardAd.Instance, InterstitialAd.Instance}) {
            assertNotNull(bridge);
        }
        // At launch, only init may reach AresPlatform.
        assertEquals(Collections.singletonList("init"), logged("AresPlatform"));
    }

    @Test
    public void doubleTapTurnsDebugOnSlowTapsOffAndHideSplashStopsIt() throws InterruptedException {
        tap(0);
        tap(0);
        assertTrue(LogUtil.isDebug);
        // get(1) expects one AresAdSdk entry from launch before the forwarded touch.
        assertEquals("dispatchTouchEvent ACTION_DOWN", logged("AresAdSdk").get(1));

        tap(0);
        // A gap of 1100 ms must leave debug off, so the test assumes the double-tap window is
        // shorter than that.
        tap(1100);
        assertFalse(LogUtil.isDebug);

        // After the splash is hidden, quick double taps must no longer turn debug on.
        activity.HideSplash();
        idle();
        tap(0);
        tap(0);
        assertFalse(LogUtil.isDebug);
    }

    @Test
    public void backKeyExitsWhenAdSdkDoesNotTakeIt() {
        // AresAdSdk returns false for back, so the activity must fall through to exitGame.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(logged("AresAdSdk").contains("onBackPressed: no ad on screen"));
        assertEquals(Collections.singletonList("exitGame"), logged("ZeusPlatform"));
    }

    @Test
    public void volumeKeysRaiseAndLowerMusic() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5, one step up and two steps down must give 6 and then 4, so each key press
        // moves one step.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void lifecycleReachesPlatformAndAfterInterstitialReturnSendsFalse() {
        // A plain pause and return must send nothing to Unity.
        controller.pause().stop().restart().resume();
        assertTrue(logged("Unity").isEmpty());

        // ares.ad.pause is unset, so no callbacks are posted. Returning to the activity afterwards
        // must still send exactly three false messages.
        AdMessage.Instance.ShowInterstitialAd("pause");
        controller.pause().stop().restart().resume();
        assertEquals(Collections.nCopies(3, "UACommunication.RewardAd(false)"), logged("Unity"));

        // These callbacks are called directly. Each must be forwarded to ZeusPlatform.Lifecycle,
        // which logs under the tag Lifecycle.
        activity.onConfigurationChanged(new Configuration());
        activity.onActivityResult(1, 2, new Intent());
        activity.onRequestPermissionsResult(3, new String[0], new int[0]);
        activity.onNewIntent(new Intent());
        controller.pause().stop().destroy();
        // The entries are joined into one string so each expected run of callbacks can be checked
        // as an in-order substring.
        String lifecycle = String.join(",", logged("Lifecycle"));
        for (String callback : Arrays.asList("onStart,onResume,onPause,onStop,onRestart,onStart,onResume",
                "onConfigurationChanged", "onActivityResult 1 2", "onRequestPermissionsResult 3",
                "onNewIntent", "onPause,onStop,onDestroy")) {
            assertTrue(lifecycle, lifecycle.contains(callback));
        }
    }

    @Test
    public void hideSplashRemovesItOnActivityThreadAndShowsPrivacyPolicy() throws InterruptedException {
        // Calls HideSplash from another thread, as Unity does. The splash stays until the main
        // looper runs the work that was posted.
        Thread unity = new Thread(activity::HideSplash);
        unity.start();
        unity.join();
        assertEquals(2, container().getChildCount());
        idle();
        assertEquals(1, container().getChildCount());
        assertTrue(container().getChildAt(0) instanceof UnityPlayer);
        assertEquals(Collections.singletonList("showPrivacyPolicy"), logged("ZeusPlatform"));
    }

    @Test
    public void splashLayoutCanBeTurnedOffAndOn() {
        // Disabling removes the splash layout, and enabling puts it back above the Unity view.
        activity.SetSplashLayoutEnable(false);
        assertEquals(1, container().getChildCount());
        activity.SetSplashLayoutEnable(true);
        assertEquals(2, container().getChildCount());
        assertTrue(container().getChildAt(0) instanceof UnityPlayer);
        assertNotNull(container().getChildAt(1).findViewById(R.id.iv_splash));
    }
}
