// Stand-in for the Zeus analytics: no collector is reached; each event is logged with all it was given.
package com.zeus.analytics.api;

import android.util.Log;

import com.zeus.analytics.entity.PropsInfo;

import java.util.List;
import java.util.Map;

public class ZeusAnalytics {
    private static final String TAG = "ZeusAnalytics";
    private static final ZeusAnalytics instance = new ZeusAnalytics();

    public static ZeusAnalytics getInstance() {
        return instance;
    }

    public void onLevelStart(String level, String extra) {
        Log.i(TAG, "onLevelStart " + level + " [" + extra + "]");
    }

    public void onLevelFinish(String level) {
        Log.i(TAG, "onLevelFinish " + level);
    }

    public void onLevelFailed(String level) {
        Log.i(TAG, "onLevelFailed " + level);
    }

    public void propsConsume(String scene, String reason, List<PropsInfo> props) {
        Log.i(TAG, "propsConsume " + scene + " " + reason + " " + props);
    }

    public void customEventObject(String eventId, Map<String, Object> map) {
        Log.i(TAG, "customEventObject " + eventId + " " + map);
    }
}
