package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.pk;

// Defines callback methods for receiving notifications about the state of an ad content.
public final class AppOpenShowCallback extends a5.b_2 {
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
    public final void Q() {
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
    public final void R(p2.a_2 e) {
        // Set the ad reference to null so you don't show the ad a second time.
        holder.ad = null;
        holder.isShowing = false;
        Log.d("ADS_APP_OPEN","onAdFailedToShowFullScreenContent: " + (String) e.c);
        // Failure to show is handled like dismissal: the ad is cleared first, then a replacement
        // is requested.
        holder.loadAd(activity);
    }

    // Called when fullscreen content is shown.
    @Override
    public final void S() {
        Log.d("ADS_APP_OPEN","onAdShowedFullScreenContent.");
    }
}
