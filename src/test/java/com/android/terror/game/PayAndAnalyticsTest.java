/*
 * Checks the payment bridge twice: against the default billing, which reports failure, and against
 * a billing swapped in that pays every order. It then checks that level, prop and custom events
 * reach ZeusAnalytics with the values given. restoreBilling puts the default billing back after
 * each test. LogUtil prints only while debug is on, and tests that read detail logs turn debug on
 * first.
 */
package com.android.terror.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.terror.game.AnalyticsSDK.UmengManager;
import com.android.terror.game.PaySDK.PayMessage;
import com.zeus.sdk.base.PaidAresPlatform;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PayAndAnalyticsTest extends GameHost {

    @After
    public void restoreBilling() {
        PaidAresPlatform.uninstall();
    }

    @Test
    public void unpaidPaymentHandsNothingOn() {
        LogUtil.setIsDebug(true);
        PayMessage.Instance.Pay("coins_100", "100 coins", "a bag", 600);
        // get(1) skips the init entry from launch, so the second entry must describe the pay
        // request.
        assertTrue(logged("AresPlatform").get(1).contains("productId=coins_100, productName=100 coins"));
        assertTrue(logged("PayMessage").contains("Init 支付失败 code=11,msg=not paid: no payment service"));
        // The payment failed, so nothing may be handed on to SdkTools.
        assertTrue(logged("SdkTools").isEmpty());
    }

    @Test
    public void paidPaymentHandsOrderToSdkTools() {
        PaidAresPlatform.install();
        // The activity is launched again after the swap, so the new billing instance goes through
        // start-up. The earlier launch did that only for the old instance.
        launch();
        PayMessage.Instance.Pay("coins_100", "100 coins", "a bag", 600);
        // The paid billing answers code 10 with a JSON order. Only orderID and productId must
        // reach SdkTools.
        assertEquals(Collections.singletonList("gameReceivePayResultEvent orderID=order-7, productId=coins_100"),
                logged("SdkTools"));
    }

    @Test
    public void payCheckAsksBilling() {
        LogUtil.setIsDebug(true);
        PayMessage.Instance.PayCheck();
        assertEquals(Arrays.asList("init", "checkPay"), logged("AresPlatform"));
        assertTrue(logged("PayMessage").contains("PayCheck  验证失败  code=11,productId=NULL"));
    }

    @Test
    public void levelsAndPropsReachAnalytics() {
        UmengManager.Instance.StartLevel("3");
        UmengManager.Instance.FinishLevel("3");
        UmengManager.Instance.FailLevel("4");
        // The last four arguments fill a single PropsInfo: id heart, count 1, 5 before and 4
        // after.
        UmengManager.Instance.PropConsume("shop", "revive", "heart", 1, 5, 4);
        assertEquals(Arrays.asList("onLevelStart 3 []", "onLevelFinish 3", "onLevelFailed 4",
                "propsConsume shop revive [PropsInfo{propsId=heart, propsNum=1, beforeNum=5, afterNum=4}]"),
                logged("ZeusAnalytics"));
    }

    @Test
    public void eventObjectSplitsPairsAndLastKeyWins() {
        // An empty pair string must produce no event.
        UmengManager.Instance.EventObject("shop", "");
        assertTrue(logged("ZeusAnalytics").isEmpty());
        // Pairs are split on ';' and key from value on '|'. item appears twice, and the later
        // value, shield, wins, leaving two keys. Map order is not fixed, so both orders are
        // accepted.
        UmengManager.Instance.EventObject("shop", "item|sword;count|2;item|shield");
        List<String> events = logged("ZeusAnalytics");
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).equals("customEventObject shop {item=shield, count=2}")
                || events.get(0).equals("customEventObject shop {count=2, item=shield}"));
    }

    @Test
    public void logUtilPrintsOnlyWhileDebugIsOn() {
        // GameHost turned debug off, so neither call may log.
        LogUtil.d("Probe", "hidden");
        LogUtil.e("hidden");
        assertTrue(logged("Probe").isEmpty());
        LogUtil.setIsDebug(true);
        LogUtil.d("Probe", "shown");
        LogUtil.e("shown");
        assertEquals(Collections.singletonList("shown"), logged("Probe"));
        // e() takes no tag and logs under LogUtil.TAG.
        assertEquals(Collections.singletonList("shown"), logged(LogUtil.TAG));
    }
}
