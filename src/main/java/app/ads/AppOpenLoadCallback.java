/*
 * Reports the outcome of an app open ad load back into its AppOpenManager, so that manager's
 * loading guard and four-hour availability window reflect the result.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager holder;

    public AppOpenLoadCallback(AppOpenManager holder) { this.holder = holder; }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the flag lets a later loadAd call try again after a failure.
        holder.isLoading = false;
        Log.d("ADS_APP_OPEN","onAdFailedToLoad: " + loadAdError.getMessage());
    }
    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        holder.ad = appOpenAd;
        holder.isLoading = false;
        // isAdAvailable compares this millisecond timestamp against its 14400000 ms limit.
        holder.loadTime = new Date().getTime();
        Log.d("ADS_APP_OPEN","onAdLoaded.");
    }
}
