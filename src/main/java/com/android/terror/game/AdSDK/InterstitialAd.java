/*
 * Asks the Ares ad SDK to show an interstitial ad on the stored activity for a named game event.
 * It then calls AdMessage's callback immediately, without waiting for the ad to close.
 */
package com.android.terror.game.AdSDK;

import android.app.Activity;

import com.android.terror.game.LogUtil;
import com.zeus.sdk.ad.AresAdSdk;

public class InterstitialAd {
	 public static InterstitialAd Instance;
     private Activity mActivity;
     
        public InterstitialAd(Activity pActivity)
    	{
    		mActivity=pActivity;
    	}
	public void ShowInterstitialAd(String eventType)
    {
    	 LogUtil.v("InterstitialAd", "ShowInterstitialAd 显示插屏广告"+"  eventType=" + eventType);
 	    //参数eventType为当前游戏所处事件名称
 	    AresAdSdk.getInstance().showInterstitialAd(mActivity, eventType);
    	
    	AdMessage.Instance.AdCallback();
    }
}
