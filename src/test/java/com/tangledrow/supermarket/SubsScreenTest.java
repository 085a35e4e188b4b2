/*
 * Drives the subscription screen under Robolectric against billing.Client and billing.PlayStore.
 * The screen loads the catalogue price and launches a purchase, which PlayStore sells only while
 * PlayStore.selling is on. It then opens ChooseScreen, returns a result to its caller, or refuses.
 * The billing client posts its answers to the main looper, so each step that expects one is
 * followed by idle().
 */
package com.tangledrow.supermarket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;

import billing.PlayStore;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubsScreenTest {
    @Before
    public void reset() {
        // PlayStore's purchases are static and outlive a test; if they were left over, a second
        // sale of cameraman would be refused as already owned (7).
        PlayStore.reset();
        app.util.AppUtils.ADS = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("com.tangledrow.supermarket.prefs", 0).edit().clear().commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() only gets the billing connection posted; idling then delivers it and the product
     * details, so the price is already shown when this returns.
     */
    static SubsScreen open(Intent i) {
        SubsScreen s = Robolectric.buildActivity(SubsScreen.class, i).setup().get();
        idle();
        return s;
    }

    /**
     * false puts the splash_launch extra in as false, which the tests show makes the screen answer
     * its caller instead of opening ChooseScreen; true leaves the extra out.
     */
    static SubsScreen open(boolean splash) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SubsScreen.class);
        return open(splash ? i : i.putExtra("com.tangledrow.supermarket.splash_launch", false));
    }

    /**
     * Creating ProxyBillingActivity from the started intent runs the purchase flow against
     * PlayStore; idling delivers its answer to the screen.
     */
    static void subscribe(SubsScreen s) {
        s.findViewById(R.id.subsSubscribe).performClick();
        Intent buy = shadowOf(s).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).create();
        idle();
    }

    static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("TAG_INAPP").stream().anyMatch(l -> l.msg.equals(msg));
    }

    /**
     * getNextStartedActivity pops the queue of started activities, so this throws when nothing was
     * started.
     */
    static String next(SubsScreen s) {
        return shadowOf(s).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void subscriptionScreen() {
        SubsScreen s = open(true);
        // This is the offer's recurring P1M phase, not its free first week.
        assertEquals("$4.99", s.price.getText().toString());
        subscribe(s);
        assertTrue(logged("billingResult responseCode: 1"));
        assertFalse(s.isFinishing());
        s.findViewById(R.id.subsClose).performClick();
        assertTrue(s.isFinishing());
        assertEquals(ChooseScreen.class.getName(), next(s));

        s = open(false);
        s.findViewById(R.id.subsCloseTop).performClick();
        assertTrue(s.isFinishing());
        // The data string is "false" here and "true" after a sale, as saleFromDownload checks.
        assertEquals(-1, shadowOf(s).getResultCode());
        assertEquals("false", shadowOf(s).getResultIntent().getDataString());

        s = open(false);
        s.productDetails = null;
        s.findViewById(R.id.subsSubscribe).performClick();
        assertEquals(s.getString(R.string.sub_error), ShadowToast.getTextOfLatestToast());
        assertTrue(s.isFinishing());
    }

    @Test
    public void saleFromSplash() {
        SubsScreen s = open(true);
        PlayStore.selling = true;
        subscribe(s);
        assertTrue(PlayStore.purchases("subs").get(0).c.optBoolean("acknowledged"));
        assertEquals(1, subscription.SubscriptionKt.getSubscriptionStatus(s));
        assertEquals(ChooseScreen.class.getName(), next(s));
        assertTrue(s.isFinishing());
    }

    @Test
    public void saleFromDownload() {
        app.util.AppUtils.ADS = true;
        DownloadScreen d = Robolectric.buildActivity(DownloadScreen.class).setup().get();
        d.binding.downloadButton.performClick();
        Intent launch = shadowOf(d).getNextStartedActivity();
        SubsScreen s = open(launch);
        PlayStore.selling = true;
        subscribe(s);
        assertTrue(PlayStore.purchases("subs").get(0).c.optBoolean("acknowledged"));
        assertEquals(1, subscription.SubscriptionKt.getSubscriptionStatus(s));
        assertEquals(-1, shadowOf(s).getResultCode());
        assertEquals("true", shadowOf(s).getResultIntent().getDataString());
        // Robolectric matches launch to the request code it was started with, which in the
        // ComponentActivity here is the callback's index, so DownloadScreen's callback gets the
        // result.
        shadowOf(d).receiveResult(launch, -1, shadowOf(s).getResultIntent());
        assertTrue(new File(d.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mod_97.txt").exists());
    }

    @Test
    public void refusals() {
        SubsScreen s = open(false);
        // Three refusals follow in turn: -2 while subscriptions are unsupported, 7 once checkout
        // has already sold cameraman, and -1 after endConnection.
        s.billingClient.subscriptionsSupported = false;
        s.findViewById(R.id.subsSubscribe).performClick();
        s.billingClient.subscriptionsSupported = true;
        PlayStore.selling = true;
        PlayStore.checkout("cameraman");
        s.findViewById(R.id.subsSubscribe).performClick();
        s.billingClient.endConnection();
        s.findViewById(R.id.subsSubscribe).performClick();
        idle();
        for (int code : new int[] {-2, 7, -1})
            assertTrue(logged("launchBillingFlow: response code " + code));
        assertTrue(logged("billingResult responseCode: 7"));
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(s.isFinishing());
    }
}
