// Stand-in for the Unity engine's player view: no engine runs; a message to the game is logged
// (tag "Unity") as obj.method(text).
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String obj, String method, String text) {
        Log.i("Unity", obj + "." + method + "(" + text + ")");
    }
}
