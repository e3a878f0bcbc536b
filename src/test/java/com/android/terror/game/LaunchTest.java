package com.android.terror.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.terror.game.AdSDK.AdMessage;
import com.android.terror.game.AnalyticsSDK.UmengManager;
import com.android.terror.game.PaySDK.PayMessage;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchPutsUnityUnderSplashAndCreatesBridge() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        FrameLayout container = activity.findViewById(R.id.main_layout_container);
        assertTrue(container.getChildAt(0) instanceof UnityPlayer);
        assertTrue(container.getChildAt(1) instanceof ImageView);
        assertNotNull(((ImageView) container.getChildAt(1)).getDrawable());
        for (Object bridge : new Object[]{PayMessage.Instance, AdMessage.Instance, CommonClass.Instance, UmengManager.Instance}) {
            assertNotNull(bridge);
        }
    }
}
