package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import banner.BannerHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.tj;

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
    public static final AdRequest adRequest;
    static {
        // Create an ad request
        AdRequest.Builder builder = new AdRequest.Builder(18);
        adRequest = new AdRequest(builder);
    }

    /**
     * The view is added and made visible before the load starts, so the ad fills a slot already on
     * screen.
     */
    public static void showBanner(Context context, AdSize adSize, FrameLayout lay) {
        // Create the banner view.
        adView = new BannerHolder(context, adSize);
        // Add the banner view to the layout
        lay.addView(adView.view);
        lay.setVisibility(View.VISIBLE);
        // Load the ad
        adView.view.loadAd(adRequest);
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
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, (InterstitialLoadCallback) interstitialAd.loadCallback);
        InterstitialAd ad = (InterstitialAd) interstitialAd.ad;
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
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, (RewardedLoadCallback) rewardedAd.loadCallback);
        RewardedAd ad = (RewardedAd) rewardedAd.ad;
        // Attach the full screen content callback to an ad that is already loaded.
        if (ad != null)
            ad.c.a = (ContentCallbackBase) rewardedAd.contentCallback;
    }

    /**
     * Shows the interstitial ad if it has already been loaded.
     *
     */
    public static void showInterstitialAd(ComponentActivity activityContext) {
        InterstitialAd ad = (InterstitialAd) interstitialAd.ad;
        // If the ad references are not null, the ad is ready to be shown.
        if (ad != null)
            ad.show(activityContext);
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
