package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Holds the reference to the app open ad instance and loads it.
 */
public final class AppOpenManager {
    public AppOpenAd ad;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    // A loaded ad is considered available for four hours.
    public final boolean isAdAvailable() {
        // 14400000 ms = 4 × 3600 × 1000, so an ad loaded more than four hours ago counts as
        // unavailable.
        return ad != null && new Date().getTime() - loadTime < 14400000L;
    }

    public final void loadAd(Activity context) {
        // At most one load runs at a time, and an unexpired ad is kept instead of being replaced.
        if (isLoading || isAdAvailable())
            return;

        // Set before the request so repeat calls return early; AppOpenLoadCallback clears it on
        // success or failure.
        isLoading = true;
        // Create a new ad request.
        AdRequest.Builder builder = new AdRequest.Builder(18);
        AdRequest request = new AdRequest(builder);
        // Load an app open ad.
        AppOpenAd.load(context, "YOUR_APP_OPEN_AD_UNIT_ID", request, new AppOpenLoadCallback(this));
    }
}
