/*
 * Drives the ad bridge (AdMessage, RewardAd, InterstitialAd) as the game calls it, and reads the
 * reply Unity gets from the "Unity" log tag. Ad availability per event comes from system
 * properties: ares.ad.<event>, ares.includeAd, ares.skipAd and zeus.switch.<name>. GameHost clears
 * these after each test. The SDK posts ad callbacks to the main looper, so each show is followed
 * by idle() before the log is read.
 */
package com.android.terror.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.terror.game.AdSDK.AdMessage;
import com.android.terror.game.AdSDK.InterstitialAd;
import com.android.terror.game.AdSDK.RewardAd;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdMessageTest extends GameHost {
    /**
     * The reply Unity gets for a granted reward and for a refused one. The interstitial flows
     * below reuse the same two texts.
     */
    private static final String TRUE = "UACommunication.RewardAd(true)";
    private static final String FALSE = "UACommunication.RewardAd(false)";

    /**
     * Returns the newest message to Unity. It throws IndexOutOfBoundsException if nothing was
     * sent, so call it only after a call that answers.
     */
    private String lastUnity() {
        List<String> received = logged("Unity");
        return received.get(received.size() - 1);
    }

    @Test
    public void rewardAdEntryNeedsSdkSwitchAndCachedAd() {
        // The switch is on and VIDEO is cached, but the SDK reports that it is not included, so
        // the entry must answer false.
        System.setProperty("ares.includeAd", "false");
        System.setProperty("zeus.switch.incentive_ad_2", "true");
        System.setProperty("ares.ad.revive", "VIDEO");
        AdMessage.Instance.RewardAdEntry("incentive_ad_2", "revive");
        assertEquals("UACommunication.IsAdCache(false)", lastUnity());

        // Once ares.includeAd is cleared, the SDK defaults to included, so every condition holds
        // and the answer turns true.
        System.clearProperty("ares.includeAd");
        AdMessage.Instance.RewardAdEntry("incentive_ad_2", "revive");
        assertEquals("UACommunication.IsAdCache(true)", lastUnity());

        // No ares.ad.other_event exists, so hasRewardAd gives NONE and the answer is false.
        AdMessage.Instance.RewardAdEntry("incentive_ad_2", "other_event");
        assertEquals("UACommunication.IsAdCache(false)", lastUnity());

        // zeus.switch.switch_off is unset, so the switch reads false even though revive has VIDEO
        // cached.
        AdMessage.Instance.RewardAdEntry("switch_off", "revive");
        assertEquals("UACommunication.IsAdCache(false)", lastUnity());
    }

    @Test
    public void adCacheFollowsIncentiveSwitchWhileSdkIsIncluded() {
        assertFalse(AdMessage.Instance.CheckAdLoad("shop"));
        System.setProperty("zeus.switch.incentive_ad_2", "true");
        // This is true although ares.ad.shop is never set, so the cache check is expected to
        // follow only the incentive_ad_2 switch and ares.includeAd.
        assertTrue(AdMessage.Instance.IsAdCache("shop"));
        assertTrue(AdMessage.Instance.CheckAdLoad("shop"));
        System.setProperty("ares.includeAd", "false");
        assertFalse(AdMessage.Instance.IsAdCache("shop"));
    }

    @Test
    public void watchedRewardVideoSendsTrueAndStopsTimer() {
        System.setProperty("ares.ad.revive", "VIDEO");
        // Unskipped, the SDK posts SHOW_AD, PLAY_FINISH, ON_REWARD and CLOSE_AD. Running them must
        // give exactly one true and clear the fallback timer.
        AdMessage.Instance.ShowRewardAd("revive");
        idle();
        assertEquals(Collections.singletonList(TRUE), logged("Unity"));
        assertNull(AdMessage.timer);
    }

    @Test
    public void skippedRewardVideoSendsFalse() {
        System.setProperty("ares.ad.revive", "VIDEO");
        // With ares.skipAd the posted sequence becomes SHOW_AD, ON_REWARD_FAILED, CLOSE_AD.
        System.setProperty("ares.skipAd", "true");
        RewardAd.Instance.ShowRewardAd("revive");
        idle();
        assertEquals(Collections.singletonList(FALSE), logged("Unity"));
    }

    @Test
    public void interstitialRewardsAndClosesAndInterstitialVideoCloses() {
        System.setProperty("ares.ad.pause", "INTERSTITIAL");
        InterstitialAd.Instance.ShowInterstitialAd("pause");
        idle();
        // The four callbacks of an unskipped interstitial must produce exactly false, true, false.
        assertEquals(Arrays.asList(FALSE, TRUE, FALSE), logged("Unity"));

        System.setProperty("ares.ad.pause", "INTERSTITIAL_VIDEO");
        AdMessage.Instance.ShowInterstitialVideoAd("pause");
        idle();
        // The log keeps growing through the test, so the interstitial video adds two more falses
        // after the first three.
        assertEquals(Arrays.asList(FALSE, TRUE, FALSE, FALSE, FALSE), logged("Unity"));
        assertTrue(logged("AresAdSdk").contains("showInterstitialVideoAd pause: INTERSTITIAL_VIDEO"));

        // ares.ad.home is unset, so the SDK logs NONE and posts nothing.
        AdMessage.Instance.ShowInterstitialAd("home");
        assertTrue(logged("AresAdSdk").contains("showInterstitialAd home: NONE"));
    }

    @Test
    public void withoutAdTimerSendsFalseOnceAfterThreeSeconds() throws InterruptedException {
        // Nothing is cached for revive, so only the timer can answer. Sleeping 3300 ms covers its
        // three seconds with margin, and exactly one false must arrive.
        AdMessage.Instance.ShowRewardAd("revive");
        idle();
        assertTrue(logged("Unity").isEmpty());
        Thread.sleep(3300);
        assertEquals(Collections.singletonList(FALSE), logged("Unity"));
        assertNull(AdMessage.timer);
    }

    @Test
    public void enableChecksMatchCachedAdType() {
        // Each event caches a different type, so each Enable check is true only for its matching
        // event.
        System.setProperty("ares.ad.revive", "VIDEO");
        System.setProperty("ares.ad.pause", "INTERSTITIAL");
        System.setProperty("ares.ad.level_end", "INTERSTITIAL_VIDEO");
        assertTrue(AdMessage.Instance.RewardAdEnable("revive"));
        assertFalse(AdMessage.Instance.RewardAdEnable("pause"));
        assertTrue(AdMessage.Instance.InterstitialAdEnable("pause"));
        assertFalse(AdMessage.Instance.InterstitialAdEnable("level_end"));
        assertTrue(AdMessage.Instance.InterstitialVideoAdEnable("level_end"));
        assertFalse(AdMessage.Instance.InterstitialVideoAdEnable("revive"));
    }
}
