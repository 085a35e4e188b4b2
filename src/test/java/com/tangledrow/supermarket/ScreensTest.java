/*
 * Runs each screen under Robolectric and checks what it shows, which screen it starts and when,
 * and which ad and subscription path it takes. Behavior depends on shared static switches and on
 * saved preferences. The switches are AppUtils.ADS and SUBS, AdRequest.failCode, the
 * alternative-screen flag and the interstitial held by AdManager; the preferences include the
 * subscription status and the chosen mod. reset restores all of these around every test. Time only
 * moves when idle advances the main looper, so a test can pin the exact millisecond at which a
 * delayed start or dialog happens.
 */
package com.tangledrow.supermarket;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.ads.ChooseScreenClickListener;
import app.ads.ModTables;
import app.interstitial.InterstitialHolder;
import app.util.AppUtils;
import subscription.SubscriptionKt;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The numbers shown for mods 1 to 6, in order: mod k is named "Mod " + KEYS[k - 1], so mod 3
     * appears as Mod 35.
     */
    private static final int[] KEYS = {97, 56, 35, 70, 44, 61};
    private static final String SPLASH = "com.tangledrow.supermarket.splash_launch";
    private Application app;

    /**
     * Runs both before and after each test, because the statics reset here outlive a single test.
     */
    @Before
    @org.junit.After
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.ADS = false;
        AppUtils.SUBS = true;
        // -1 lets ad loads succeed; tests set 3 to make them fail.
        AdRequest.failCode = -1;
        billing.PlayStore.reset();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setConsoleValue("ads", null);
        config.ConfigKt.setUseAlternativeScreen(true);
        // A fresh holder drops any interstitial that an earlier test loaded or showed.
        AdManager.interstitialAd = new InterstitialHolder(27);
        app.getSharedPreferences(app.getPackageName() + ".prefs", 0).edit().clear().commit();
        ShadowLog.clear();
    }

    private static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Takes the oldest start not yet read, so each call consumes one; returns null when none is
     * left.
     */
    private String next() {
        Intent i = started();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    private int id(String name) {
        // Ids are looked up by name because the mod views are numbered, as modName1 to modName6.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private DownloadScreen download(int mod) {
        // Selecting saves the mod and starts Instr1Screen. That start is consumed here, so later
        // next calls only see what DownloadScreen starts.
        open(ChooseScreen.class).select(mod);
        next();
        // DownloadScreen gets no intent, so it shows the mod saved by the selection.
        return open(DownloadScreen.class);
    }

    @Test
    public void splashWithoutAdsSavesStatusThenOpensChooseScreen() {
        SplashScreen s = open(SplashScreen.class);
        // After 5 s the status is saved as 2, and ChooseScreen starts at exactly 8 s, not at 7.9
        // s.
        idle(5000);
        assertEquals(2, SubscriptionKt.getSubscriptionStatus(s));
        idle(2900);
        assertNull(next());
        idle(100);
        assertEquals(ChooseScreen.class.getName(), next());
        assertTrue(s.isFinishing());
    }

    @Test
    public void splashWithAdsShowsAdsThenSubsScreen() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setConsoleValue("ads", "true");
        SplashScreen s = open(SplashScreen.class);
        idle(4900);
        assertNull(next());
        idle(100);
        Intent i = started();
        // With ads on, SubsScreen follows at exactly 5 s and carries no splash extra.
        assertEquals(SubsScreen.class.getName(), i.getComponent().getClassName());
        assertFalse(i.hasExtra(SPLASH));
        assertTrue(AppUtils.ADS && s.isFinishing());
        assertTrue(logged("ADS_APP_OPEN", "onAdShowedFullScreenContent."));
        assertTrue(logged("ADS_INTERSTITIAL", "Ad was loaded."));
        assertTrue(logged("ADS_SDK", "Interstitial shown over SplashScreen"));
    }

    @Test
    public void splashWaitsFifteenSecondsForAnInterstitialThatNeverLoads() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setConsoleValue("ads", "true");
        AdRequest.failCode = 3;
        open(SplashScreen.class);
        // When the interstitial never loads, the start moves to exactly 20 s.
        idle(19900);
        assertNull(next());
        idle(100);
        assertEquals(SubsScreen.class.getName(), next());
    }

    @Test
    public void chooseShowsModsAndEachTargetSelectsItsMod() {
        ChooseScreen s = open(ChooseScreen.class);
        int clicks = 0;
        for (int k = 1; k <= 6; k++) {
            assertEquals("Mod " + KEYS[k - 1], ((TextView) s.findViewById(id("modName" + k))).getText().toString());
            for (String v : new String[]{"modName", "modButton"}) {
                View t = s.findViewById(id(v + k));
                // One of the twelve possible targets is absent, hence 11 clicks in all.
                if (t == null) continue;
                t.performClick();
                clicks++;
                // Each click saves k as the mod number and starts Instr1Screen.
                assertEquals(k, ModTables.modNumber(s));
                assertEquals(Instr1Screen.class.getName(), next());
            }
        }
        assertEquals(11, clicks);
        for (int bad : new int[]{11, -1}) {
            s.findViewById(R.id.modName1).performClick();
            // The listener is called directly with indices outside 1 to 6; after the click on mod
            // 1 the saved number reads 5 in both cases.
            new ChooseScreenClickListener(s, bad).onClick(null);
            assertEquals(5, ModTables.modNumber(s));
        }
    }

    @Test
    public void bannerOnlyWithAdsForNonPremium() {
        for (int c = 0; c < 3; c++) {
            // c = 0 means no ads, c = 1 means ads with no saved status, and c = 2 means ads with
            // status 1; the status saved at c = 2 stays saved. Only c = 1 shows the banner.
            AppUtils.ADS = c > 0;
            if (c == 2) SubscriptionKt.saveSubscriptionStatus(app, 1);
            FrameLayout f = open(ChooseScreen.class).findViewById(R.id.bannerFrame);
            assertEquals(c == 1 ? VISIBLE : GONE, f.getVisibility());
            assertEquals(c == 1 ? 1 : 0, f.getChildCount());
            if (c != 1) continue;
            assertTrue(((AdView) f.getChildAt(0)).loaded);
            // The frame is 50 dp high, converted here to pixels by density within half a pixel,
            // and its sibling at index 1 still gets a positive height.
            assertEquals(50 * app.getResources().getDisplayMetrics().density, f.getHeight(), 0.5);
            assertTrue(((android.view.ViewGroup) f.getParent()).getChildAt(1).getHeight() > 0);
        }
    }

    private void step(Class<? extends Activity> c, Class<?> to, boolean waits, boolean ad) {
        ShadowLog.clear();
        Activity s = open(c);
        View next = s.findViewById(R.id.next1), loading = s.findViewById(R.id.loadingLayout);
        next.performClick();
        // A click that waits shows the loading layout and disables Next until the start comes at
        // exactly 3 s.
        if (waits) {
            assertEquals(VISIBLE, loading.getVisibility());
            assertFalse(next.isEnabled());
            idle(2900);
            assertNull(next());
            idle(100);
        }
        assertEquals(to.getName(), next());
        assertEquals(GONE, loading.getVisibility());
        assertTrue(next.isEnabled());
        // Whether an interstitial was logged over this screen must match the expected ad flag.
        assertEquals(ad, logged("ADS_SDK", "Interstitial shown over " + c.getSimpleName()));
        s.findViewById(R.id.back).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void instructionsNextAtOnceWithoutAdsOrForPremium() {
        step(Instr1Screen.class, Instr2Screen.class, false, false);
        step(Instr2Screen.class, Instr3Screen.class, false, false);
        step(Instr3Screen.class, DownloadScreen.class, false, false);
        AppUtils.ADS = true;
        // Status 1 skips the countdown and the interstitial even with ads on.
        SubscriptionKt.saveSubscriptionStatus(app, 1);
        step(Instr1Screen.class, Instr2Screen.class, false, false);
        step(Instr3Screen.class, DownloadScreen.class, false, false);
    }

    @Test
    public void instructionsWithAdsCountDownOrShowReadyInterstitial() {
        AppUtils.ADS = true;
        step(Instr1Screen.class, Instr2Screen.class, true, true);
        // After the first countdown, the next click shows an interstitial at once, without
        // waiting.
        step(Instr3Screen.class, DownloadScreen.class, false, true);
        // A fresh holder brings the countdown back, and the click after it is immediate again.
        AdManager.interstitialAd = new InterstitialHolder(27);
        step(Instr3Screen.class, DownloadScreen.class, true, true);
        step(Instr1Screen.class, Instr2Screen.class, false, true);
    }

    @Test
    public void downloadScreenShowsChosenModFromTables() {
        for (int n = 0; n <= 6; n++) {
            int k = KEYS[Math.max(n, 1) - 1];
            DownloadScreen d = n == 0 ? open(DownloadScreen.class) : download(n);
            assertEquals("Mod " + k, d.binding.modName.getText().toString());
            assertEquals("Description of mod " + k, d.binding.modDescription.getText().toString());
            assertEquals("mod_" + k + ".txt", d.binding.fileName.getText().toString());
        }
    }

    @Test
    public void downloadButtonPremiumSubsOnlyAndRewardedPaths() {
        DownloadScreen s = download(1);
        View b = s.binding.downloadButton;
        AppUtils.ADS = true;
        // With ads on and status 1, the click ends in one toast.
        SubscriptionKt.saveSubscriptionStatus(app, 1);
        b.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        SubscriptionKt.saveSubscriptionStatus(app, 2);
        AppUtils.ADS = false;
        // With ads off and status 2 while SUBS is on, nothing is started and no loading frame
        // shows.
        b.performClick();
        assertNull(next());
        assertEquals(GONE, s.binding.loadingFrame.getVisibility());
        AppUtils.ADS = true;
        AppUtils.SUBS = false;
        // With SUBS off, the rewarded path starts: the loading frame shows and the content stays
        // disabled for 3 s, then the dialog opens and the content is enabled again.
        b.performClick();
        assertEquals(VISIBLE, s.binding.loadingFrame.getVisibility());
        assertFalse(s.binding.contentLayout.isEnabled());
        idle(2900);
        assertFalse(s.dialog.isShowing());
        idle(100);
        assertTrue(s.dialog.isShowing());
        assertEquals(GONE, s.binding.loadingFrame.getVisibility());
        assertTrue(s.binding.contentLayout.isEnabled());
        // -1 is DialogInterface.BUTTON_POSITIVE; accepting gives the second toast once the looper
        // runs.
        s.dialog.getButton(-1).performClick();
        idle(0);
        assertEquals(2, ShadowToast.shownToastCount());
        AdRequest.failCode = 3;
        // When ad loads fail, no dialog appears after 3 s and a third toast is shown instead.
        b.performClick();
        idle(3000);
        assertFalse(s.dialog.isShowing());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void subscriptionResultDownloadsOrOffersRewardedAd() {
        AppUtils.ADS = true;
        DownloadScreen s = download(1);
        s.binding.downloadButton.performClick();
        // With ads on and SUBS on, the download click opens SubsScreen for a result, with the
        // splash extra set to false.
        Intent i = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(SubsScreen.class.getName(), i.getComponent().getClassName());
        assertFalse(i.getBooleanExtra(SPLASH, true));
        // An OK result whose data is "true" gives one toast.
        shadowOf(s).receiveResult(i, Activity.RESULT_OK, new Intent().setData(Uri.parse("true")));
        assertEquals(1, ShadowToast.shownToastCount());
        SubsScreen subs = Robolectric.buildActivity(SubsScreen.class, i).setup().get();
        subs.onBackPressed();
        // Backing out of SubsScreen hands its result back, which starts the rewarded path with the
        // loading frame showing and no new toast.
        shadowOf(s).receiveResult(i, shadowOf(subs).getResultCode(), shadowOf(subs).getResultIntent());
        assertEquals(VISIBLE, s.binding.loadingFrame.getVisibility());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void rateOpensStoreOrWebPageAndBackGoesBack() {
        DownloadScreen s = open(DownloadScreen.class);
        s.binding.rateButton.performClick();
        // Robolectric does not check targets yet, so the market link is started as it is.
        assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = "browser";
        r.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), r);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the web page has a resolver now, so the screen opens
        // that instead.
        shadowOf(app).checkActivities(true);
        s.binding.rateButton.performClick();
        assertEquals(web, started().getDataString());
        s.binding.backButton.performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void downloadWritesModFileAndToastsItsName() throws Exception {
        AppUtils.SUBS = false;
        DownloadScreen s = download(3);
        s.binding.downloadButton.performClick();
        // Mod 3 maps to KEYS[2] = 35, so the file is mod_35.txt in the app's external Downloads
        // folder.
        File f = new File(s.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mod_35.txt");
        assertEquals("Mod 35\nA placeholder mod file for the game.\n", new String(Files.readAllBytes(f.toPath())));
        assertEquals("Saved mod_35.txt to Downloads", ShadowToast.getTextOfLatestToast());
    }
}
