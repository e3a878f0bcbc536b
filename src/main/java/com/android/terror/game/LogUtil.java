/*
 * Wraps android.util.Log behind one static switch so log output can be silenced app-wide.
 * One-argument methods log under the fixed MainActivity tag at the level their name gives.
 * Two-argument methods take the caller's tag. The TAG_AD constants are tag names for callers to
 * pass.
 */
package com.android.terror.game;

import android.util.Log;

/**
 * Every method prints only while isDebug is true. isDebug starts false; setIsDebug switches it.
 */
public class LogUtil {
    public static final String TAG = "MainActivity";
    public static final String TAG_AD = "AdMessage";
    public static final String TAG_AD_COMMONCLASS = "CommonClass";
    public static final String TAG_AD_PAYMESSAGE = "PayMessage";
    public static final String TAG_AD_REWARDAD = "RewardAd";
    public static final String TAG_AD_INTERSTITIAL = "InterstitialAd";
    public static final String TAG_AD_UMENGMANAGER = "UmengManager";
    /**
     * Log日志开关
     */
    public static boolean isDebug = false;

    /**
     * The public field can also be assigned directly, and it is not volatile, so other threads may
     * see a change late.
     */
    public static void setIsDebug(boolean isDebug) {
        LogUtil.isDebug = isDebug;
    }

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private LogUtil() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void v(String msg) {
        if (isDebug) {
            Log.v(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Writes at info priority under the given tag, as do the other two-argument methods below.
     */
    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }
}
