package com.android.terror.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.terror.game.AdSDK.AdMessage;
import com.android.terror.game.AnalyticsSDK.UmengManager;
import com.android.terror.game.PaySDK.PayMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Unity's part: Android (here Robolectric) starts MainActivity, then the calls below are made as
 * the game's scripts make them, and the log shows what Unity receives and what the stand-ins were
 * asked. Run it with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.HideSplash();
        shadowOf(Looper.getMainLooper()).idle();
        UmengManager.Instance.StartLevel("level_1");
        AdMessage.Instance.RewardAdEntry("incentive_ad_2", "revive");
        AdMessage.Instance.ShowRewardAd("revive");
        System.out.println("GetChannelName -> " + CommonClass.Instance.GetChannelName());
        PayMessage.Instance.Pay("coins_100", "100 coins", "a bag of coins", 600);
        shadowOf(Looper.getMainLooper()).idle();
        if (AdMessage.timer != null) {
            AdMessage.timer.cancel();
        }
    }
}
