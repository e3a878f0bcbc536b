// Stand-in for the Ares ad SDK: no ad network. Whether an ad is cached for an event is the system
// property ares.ad.<eventType> (an AdType name, default NONE); showing a cached ad plays its
// callbacks on the main looper to the listener set by then; with ares.skipAd the player closes it
// before its end. ares.includeAd (default true) says whether the SDK is in the build.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;

public class AresAdSdk {
    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk instance = new AresAdSdk();
    private IAdCallbackListener listener;

    public static AresAdSdk getInstance() {
        return instance;
    }

    public boolean isIncludeAd() {
        return Boolean.parseBoolean(System.getProperty("ares.includeAd", "true"));
    }

    public AdType hasRewardAd(Activity activity, String eventType) {
        return AdType.valueOf(System.getProperty("ares.ad." + eventType, AdType.NONE.name()));
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity, String eventType) {
        show("showRewardAd", activity, eventType);
    }

    public void showInterstitialAd(Activity activity, String eventType) {
        show("showInterstitialAd", activity, eventType);
    }

    public void showInterstitialVideoAd(Activity activity, String eventType) {
        show("showInterstitialVideoAd", activity, eventType);
    }

    private void show(String what, Activity activity, final String eventType) {
        final AdType adType = hasRewardAd(activity, eventType);
        Log.i(TAG, what + " " + eventType + ": " + adType);
        if (adType == AdType.NONE) {
            return;
        }
        final AdCallbackType[] played = Boolean.getBoolean("ares.skipAd")
                ? new AdCallbackType[]{AdCallbackType.SHOW_AD, AdCallbackType.ON_REWARD_FAILED, AdCallbackType.CLOSE_AD}
                : new AdCallbackType[]{AdCallbackType.SHOW_AD, AdCallbackType.PLAY_FINISH, AdCallbackType.ON_REWARD, AdCallbackType.CLOSE_AD};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (AdCallbackType callbackType : played) {
                    listener.onAdCallback(adType, callbackType, eventType);
                }
            }
        });
    }

    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed: no ad on screen");
        return false;
    }

    public void dispatchTouchEvent(MotionEvent event) {
        Log.i(TAG, "dispatchTouchEvent " + MotionEvent.actionToString(event.getAction()));
    }

    public void setCurrentActivity(Activity activity) {
        Log.i(TAG, "setCurrentActivity " + activity.getClass().getSimpleName());
    }
}
