// Stands in for the Mobile Ads SDK's AdRequest; also holds the plain stand-in's test switch for loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    // Set only by tests: an error code (>= 0) makes every interstitial, rewarded and app-open load
    // fail with that code; -1 lets loads succeed.
    public static int failCode = -1;

    public AdRequest(Builder builder) {
    }

    // Hands the ad (or the switched-on failure) to the callback on the next turn of the main looper.
    public static <AdT> void deliver(AdLoadCallback<AdT> callback, AdT ad) {
        int code = failCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code < 0)
                callback.onAdLoaded(ad);
            else
                callback.onAdFailedToLoad(new LoadAdError(code, "Ad failed to load", "code " + code));
        });
    }

    public static class Builder {
        // The flag value the caller passes (18) changes nothing in this plain stand-in.
        public Builder(int flags) {
        }
    }
}
