// Stand-in for the Ares SDK's init, login and payment listener interface.
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, AresToken data);

    void onLogout();

    void onPayResult(int code, String msg);

    void onSwitchAccount(AresToken data);
}
