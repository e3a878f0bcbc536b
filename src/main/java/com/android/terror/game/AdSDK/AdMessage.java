/*
 * Connects the Unity game to the ad SDK. It checks remote switches and ad availability, shows
 * reward, interstitial and interstitial-video ads, and reports results to the Unity object
 * "UACommunication" through the "RewardAd" and "IsAdCache" messages. Each Show method starts a
 * shared 3-second timer, asks the SDK to show the ad, then registers the callback listener. A
 * SHOW_AD callback cancels that timer; if no ad appears first, the timer sends "RewardAd" "false".
 * Reward callbacks send "true"; close, finish and failure callbacks send "false".
 */
package com.android.terror.game.AdSDK;

import android.app.Activity;

import com.android.terror.game.LogUtil;
import com.unity3d.player.UnityPlayer;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;

import java.util.Timer;
import java.util.TimerTask;

public class AdMessage {
	
	public static AdMessage Instance;
	
	private Activity mActivity;
	private String TAG = "AdMessage";
	private boolean isTimer = true;
	/**
	 * Set to true by ShowInterstitialAd and false by ShowRewardAd; ShowInterstitialVideoAd leaves
	 * it as it was.
	 */
	public boolean isShowInterstitial = false; //是否显示插屏
	
	 /**
	  * Static, so all instances share one pending wait; null means no wait is running, and both
	  * the timer task and the SHOW_AD callback reset it to null.
	  */
	 public static Timer timer;
	 //构造函数
	public AdMessage(Activity context)
	{
		mActivity = context;
		Init();
	}
	//初始化
	public void Init()
	{
		LogUtil.v(TAG, "Init  初始化");
	}
	
