/*
 * Checks the CommonClass bridge: sharing, opening mail, store and privacy links, the more-games
 * entry, redeem codes and platform values. Results are observed through log tags and through
 * Robolectric shadows of the clipboard, the package manager, started activities and toasts.
 * Platform values come from zeus.* system properties. The redeem test swaps in a platform that
 * accepts every code. restorePlatform runs after every test, even a failed one, and reinstalls the
 * refusing platform so the swap cannot reach other tests.
 */
package com.android.terror.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import com.zeus.core.api.AcceptingZeusPlatform;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommonClassTest extends GameHost {

    @After
    public void restorePlatform() {
        AcceptingZeusPlatform.uninstall();
    }

    /**
     * Registers, in one package, a SENDTO activity with the mailto scheme for each name, plus a
     * launcher activity. Giving one package two mailto activities lets a test check that each
     * package is offered only once.
     */
    private void addEmailApp(String packageName, String... activities) {
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        for (String name : activities) {
            ComponentName component = new ComponentName(packageName, packageName + "." + name);
            packages.addActivityIfNotPresent(component);
            IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
            sendTo.addDataScheme("mailto");
            packages.addIntentFilterForActivity(component, sendTo);
        }
        ComponentName launcher = new ComponentName(packageName, packageName + ".Launcher");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, main);
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void shareSendsCustomParamOnlyWhenThereIsOne() {
        // zeus.customParam is unset here, so getCustomParam returns null and share must not be
        // called.
        CommonClass.Instance.Share();
        assertTrue(logged("ZeusPlatform").isEmpty());
        System.setProperty("zeus.customParam", "come and play");
        CommonClass.Instance.Share();
        assertEquals(Collections.singletonList("share come and play"), logged("ZeusPlatform"));
    }

    @Test
    public void openEmailCopiesAddressAndOffersEachEmailAppOnce() {
        addEmailApp("com.mail.one", "Compose", "QuickCompose");
        addEmailApp("com.mail.two", "Compose");
        // Two packages with three mailto activities between them must come out as exactly two
        // choices.
        CommonClass.Instance.OpenEmail("help@example.com");

        assertEquals("help@example.com", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        List<String> offered = new ArrayList<>();
        // The chooser's main intent and its initial intents together hold every offered package.
        // Sorting them removes any dependence on which package became the main target.
        offered.add(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getPackage());
        for (Parcelable extra : chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)) {
            offered.add(((Intent) extra).getPackage());
        }
        Collections.sort(offered);
        assertEquals(Arrays.asList("com.mail.one", "com.mail.two"), offered);
    }

    @Test
    public void openEmailWithoutAppsToastsAndEmptyAddressLeavesClipboard() {
        // No mail app is registered and the address is empty. The clipboard must stay empty, no
        // activity may start, and the expected toast must appear.
        CommonClass.Instance.OpenEmail("");
        assertFalse(clipboard().hasPrimaryClip());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("没有找到可用的邮件客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void marketAndPrivacyPolicyReachPlatform() {
        CommonClass.Instance.GotoMarket();
        CommonClass.Instance.ShowPrivacyPolicy();
        // GotoMarket first reads the showMarket switch, false here, and still goes on to
        // gotoMarket.
        assertEquals(Arrays.asList("getSwitchState showMarket = false", "gotoMarket", "showPrivacyPolicy"),
                logged("ZeusPlatform"));
    }

    @Test
    public void moreBrilliantSkipFollowsRemoteFlag() {
        // With zeus.config.more_games unset the game centre opens. Once the flag is true,
        // leisureGameSubject is used instead and the game centre count stays at one.
        CommonClass.Instance.MoreBrilliantSkip("more_games");
        assertEquals(Collections.singletonList("showGameCenter true"), logged("ZeusGameService"));
        System.setProperty("zeus.config.more_games", "true");
        CommonClass.Instance.MoreBrilliantSkip("more_games");
        assertEquals(Collections.singletonList("leisureGameSubject"), logged("ZeusPlatform"));
        assertEquals(1, logged("ZeusGameService").size());
    }

    @Test
    public void redeemCodeAnswersUnityBothWays() {
        // The default platform fails every code. Unity must get false followed by the failure
        // message, and later true followed by the returned gift text.
        CommonClass.Instance.GetRedeemCode("ABC");
        assertEquals(Collections.singletonList("UACommunication.RedeemCodeListener(false:redeem code ABC is not valid)"),
                logged("Unity"));
        // Replaces the shared ZeusPlatform instance, so the following call reaches useCdKey in the
        // accepting platform.
        AcceptingZeusPlatform.install();
        CommonClass.Instance.GetRedeemCode("XYZ");
        assertEquals("UACommunication.RedeemCodeListener(true:gift_XYZ)", logged("Unity").get(1));
    }

    @Test
    public void customParamChannelAndSwitchComeFromPlatform() {
        System.setProperty("zeus.customParam", "p=1");
        System.setProperty("zeus.channel", "store");
        System.setProperty("zeus.switch.incentive_ad_2", "true");
        assertEquals("p=1", CommonClass.Instance.GetCustomParam());
        assertEquals("store", CommonClass.Instance.GetChannelName());
        // SwichState must follow zeus.switch.<name>, so a name that is never set gives false.
        assertTrue(CommonClass.Instance.SwichState("incentive_ad_2"));
        assertFalse(CommonClass.Instance.SwichState("other"));
    }
}
