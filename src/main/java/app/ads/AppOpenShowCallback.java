package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.pk;

// Defines callback methods for receiving notifications about the state of an ad content.
public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenManager holder;
    public final pk helper;
    public final Activity activity;


    /**
     * The activity is kept so a new ad can be requested after the current one is dismissed or
     * fails.
     */
    public AppOpenShowCallback(AppOpenManager holder, pk helper, Activity activity) {
        this.holder = holder; this.helper = helper; this.activity = activity;
    }
    // Called when full screen content is dismissed.
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        holder.ad = null;
        holder.isShowing = false;
        Log.d("ADS_APP_OPEN","onAdDismissedFullScreenContent.");
        // The ad is already null, so isAdAvailable is false and loadAd starts a new load unless
        // one is in progress.
        holder.loadAd(activity);
    }

    // Called when fullscreen content failed to show.
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError e) {
        // Set the ad reference to null so you don't show the ad a second time.
        holder.ad = null;
        holder.isShowing = false;
        Log.d("ADS_APP_OPEN","onAdFailedToShowFullScreenContent: " + e.getMessage());
        // Failure to show is handled like dismissal: the ad is cleared first, then a replacement
        // is requested.
        holder.loadAd(activity);
    }

    // Called when fullscreen content is shown.
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ADS_APP_OPEN","onAdShowedFullScreenContent.");
    }
}
