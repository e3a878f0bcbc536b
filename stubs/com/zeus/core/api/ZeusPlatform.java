// Stand-in for the Zeus SDK's platform services: switches, custom parameter and channel come from
// system properties (zeus.switch.<name>, zeus.customParam, zeus.channel); share, market, privacy
// policy, leisure games and exit only log; the redeem server refuses every code.
package com.zeus.core.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.callback.RequestCallback;

import java.util.Arrays;

public class ZeusPlatform {
    private static final String TAG = "ZeusPlatform";
    protected static ZeusPlatform instance = new ZeusPlatform();

    public static ZeusPlatform getInstance() {
        return instance;
    }

    public boolean getSwitchState(String name) {
        boolean state = Boolean.getBoolean("zeus.switch." + name);
        Log.i(TAG, "getSwitchState " + name + " = " + state);
        return state;
    }

    public String getCustomParam() {
        return System.getProperty("zeus.customParam");
    }

    public String getChannelName() {
        return System.getProperty("zeus.channel");
    }

    public void share(String text, OnRewardCallback callback) {
        Log.i(TAG, "share " + text);
    }

    public void gotoMarket(OnRewardCallback callback) {
        Log.i(TAG, "gotoMarket");
    }

    public void showPrivacyPolicy(Activity activity) {
        Log.i(TAG, "showPrivacyPolicy");
    }

    public void leisureGameSubject() {
        Log.i(TAG, "leisureGameSubject");
    }

    public void exitGame() {
        Log.i(TAG, "exitGame");
    }

    public void useCdKey(String code, RequestCallback callback) {
        Log.i(TAG, "useCdKey " + code);
        callback.onFailed(404, "redeem code " + code + " is not valid");
    }

    public static class Lifecycle {
        private static void log(String callback) {
            Log.i("Lifecycle", callback);
        }

        public static void onStart() { log("onStart"); }

        public static void onResume() { log("onResume"); }

        public static void onPause() { log("onPause"); }

        public static void onStop() { log("onStop"); }

        public static void onDestroy() { log("onDestroy"); }

        public static void onRestart() { log("onRestart"); }

        public static void onConfigurationChanged(Configuration newConfig) {
            log("onConfigurationChanged " + newConfig);
        }

        public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
            log("onActivityResult " + requestCode + " " + resultCode);
        }

        public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            log("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions));
        }

        public static void onNewIntent(Intent intent) {
            log("onNewIntent " + intent);
        }
    }
}
