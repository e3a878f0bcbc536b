/*
 * Base for the bridge tests. Before each test it builds a fresh MainActivity. After each test it
 * clears what the bridge leaves in static fields and system properties. Subclasses read results
 * with logged(), which gathers Robolectric's ShadowLog entries for a tag, and run posted
 * main-looper work with idle().
 */
package com.android.terror.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.terror.game.AdSDK.AdMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Launches MainActivity as Android does and resets the static state the bridge keeps. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void resetStatics() {
        // Cancelling the fallback timer stops its pending answer to Unity from firing while a
        // later test runs.
        if (AdMessage.timer != null) {
            AdMessage.timer.cancel();
            AdMessage.timer = null;
        }
        LogUtil.isDebug = false;
        // stringPropertyNames returns a set that is not backed by the properties, so clearing
        // entries inside the loop is allowed. Only zeus. and ares. keys are removed.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("zeus.") || name.startsWith("ares.")) {
                System.clearProperty(name);
            }
        }
    }

    /** What was logged under tag, oldest first; "Unity" holds what Unity received. */
    protected static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    protected static void idle() {
        // Runs every task already due on the main looper, such as the ad callbacks AresAdSdk
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
