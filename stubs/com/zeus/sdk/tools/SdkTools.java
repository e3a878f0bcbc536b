// Stand-in for the Ares SDK's tools: the game's receipt of a paid order is logged.
package com.zeus.sdk.tools;

import android.util.Log;

public class SdkTools {
    public static void gameReceivePayResultEvent(String orderID, String productId) {
        Log.i("SdkTools", "gameReceivePayResultEvent orderID=" + orderID + ", productId=" + productId);
    }
}
