/*
 * Hosts the Unity player as the game's activity and layers a splash view over it until the game
 * asks for the splash to be hidden. onCreate builds the player and layout, then creates the SDK
 * helper singletons that other code reaches through their static Instance fields. Touch events are
 * shared with AresAdSdk and also drive a double-tap switch for debug logging, which works only
 * until the splash is hidden. The back key becomes an exit request, the volume keys adjust the
 * music stream, and every lifecycle callback is forwarded to ZeusPlatform.Lifecycle.
 */
package com.android.terror.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.terror.game.AdSDK.AdMessage;
import com.android.terror.game.AdSDK.InterstitialAd;
import com.android.terror.game.AdSDK.RewardAd;
import com.android.terror.game.AnalyticsSDK.UmengManager;
import com.android.terror.game.PaySDK.PayMessage;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.sdk.ad.AresAdSdk;

public class MainActivity extends UnityPlayerActivity {
    private String TAG = "MainActivity";

    /**
     * Root container from activity_main: index 0 holds the Unity player, and index 1 holds the
     * splash view while it is shown.
     */
    private FrameLayout mLayoutContainer = null;

    /**
     * Created along with the activity, so it is bound to the main thread's looper, and HideSplash
     * uses it to run view changes on that thread.
     */
    private Handler handler = new Handler();

    //是否打开Log的标识符
    private int count = 0;
    /**
     * count holds the presses since the last decision, these two fields hold the times of the
     * first and second press, and totalTime is the 1000 ms window for a double tap.
     */
    private long firstClick = 0;
    private long secondClick = 0;
    private final int totalTime = 1000;
    /**
     * Gates the double-tap log switch; HideSplash clears it, after which taps no longer change
     * logging.
     */
    private boolean isLog = true;

