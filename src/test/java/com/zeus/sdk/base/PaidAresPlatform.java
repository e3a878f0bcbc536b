package com.zeus.sdk.base;

import android.app.Activity;

import com.zeus.sdk.param.PayParams;

/** Test-only: billing that takes every payment, installed in place of the stand-in. */
public class PaidAresPlatform extends AresPlatform {
    public static void install() {
        instance = new PaidAresPlatform();
    }

    public static void uninstall() {
        instance = new AresPlatform();
    }

    @Override
    public void pay(Activity activity, PayParams params) {
        listener.onPayResult(10, "{\"orderID\":\"order-7\",\"productId\":\"coins_100\"}");
    }
}
