// Stand-in for the Ares SDK's billing: init succeeds, but no payment service is reached, so every
// purchase and every check answers unpaid (code 11).
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.param.PayParams;

public class AresPlatform {
    private static final String TAG = "AresPlatform";
    protected static AresPlatform instance = new AresPlatform();
    protected AresInitListener listener;

    public static AresPlatform getInstance() {
        return instance;
    }

    public void init(Activity activity, AresInitListener listener) {
        this.listener = listener;
        Log.i(TAG, "init");
        listener.onInitResult(1, "init success");
    }

    public void pay(Activity activity, PayParams params) {
        Log.i(TAG, "pay " + params);
        listener.onPayResult(11, "not paid: no payment service");
    }

    public void checkPay(AresPayListener listener) {
        Log.i(TAG, "checkPay");
        listener.onResult(11, null);
    }
}
