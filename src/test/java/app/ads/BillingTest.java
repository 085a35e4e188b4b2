/*
 * Exercises the billing flow against PlayStore, whose selling flag, checkout and reset decide
 * which subscription purchases the app sees. SplashScreen creates the BillingManager. The tests
 * either let it query the store on its own, or call the purchase listener, CoroutineContinuation
 * and BackgroundTask callbacks directly with chosen Results. They then look at the saved
 * subscription status, started activities, toasts, tagged logs and the acknowledged flag in the
 * store. The main looper only advances inside idle, so callbacks the app posts run only there.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.tangledrow.supermarket.ChooseScreen;
import com.tangledrow.supermarket.SplashScreen;
import com.tangledrow.supermarket.SubsScreen;

import billing.PlayStore;
import billing.Results;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * PlayStore state, the static ads switch and the saved preferences would otherwise carry over
     * from the previous test.
     */
    @Before
    public void reset() {
        PlayStore.reset();
        app.util.AppUtils.ADS = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("com.tangledrow.supermarket.prefs", 0).edit().clear().commit();
    }

    static void idle(int s) {
        // Runs every main-looper task that falls due within s seconds; idle(0) runs only tasks
        // already due, such as callbacks posted during setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    static String next(android.app.Activity a) {
        // Throws NullPointerException when nothing was started, so a missing start fails the test.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    SplashScreen splash() {
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(0);
        return s;
    }

    @Test
    public void splashChecksSubscription() {
        PlayStore.selling = true;
        PlayStore.checkout("cameraman");
        SplashScreen s = splash();
        assertEquals(1, s.billingManager.getPurchases().size());
        assertTrue(logged("TAG_INAPP", "queryAvailableSubscriptions: productDetailsList is not empty - 1"));
        // The status and the ChooseScreen start appear only after five seconds of looper time, not
        // right after the query.
        idle(5);
        assertEquals(1, subscription.SubscriptionKt.getSubscriptionStatus(s));
        assertEquals(ChooseScreen.class.getName(), next(s));
        assertTrue(s.isFinishing());

        PlayStore.reset();
        s = splash();
        assertTrue(s.billingManager.getPurchases().isEmpty());
        idle(5);
        // Without a purchase the saved status becomes 2 instead of 1, and the splash screen
        // neither starts another screen nor finishes.
        assertEquals(2, subscription.SubscriptionKt.getSubscriptionStatus(s));
        assertTrue(logged("TAG_SPLASH_SCREEN", "onCreate: sub is not active"));
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void purchasesListener() {
        SplashScreen s = splash();
        // The listener registered with the billing client is taken out, so purchase updates can be
        // delivered to it directly.
        PurchasesUpdatedListener l = ((billing.Client) s.billingManager.billingClient).listener;
        PlayStore.selling = true;
        l.onPurchasesUpdated(Results.ok, List.of(PlayStore.checkout("cameraman")));
        idle(0);
        // One OK update starts two screens, ChooseScreen first and SubsScreen second; each next
        // call takes the oldest start not yet read.
        assertEquals(ChooseScreen.class.getName(), next(s));
        assertEquals(SubsScreen.class.getName(), next(s));
        // Codes 3 and 6 each end in a toast, and the purchase list may be null on these paths.
        l.onPurchasesUpdated(Results.of(3, ""), null);
        assertEquals("Please use application from Google PlayStore", ShadowToast.getTextOfLatestToast());
        l.onPurchasesUpdated(Results.of(6, ""), null);
        assertEquals("Sorry, please try app later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handlers() {
        BillingManager m = splash().billingManager;
        PlayStore.selling = true;
        PlayStore.checkout("cameraman");
        List<Object> done = new ArrayList<>();
        // The wrapped continuation is resumed exactly once, with Unit, after the manager's
        // purchase query finishes, and by then the manager holds the one purchase.
        new CoroutineContinuation(m, new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object r) { done.add(r); }
        }).resumeWith(Unit.INSTANCE);
        idle(0);
        assertEquals(List.of(Unit.INSTANCE), done);
        assertEquals(1, m.getPurchases().size());

        new BackgroundTask(0, m).onPurchasesUpdated(Results.ok, m.getPurchases());
        idle(0);
        // An OK update through BackgroundTask acknowledges the purchase, which shows up as
        // acknowledged=true in the store's JSON for that purchase.
        assertTrue(PlayStore.purchases("subs").get(0).c.optBoolean("acknowledged"));
        new BackgroundTask(0, m).onPurchasesUpdated(Results.of(1, ""), null);
        new BackgroundTask(0, m).onPurchasesUpdated(Results.of(6, "down"), null);
        assertTrue(logged("TAG_INAPP", "billingResult: user has cancelled the purchase flow"));
        // Any other code logs "billingResult other error: " followed by the code and the debug
        // message, here 6 and down.
        assertTrue(logged("TAG_INAPP", "billingResult other error: 6 down"));

        ArrayList<Object> list = new ArrayList<>(List.of("cameraman"));
        new BackgroundTask(12, m).onProductDetailsResponse(Results.ok, list);
        // An OK details response keeps the very list it was given, not a copy, while an error
        // response leaves subscriptions empty.
        assertSame(list, m.subscriptions);
        new BackgroundTask(12, m).onProductDetailsResponse(Results.of(6, ""), list);
        assertTrue(m.subscriptions.isEmpty());
    }
}
