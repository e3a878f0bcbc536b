/*
 * Bridges game-side requests to ZeusPlatform services and Android system features for one
 * activity. The shared instance is held in the static Instance field, and each public method is
 * its own entry point: most log, forward to a ZeusPlatform, ZeusRemoteConfig or ZeusGameService
 * call, and return the result. Redemption results come back later and are pushed to the Unity
 * object UACommunication through UnitySendMessage. The email helper works directly with the
 * clipboard and PackageManager, and Share takes its text from GetCustomParam.
 */
package com.android.terror.game;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.zeus.config.api.ZeusRemoteConfig;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.callback.RequestCallback;
import com.zeus.gamecenter.ZeusGameService;

import java.util.ArrayList;
import java.util.List;

public class CommonClass {
    /**
     * Assigned by the hosting activity in its onCreate, so callers that reach the shared instance
     * through this field find it null until then.
     */
    public static CommonClass Instance;
    private String TAG = "CommonClass";
    /**
     * Supplied once in the constructor and used as the Context for system services, toasts,
     * starting activities and the game center.
     */
    private Activity mActivity;

    public CommonClass(Activity activity){
        mActivity = activity;
    }

    /*
        分享
     */
    public void Share(){
        // The share text is the platform's custom parameter, and when that is null nothing is
        // shared.
        String shareText = GetCustomParam();
        LogUtil.d(TAG, "Share  分享  ---   shareText = " + shareText);
        if (shareText == null) {
            return;
        }
        // The reward callback is empty, so a share reports nothing back to the game.
        ZeusPlatform.getInstance().share(shareText, new OnRewardCallback() {
            @Override
            public void onReward(String s) {
            }
        });

    }
    /*
        打开邮箱
     */
    public void OpenEmail(String email){
        LogUtil.d(TAG, "OpenEmail");
        //复制到剪切板
        if (!TextUtils.isEmpty(email)) {
            // Copying the address lets the user paste it, because the apps offered below are
            // started with their plain launch intents, which carry no address.
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, email);
            if (cm != null) {
                cm.setPrimaryClip(mClipData);
            }
        }

        //查找能打开的邮箱客户端
        Uri uri = Uri.parse("mailto:" + email);
        // This SENDTO intent is only used to find which activities handle mailto links; it is
        // never started itself.
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        PackageManager packageManager = mActivity.getPackageManager();
        List<ResolveInfo> emailApps = packageManager.queryIntentActivities(intent, 0);
        List<String> packageNames = new ArrayList<>();
        List<Intent> targetIntents = new ArrayList<>();
        for (ResolveInfo resolveInfo : emailApps) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Several matching activities can come from one package, and the name list keeps one
            // entry per package. For example, three matches from two packages yield at most two
            // launch intents, and packages with no launch intent are skipped.
            if (!packageNames.contains(packageName)) {
                packageNames.add(packageName);
                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    targetIntents.add(launchIntent);
                }
            }
        }
        if (!targetIntents.isEmpty()) {
            // The first launch intent becomes the chooser's target and the rest are added as
            // initial intents, so every collected app is offered; with no apps at all, the toast
            // is shown instead.
            Intent chooserIntent = Intent.createChooser(targetIntents.remove(0), "选择邮箱");
            if (chooserIntent != null) {
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[0]));
                mActivity.startActivity(chooserIntent);
            } else {
                Toast.makeText(mActivity, "没有找到可用的邮件客户端", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, "没有找到可用的邮件客户端", Toast.LENGTH_SHORT).show();
        }
    }
    /*
        跳转应用商店
     */
    public void GotoMarket(){
        boolean showMarket = ZeusPlatform.getInstance().getSwitchState("showMarket");
        LogUtil.d(TAG, "GotoMarket    showMarket = " + showMarket);
        ZeusPlatform.getInstance().gotoMarket(new OnRewardCallback() {
            @Override
            public void onReward(String s) {

            }
        });
    }
    /*
        隐私政策
     */
    public void ShowPrivacyPolicy(){
        LogUtil.d(TAG, "ShowPrivacyPolicy");
        ZeusPlatform.getInstance().showPrivacyPolicy(mActivity);
    }
    /*
        更多精彩跳转
     */
    public void MoreBrilliantSkip(String switchType){
        LogUtil.d(TAG, "MoreBrilliantSkip  更多精彩跳转 ---  swichType = " + switchType);
        // The remote config boolean named by switchType picks the destination: true opens the
        // leisure game subject, and false shows the game center.
        boolean value = ZeusRemoteConfig.getInstance().getBoolean(switchType);
        LogUtil.d(TAG, "MoreBrilliantSkip  更多精彩跳转 ---  value = " + value);
        if (value) {
            ZeusPlatform.getInstance().leisureGameSubject();
        } else {
            ZeusGameService.getInstance(mActivity).showGameCenter(true);
        }
    }
    /*
        使用兑换码
     */
    public  void GetRedeemCode(String redemmCode){
        LogUtil.d(TAG, "GetRedeemCode    redemmCode=" + redemmCode);
        // The result arrives later through this callback. It is sent to
        // UACommunication.RedeemCodeListener as a status, a colon, then the detail, for example
        // true:p1 on success, or false: followed by the error message on failure.
        ZeusPlatform.getInstance().useCdKey(redemmCode, new RequestCallback() {//领取激活码
            @Override
            public void onFailed(int errCode, String message) {
                LogUtil.d(TAG, "GetRedeemCode兑换失败   errCode=" + errCode + "  ,message=" + message);
                UnityPlayer.UnitySendMessage(
                        "UACommunication",
                        "RedeemCodeListener",
                        "false" + ":" + message
                        );
            }

            @Override
            public void onSuccess(String productId) {
                LogUtil.d(TAG, "GetRedeemCode兑换成功    productId=" + productId);
                UnityPlayer.UnitySendMessage(
                        "UACommunication",
                        "RedeemCodeListener",
                        "true" + ":" + productId
                );
            }
        });
    }
    /*
        获取自定义参数
     */
    public  String GetCustomParam(){
        LogUtil.d(TAG, "GetCustomParam ---");
        String customParams = ZeusPlatform.getInstance().getCustomParam();
        LogUtil.d(TAG, "GetCustomParam --- customParams = " + customParams);
        return customParams;
    }
    /*
        获取渠道名
     */
    public  String GetChannelName(){
        LogUtil.d(TAG,"GetChannelName获取渠道号");
        String channel = ZeusPlatform.getInstance().getChannelName();
        LogUtil.d(TAG,"GetChannelName    channel=" + channel);
        return channel;
    }
    /*
        获取开关状态
     */
    public boolean SwichState(String swichType){
        LogUtil.d(TAG, "SwichState    swichType = " + swichType);
        // Returns whatever ZeusPlatform reports for the named switch; GotoMarket reads the
        // showMarket switch through the same call.
        boolean state = ZeusPlatform.getInstance().getSwitchState(swichType);
        LogUtil.d(TAG, "SwichState    state = " + state);
        return state;
    }
}
