package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.wa;

import java.util.Date;

public final class AppOpenLoadCallback extends e3.b_2 {
    public final AppOpenManager holder;

    public AppOpenLoadCallback(AppOpenManager holder) { this.holder = holder; }
    @Override
    public final void U(p2.l_2 loadAdError) {
        // Clearing the flag on failure lets the next loadAd call try again.
        holder.isLoading = false;
        Log.d("ADS_APP_OPEN","onAdFailedToLoad: " + (String) loadAdError.c);
    }
    @Override
    public final void V(Object loadedAd) {
        wa appOpenAd = (wa) loadedAd;
        holder.ad = appOpenAd;
        holder.isLoading = false;
        // Starts the four-hour window that isAdAvailable checks.
        holder.loadTime = new Date().getTime();
        Log.d("ADS_APP_OPEN","onAdLoaded.");
    }
}
