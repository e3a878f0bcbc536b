// Stand-in for the Zeus SDK's remote config: a flag is the system property zeus.config.<key>.
package com.zeus.config.api;

import android.util.Log;

public class ZeusRemoteConfig {
    private static final ZeusRemoteConfig instance = new ZeusRemoteConfig();

    public static ZeusRemoteConfig getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        boolean value = Boolean.getBoolean("zeus.config." + key);
        Log.i("ZeusRemoteConfig", "getBoolean " + key + " = " + value);
        return value;
    }
}
