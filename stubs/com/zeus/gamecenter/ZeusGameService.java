// Stand-in for the Zeus SDK's game centre: showing it is logged.
package com.zeus.gamecenter;

import android.app.Activity;
import android.util.Log;

public class ZeusGameService {
    private static final ZeusGameService instance = new ZeusGameService();

    public static ZeusGameService getInstance(Activity activity) {
        return instance;
    }

    public void showGameCenter(boolean show) {
        Log.i("ZeusGameService", "showGameCenter " + show);
    }
}
