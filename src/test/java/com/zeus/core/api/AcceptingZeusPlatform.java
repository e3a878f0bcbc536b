package com.zeus.core.api;

import com.zeus.core.callback.RequestCallback;

/** Test-only: a redeem server that accepts every code, installed in place of the stand-in. */
public class AcceptingZeusPlatform extends ZeusPlatform {
    public static void install() {
        instance = new AcceptingZeusPlatform();
    }

    public static void uninstall() {
        instance = new ZeusPlatform();
    }

    @Override
    public void useCdKey(String code, RequestCallback callback) {
        callback.onSuccess("gift_" + code);
    }
}