	//获取回调
	public void AdCallback()
	{	
		LogUtil.d(TAG, "AdCallback  广告回调监听");

		// A new listener object is registered on every call, and every Show method calls this
		// right after its show request.
		AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
			@Override
			public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
				LogUtil.d(TAG, "onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + eventType);
				// Only VIDEO and INTERSTITIAL rewards send "true"; a reward for any other ad type
				// is only logged.
				if (adCallbackType == AdCallbackType.ON_REWARD) { // 激励广告播放完毕，可以给玩家相应奖励
					if (adType == AdType.VIDEO) {  //激励视频广告
						LogUtil.d(TAG, "onAdCallback" + "视频广告奖励" + "   adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);	
						UnityPlayer.UnitySendMessage("UACommunication","RewardAd","true");	
					}
					else if(adType == AdType.INTERSTITIAL)
					{
						LogUtil.d(TAG, "onAdCallback" + "插屏奖励" + "  adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);	
						UnityPlayer.UnitySendMessage("UACommunication","RewardAd","true");	
					}
					
				}  
				else if (adCallbackType == AdCallbackType.ON_REWARD_FAILED) { //激励广告奖励失败。
					 // Failed rewards send "false" for VIDEO and INTERSTITIAL, while
					 // INTERSTITIAL_VIDEO is only logged.
					 if (adType == AdType.VIDEO) {  //激励视频广告
						 LogUtil.d(TAG, "onAdCallback" + "激励广告奖励失败" + "   adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);
						 UnityPlayer.UnitySendMessage("UACommunication","RewardAd","false");
					 }
					else if(adType == AdType.INTERSTITIAL)
					{
						LogUtil.d(TAG, "onAdCallback" + "插屏奖励失败" + "  adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);
						UnityPlayer.UnitySendMessage("UACommunication","RewardAd","false");
					}
					 else if(adType == AdType.INTERSTITIAL_VIDEO)
					 {
						 LogUtil.d(TAG, "onAdCallback" + "插屏视频奖励失败" + "  adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);
					 }
                } 
				else if (adCallbackType == AdCallbackType.CLOSE_AD) { // 广告关闭。注意：关闭广告不一定就是奖励播放完毕。
					// CLOSE_AD and PLAY_FINISH send "false" only for the two interstitial types; a
					// closing reward VIDEO sends nothing here, so its outcome comes from ON_REWARD
					// or ON_REWARD_FAILED.
					if(adType == AdType.INTERSTITIAL)
					{
						LogUtil.d(TAG, "onAdCallback" + "插屏关闭" + "  adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);	
						UnityPlayer.UnitySendMessage("UACommunication","RewardAd","false");
					}
					 else if(adType == AdType.INTERSTITIAL_VIDEO)
					 {
						 LogUtil.d(TAG, "onAdCallback" + "插屏视频关闭" + "  adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);	
						 UnityPlayer.UnitySendMessage("UACommunication","RewardAd","false");
					 }
				} 
				else if (adCallbackType == AdCallbackType.PLAY_FINISH) { // 广告播放完毕。
					if(adType == AdType.INTERSTITIAL)
					{
						LogUtil.d(TAG, "onAdCallback" + "插屏关闭" + "  adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);	
						UnityPlayer.UnitySendMessage("UACommunication","RewardAd","false");
					}
					 else if(adType == AdType.INTERSTITIAL_VIDEO)
					 {
						 LogUtil.d(TAG, "onAdCallback" + "插屏视频关闭" + "  adType：" + adType + "，adCallbackType：" + "，eventType：" + eventType);	
						 UnityPlayer.UnitySendMessage("UACommunication","RewardAd","false");
					 }
				} 
				else if (adCallbackType == AdCallbackType.SHOW_AD) { //广告出现，停止定时器
					LogUtil.d(TAG, "onAdCallback关闭定时器 ");
					// Cancelling here keeps the 3-second task from sending a "false" after the ad
					// has already appeared.
					if(timer!=null)
					{
						timer.cancel();
						timer = null;
					}
				}
			}
	    });
		
	}
	
	//广告入口，前后缀为开关时使用
	public void RewardAdEntry(String switchType,String eventType)
	{
		// Sends exactly one "IsAdCache" message: "false" when the SDK has no ads, when the switch
		// named by switchType is off, or when hasRewardAd reports NONE for eventType; otherwise
		// "true". For example, switch on and hasRewardAd returning VIDEO gives "true".
		LogUtil.d(TAG, "RewardAdEntry"+"  swichType="+switchType+",eventType="+eventType);
		boolean includeADSDK = AresAdSdk.getInstance().isIncludeAd();
		if (includeADSDK)
		{
			boolean isSwich = ZeusPlatform.getInstance().getSwitchState(switchType);
			LogUtil.v(TAG, "RewardAdEntry" + "   isSwich=" + isSwich );
			if(isSwich)
			{ 
				String  isStr = String.valueOf(isSwich);
				LogUtil.v(TAG, "RewardAdEntry" + "  isStr=" + isStr);							
				// Any result other than NONE, such as INTERSTITIAL, counts as cached; hasRewardAd
				// is queried again for each log line.
				if (AresAdSdk.getInstance().hasRewardAd(mActivity,eventType)==AdType.NONE)
				{
					isStr = String.valueOf(false); 
					LogUtil.v(TAG, "RewardAdEntry"+"无广告缓存"+" hasRewardAd="+ AresAdSdk.getInstance().hasRewardAd(mActivity,eventType)  +"--"+"isStr="+isStr+"，eventType="+eventType);
					UnityPlayer.UnitySendMessage("UACommunication","IsAdCache",isStr);
				}
				else
				{
					isStr = String.valueOf(isSwich);
					LogUtil.v(TAG, "RewardAdEntry"+"广告缓存"+"  hasRewardAd="+ AresAdSdk.getInstance().hasRewardAd(mActivity,eventType)+"--"+"isStr="+isStr+"，eventType="+eventType);
					UnityPlayer.UnitySendMessage("UACommunication","IsAdCache",isStr);		
				}				
			}
			else
			{
				String  isStr = String.valueOf(isSwich);
				LogUtil.v(TAG, "RewardAdEntry" + "  isStr=" + isStr);
				UnityPlayer.UnitySendMessage("UACommunication","IsAdCache",isStr);
			}
		}
		else
		{
			LogUtil.v(TAG, "RewardAdEntry" + "  includeAd=" + includeADSDK);
			UnityPlayer.UnitySendMessage("UACommunication","IsAdCache",String.valueOf(includeADSDK));
		}			
	}
	
	//是否有广告缓存（按 incentive_ad_2 开关判断）
	public boolean IsAdCache(String eventType)
	{
		// eventType only reaches the log; the result is true only when the SDK includes ads and
		// the fixed switch "incentive_ad_2" is on, and hasRewardAd is never queried.
		LogUtil.v(TAG, "IsAdCache"+"  eventType="+eventType);
		boolean includeAd = AresAdSdk.getInstance().isIncludeAd();
		LogUtil.v(TAG, "IsAdCache"+" includeAd="+includeAd);
		if(includeAd)
		{
			if (ZeusPlatform.getInstance().getSwitchState("incentive_ad_2")) {
				LogUtil.v(TAG, "IsAdCache"+" 有广告缓存"+"AdType="+ZeusPlatform.getInstance().getSwitchState("incentive_ad_2"));	
				return true;
			}
			else
			{
				LogUtil.v(TAG, "IsAdCache"+" 没有广告缓存"+"AdType="+ZeusPlatform.getInstance().getSwitchState("incentive_ad_2"));	
				return  false;
			}
			
		}				
		return false;		
	}
	
	public boolean CheckAdLoad(String eventType)
	{
		LogUtil.v(TAG, "CheckAdLoad"+"  scene="+eventType);
		return IsAdCache(eventType);
	}
	
	//显示激励广告
	public void ShowRewardAd(String eventType)
	{
		LogUtil.v(TAG, "ShowRewardAd"+"显示激励广告 eventType="+eventType);
		// The timer starts before the show request, so an ad that never appears still produces a
		// "RewardAd" "false" after 3 seconds.
		isShowInterstitial = false;
		StartTimerTask();
		AresAdSdk.getInstance().showRewardAd(mActivity,eventType);
		AdCallback();
	}
	
	//显示插屏广告
	public void ShowInterstitialAd(String eventType)
	{
		LogUtil.v(TAG, "ShowInterstitialAd"+" "+"显示插屏广告  eventType="+eventType);
		isShowInterstitial = true;
		StartTimerTask();
		AresAdSdk.getInstance().showInterstitialAd(mActivity,eventType);
		AdCallback();
	}
	//显示插屏视频广告
	public void ShowInterstitialVideoAd(String eventType)
	{
		LogUtil.v(TAG, "ShowInterstitialVideoAd"+" "+"显示插屏视频广告  eventType="+eventType);
		StartTimerTask();
		AresAdSdk.getInstance().showInterstitialVideoAd(mActivity,eventType);
		AdCallback();
	}
	
	//开启定时器等待广告出现，3秒内未出现则通知一次失败
	public void StartTimerTask()
	{
		LogUtil.v(TAG, "StartTimerTask"+"开启定时器");
		// If a wait is already pending, nothing new is scheduled, so a second show request within
		// the window shares the first deadline.
		if(timer==null)
		{
			timer = new Timer();
			timer.schedule(new TimerTask() {
		        @Override
		        public void run() {
					LogUtil.v(TAG, "StartTimerTask-----------------------"+"处理事件");										
					// Cancelling ends the timer thread, and nulling the field lets the next
					// StartTimerTask schedule a fresh wait.
					if(timer!=null)
					{
						timer.cancel();
						timer = null;
					}
					UnityPlayer.UnitySendMessage("UACommunication","RewardAd","false");
		           
		        }
		    }, 3000);
		}
	}
	
	//插屏广告是否加载好
	public boolean InterstitialAdEnable(String eventType)
	{
		LogUtil.d(TAG, "InterstitialAdEnable"+" 插屏广告是否加载好  ---  IsInterstitial = " +(AresAdSdk.getInstance().hasRewardAd(mActivity,eventType) == AdType.INTERSTITIAL));		
		 	// True only when hasRewardAd reports INTERSTITIAL for this eventType; a cached VIDEO
		 	// gives false here.
		 	return  (AresAdSdk.getInstance().hasRewardAd(mActivity,eventType) == AdType.INTERSTITIAL);
	}
	
	//插屏视频广告是否加载好
	public boolean InterstitialVideoAdEnable(String eventType)
	{
		LogUtil.d(TAG, "InterstitialVideoAdEnable"+"插屏视频广告是否加载好  ---  IsInterstitialVideo = "+(AresAdSdk.getInstance().hasRewardAd(mActivity,eventType) == AdType.INTERSTITIAL_VIDEO));		
		// True only when hasRewardAd reports INTERSTITIAL_VIDEO.
		return  (AresAdSdk.getInstance().hasRewardAd(mActivity,eventType)== AdType.INTERSTITIAL_VIDEO );
	}
	//激励广告是否加载好
	public boolean RewardAdEnable(String eventType)
	{
		LogUtil.d(TAG, "RewardAdEnable"+"激励视频广告是否加载好"+"  ---  IsRewardAd = "+(AresAdSdk.getInstance().hasRewardAd(mActivity,eventType) == AdType.VIDEO));
					 
		// True only when hasRewardAd reports VIDEO, so the three Enable checks are mutually
		// exclusive for one result.
		return  ( AresAdSdk.getInstance().hasRewardAd(mActivity,eventType)== AdType.VIDEO );
	}
	
		
}
