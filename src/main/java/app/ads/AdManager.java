package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import banner.BannerHolder;

import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.wp;

import app.contentcallback.ContentCallbackBase;
import app.interstitial.InterstitialHolder;

import app.rewarded.RewardedHolder;

import v2.j0_2;

/**
 * Static holders shared app-wide; the interstitial and rewarded holders must be assigned before
 * the ready checks or show calls run.
 */
public abstract class AdManager {
    public static BannerHolder adView;
    public static InterstitialHolder interstitialAd;
    public static RewardedHolder rewardedAd;

    /**
     * One request, built once at class load, is reused for every banner, interstitial and rewarded
     * load.
     */
    public static final p2.f_2 adRequest;
    static {
        // Create an ad request
        v1.f_2 builder = new v1.f_2(18);
        adRequest = new p2.f_2(builder);
    }

    /**
     * The view is added and made visible before the load starts, so the ad fills a slot already on
     * screen.
     */
    public static void showBanner(Context context, p2.g_2 adSize, FrameLayout lay) {
        // Create the banner view.
        adView = new BannerHolder(context, adSize);
        // Add the banner view to the layout
        lay.addView((p2.i_2) adView.view);
        lay.setVisibility(View.VISIBLE);
        // Load the ad
        ((p2.i_2) adView.view).a(adRequest);
    }

    public static boolean isInterstitialReady() {
        return interstitialAd.ad != null;
    }

    public static boolean isRewardedReady() {
        return rewardedAd.ad != null;
    }

    /**
     * Each call starts a new load; the content callback goes only to an ad the holder already has
     * at this moment.
     */
    public static void showInterstitial(Context context) {
        y2.a_2.a(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, (InterstitialLoadCallback) interstitialAd.loadCallback);
        y2.a_2 ad = (y2.a_2) interstitialAd.ad;
        // Attach the full screen content callback to an ad that is already loaded.
        if (ad != null) {
            ContentCallbackBase callback = (ContentCallbackBase) interstitialAd.contentCallback;
            tj impl = (tj) ad;
            try {
                j0_2 remote = impl.c;
                // With no remote object, no callback is attached and nothing is reported.
                if (remote != null)
                    remote.B0(new v2.s_2(callback));
            } catch (RemoteException e) {
                // The failure is logged and not rethrown, so the caller carries on.
                x2.b0_2.l("#007 Could not call remote method.", e);
            }
        }
    }

    public static void showRewarded(Context context) {
        wp.a(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, (RewardedLoadCallback) rewardedAd.loadCallback);
        wp ad = (wp) rewardedAd.ad;
        // Attach the full screen content callback to an ad that is already loaded.
        if (ad != null)
            ad.c.a = (ContentCallbackBase) rewardedAd.contentCallback;
    }

    /**
     * Shows the interstitial ad if it has already been loaded.
     *
     */
    public static void showInterstitialAd(ComponentActivity activityContext) {
        y2.a_2 ad = (y2.a_2) interstitialAd.ad;
        // If the ad references are not null, the ad is ready to be shown.
        if (ad != null)
            ad.b(activityContext);
        else
            Log.d("ADS_INTERSTITIAL", "The interstitial ad wasn't ready yet.");
    }

    /**
     * A fresh holder replaces the old one, so any ad loaded earlier is dropped before the new
     * load.
     */
    public static void loadInterstitial(Context context) {
        interstitialAd = new InterstitialHolder(27);
        showInterstitial(context);
    }
}
