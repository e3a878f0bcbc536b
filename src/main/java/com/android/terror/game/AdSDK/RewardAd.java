/*
 * Requests a rewarded ad from the Ares ad SDK on the held activity. It then calls AdMessage's
 * callback as soon as that request returns, not when a reward is earned.
 */
package com.android.terror.game.AdSDK;

import android.app.Activity;

import com.android.terror.game.LogUtil;
import com.zeus.sdk.ad.AresAdSdk;

public class RewardAd {
	public static RewardAd Instance;
	    private Activity mActivity;
    public RewardAd(Activity pActivity)
	{
		mActivity=pActivity;
	}
	    public void ShowRewardAd(String eventType)
	    {
	    	 LogUtil.v("RewardAd", "ShowRewardAd显示激励广告" + " eventType=" + eventType);
	 	    AresAdSdk.getInstance().showRewardAd(mActivity, eventType);  
	    	AdMessage.Instance.AdCallback();
	    }
}