    /**
     * Every touch goes to AresAdSdk first and is then dispatched normally; only ACTION_DOWN events
     * count toward the double tap.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //AresAdSdk surport
        AresAdSdk.getInstance().dispatchTouchEvent(ev);

        //双击开启Log，否则关闭
        if (isLog) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                count = count + 1;
                if (1 == count) {
                    firstClick = System.currentTimeMillis();
                } else if (2 == count) {
                    secondClick = System.currentTimeMillis();
                    // For example, presses at 0 ms and 600 ms turn debug logging on and reset the
                    // count. Presses at 0 ms and 1500 ms turn it off and treat the 1500 ms press
                    // as the first of a new pair.
                    if ((secondClick - firstClick) < totalTime) {
                        count = 0;
                        firstClick = 0;

                        LogUtil.setIsDebug(true);
                    } else {
                        LogUtil.setIsDebug(false);

                        firstClick = secondClick;
                        count = 1;
                    }
                    secondClick = 0;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Always returns true, so every key is consumed. Back goes to ExitSDK, and the volume keys are
     * adjusted here with the system volume UI because the default handling is never reached.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭
            ExitSDK();
        }
        //调节音量
        AudioManager audiomanage=(AudioManager)getSystemService(AUDIO_SERVICE);
        switch (keyCode){
        case KeyEvent.KEYCODE_VOLUME_UP:  //调大声音
            if (audiomanage != null) {
                audiomanage.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            }
            break;
        case KeyEvent.KEYCODE_VOLUME_DOWN: //降低声音
            if (audiomanage != null) {
                audiomanage.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            }
            break;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //splash
        mUnityPlayer = new UnityPlayer(this);
        mUnityPlayer.requestFocus();

        // The player is created before the layout is set so that SetSplashLayoutEnable can attach
        // it to the container at index 0.
        setContentView(R.layout.activity_main);
        mLayoutContainer = findViewById(R.id.main_layout_container);

        //设置开启闪屏
        SetSplashLayoutEnable(true);

        //SDK
        PayMessage.Instance = new PayMessage(this);     //支付
        // These singletons must exist before other code uses them: the lifecycle callbacks below
        // read AdMessage.Instance, and HideSplash uses CommonClass.Instance.
        AdMessage.Instance = new AdMessage(this);       //广告
        CommonClass.Instance = new CommonClass(this);   //共用
        UmengManager.Instance = new UmengManager(this); //统计
        RewardAd.Instance = new RewardAd(this);         //激励广告
        InterstitialAd.Instance = new InterstitialAd(this); //插屏广告
    }

    //设置是否关闭闪屏
    public void SetSplashLayoutEnable(boolean isEanble) {
        LogUtil.d(TAG, "SetSplashLayoutEnable   isEanble = " + isEanble);
        // Enabling attaches the player only if it has no parent yet, then inserts the splash at
        // index 1. Disabling removes whatever sits at index 1, so it expects the splash to have
        // been added and not yet removed.
        if (isEanble) {
            //开启
            LogUtil.d(TAG, "SetSplashLayoutEnable  开启闪屏");
            //设置布局  activity_sniper_terror.xml
            View splashView = LayoutInflater.from(this).inflate(R.layout.activity_sniper_terror, null);

            //加入布局
            if (mUnityPlayer.getParent() == null) {
                mLayoutContainer.addView(mUnityPlayer,0,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
            mLayoutContainer.addView(splashView,1,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            //关闭
            LogUtil.d(TAG, "SetSplashLayoutEnable  移除闪屏");
            mLayoutContainer.removeViewAt(1);
        }
    }
    //隐藏闪屏布局
    public void HideSplash(){
        LogUtil.d(TAG, "HideSplash  隐藏闪屏");
        // Posting to the main-thread handler lets any thread call this method. The runnable
        // removes the splash, closes the debug-log switch and then shows the privacy policy.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SetSplashLayoutEnable(false);
                isLog = false;

                //显示政策
                CommonClass.Instance.ShowPrivacyPolicy();
            }
        });

    }
    //退出
    public void ExitSDK(){
        //AresAdSdk
        if(AresAdSdk.getInstance().onBackPressed()){
            // When AresAdSdk handles the back press itself, the game is not exited.
            return;
        }
        ZeusPlatform.getInstance().exitGame();
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("CPDebugLog", "onStart");
        ZeusPlatform.Lifecycle.onStart();
        // While the interstitial flag is set, coming back to the foreground sends false to
        // UACommunication.RewardAd; onResume and onRestart repeat the same check.
        if(AdMessage.Instance.isShowInterstitial) {
            UnityPlayer.UnitySendMessage("UACommunication", "RewardAd", "false");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("CPDebugLog", "onResume");
        ZeusPlatform.Lifecycle.onResume();
        //AresAdSdk
        AresAdSdk.getInstance().setCurrentActivity(this);
        if(AdMessage.Instance.isShowInterstitial) {
            UnityPlayer.UnitySendMessage("UACommunication", "RewardAd", "false");
        }
    }
    /**
     * The remaining callbacks call super first and then forward to the matching
     * ZeusPlatform.Lifecycle method with the same arguments.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("CPDebugLog", "onPause");
        ZeusPlatform.Lifecycle.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d("CPDebugLog", "onStop");
        ZeusPlatform.Lifecycle.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d("CPDebugLog", "onDestroy");
        ZeusPlatform.Lifecycle.onDestroy();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("CPDebugLog", "onRestart");
        ZeusPlatform.Lifecycle.onRestart();
        if(AdMessage.Instance.isShowInterstitial) {
            UnityPlayer.UnitySendMessage("UACommunication", "RewardAd", "false");
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.d("CPDebugLog", "onConfigurationChanged");
        ZeusPlatform.Lifecycle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request and result codes are passed through unchanged, so activities that the platform
        // started get their results back.
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtil.d("CPDebugLog", "onActivityResult");
        ZeusPlatform.Lifecycle.onActivityResult(requestCode, resultCode, intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.d("CPDebugLog", "onRequestPermissionsResult");
        ZeusPlatform.Lifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("CPDebugLog", "onNewIntent");
        ZeusPlatform.Lifecycle.onNewIntent(intent);
    }
}
