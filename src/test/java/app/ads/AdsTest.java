/*
 * Robolectric tests of AdManager and AppOpenManager, run against a real DownloadScreen with ads
 * switched on. Ad loads complete only when the main looper is idled, so each test calls idle
 * between a request and its checks. AdRequest.failCode decides whether later loads fail. Log
 * entries are counted by exact message to prove a callback fired once. The static AdManager slots
 * and the ads flag are reset before and after every test, so one test's ads never reach the next.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.tj;
import com.tangledrow.supermarket.DownloadScreen;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.interstitial.InterstitialHolder;
import app.rewarded.RewardedHolder;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private DownloadScreen s;

    @Before
    public void setUp() {
        // reset runs first so leftovers from an earlier test class cannot reach the new activity.
        // The ads flag is then set before the build.
        reset();
        AppUtils.ADS = true;
        // setup drives create, start and resume, so the dialog, launcher and listeners all exist.
        s = Robolectric.buildActivity(DownloadScreen.class).setup().get();
    }

    @After
    public void reset() {
        // -1 is the value under which these tests expect loads to succeed, while 0, 2 and 3 make
        // them fail.
        AdRequest.failCode = -1;
        AppUtils.ADS = false;
        AdManager.interstitialAd = null;
        AdManager.rewardedAd = null;
        AdManager.adView = null;
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where ad load results arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts exact matches, not substrings, across the whole captured log.
     */
    private static int logs(String msg) {
        int n = 0;
        for (ShadowLog.LogItem i : ShadowLog.getLogs())
            if (i.msg.equals(msg)) n++;
        return n;
    }

    @Test
    public void interstitialLoadsShowsAndFails() {
        AdManager.loadInterstitial(s);
        InterstitialHolder h = AdManager.interstitialAd;
        // The request is asynchronous, so right after loadInterstitial the holder exists but has
        // no ad yet.
        assertNull(h.ad);
        idle();
        assertTrue(h.ad instanceof tj);
        AdManager.showInterstitial(s);
        assertSame(h.contentCallback, ((tj) h.ad).c.a.a);
        // Showing uses up the ad: the slot empties and the success message is logged once. A
        // second show with nothing loaded logs the not-ready message instead.
        AdManager.showInterstitialAd(s);
        assertNull(h.ad);
        assertEquals(1, logs("Ad showed fullscreen content."));
        AdManager.showInterstitialAd(s);
        assertEquals(1, logs("The interstitial ad wasn't ready yet."));
        // Idling afterwards must leave a new ad in the slot, so a fresh load was started along the
        // way.
        idle();
        assertNotNull(h.ad);
        // With loads failing on code 3, showInterstitial must end with no ad once the queue
        // drains.
        AdRequest.failCode = 3;
        AdManager.showInterstitial(s);
        idle();
        assertNull(h.ad);
    }

    @Test
    public void rewardedShowsAndDownloads() {
        AdManager.rewardedAd = new RewardedHolder();
        AdManager.showRewarded(s);
        idle();
        assertTrue(AdManager.rewardedAd.ad instanceof RewardedAd);
        AdManager.showRewarded(s);
        File f = new File(s.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mod_97.txt");
        // Watching with an ad loaded uses the ad, grants the reward once and saves the file.
        new RewardedAdClickListener(s).onClick(null, 0);
        assertNull(AdManager.rewardedAd.ad);
        assertEquals(1, logs("User earned the reward."));
        // delete returning true proves the file was written. Removing it lets the second click
        // prove its own write.
        assertTrue(f.delete());
        assertEquals("Saved mod_97.txt to Downloads", ShadowToast.getTextOfLatestToast());
        // With no ad left, a second click still saves the file but must not grant another reward,
        // so the count stays at 1.
        new RewardedAdClickListener(s).onClick(null, 0);
        assertTrue(f.exists());
        assertEquals(1, logs("User earned the reward."));
    }

    @Test
    public void rewardedFailureAndRetry() {
        RewardedHolder h = AdManager.rewardedAd = new RewardedHolder();
        AdManager.showRewarded(s);
        idle();
        // Code 2 is the failure that both drops the ad and sets needsRetry.
        AdRequest.failCode = 2;
        AdManager.showRewarded(s);
        idle();
        assertNull(h.ad);
        assertTrue(h.needsRetry);
        // A successful load clears the retry mark again.
        AdRequest.failCode = -1;
        AdManager.showRewarded(s);
        idle();
        assertFalse(h.needsRetry);
        // Code 0 also fails the load but must leave needsRetry false, so only code 2 sets it.
        AdRequest.failCode = 0;
        AdManager.showRewarded(s);
        idle();
        assertNull(h.ad);
        assertFalse(h.needsRetry);
    }

    @Test
    public void appOpenLoadsOnceKeepsAndReloads() {
        AppOpenManager m = new AppOpenManager();
        m.loadAd(s);
        // A second load while the first is still pending must not start another request.
        m.loadAd(s);
        assertTrue(m.isLoading);
        idle();
        AppOpenAd first = m.ad;
        assertFalse(m.isLoading);
        m.loadAd(s);
        idle();
        assertSame(first, m.ad);
        // One onAdLoaded across three loadAd calls: the second call hit a pending load, and the
        // third found a fresh ad.
        assertEquals(1, logs("onAdLoaded."));
        // Backdating loadTime by 14,400,001 ms must make the ad count as unavailable, so the next
        // loadAd replaces it.
        m.loadTime -= 14400001L;
        assertFalse(m.isAdAvailable());
        m.loadAd(s);
        idle();
        assertNotSame(first, m.ad);
        assertTrue(m.isAdAvailable());
        AppOpenAd shown = m.ad;
        // isShowing is set by hand, as continueWithoutSubscription does before it shows the ad.
        m.isShowing = true;
        shown.setFullScreenContentCallback(new AppOpenShowCallback(m, new pk(), s));
        shown.show(s);
        idle();
        // After the show completes, the callback has cleared isShowing and loaded a replacement
        // ad.
        assertFalse(m.isShowing);
        assertNotSame(shown, m.ad);
        assertNotNull(m.ad);
        // On a show failure while loads fail, the callback drops the ad, clears isShowing and
        // starts a reload at once. That reload ends after idle with isLoading false.
        AdRequest.failCode = 3;
        m.isShowing = true;
        new AppOpenShowCallback(m, new pk(), s).onAdFailedToShowFullScreenContent(new AdError("x"));
        assertNull(m.ad);
        assertFalse(m.isShowing);
        assertTrue(m.isLoading);
        idle();
        assertFalse(m.isLoading);
    }

    @Test
    public void showBannerAddsAndLoads() {
        FrameLayout lay = new FrameLayout(s);
        // Starting from GONE checks that showBanner makes the frame visible itself.
        lay.setVisibility(View.GONE);
        AdManager.showBanner(s, AdSize.BANNER, lay);
        AdView v = AdManager.adView.view;
        // The banner's view must be the frame's first child.
        assertSame(v, lay.getChildAt(0));
        assertEquals(View.VISIBLE, lay.getVisibility());
        assertTrue(v.loaded);
    }
}
