// Stands in for the Mobile Ads SDK's InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.tj;

import app.aderrors.LoadFailure;
import app.adtypes.LoadedInterstitial;
import app.loadcallback.LoadCallbackBase;

public abstract class InterstitialAd implements LoadedInterstitial {
    // Hands a new ad (or the failure AdRequest.failCode switches on) to the callback on the next looper turn.
    public static void load(Context context, String unitId, AdRequest request, LoadCallbackBase callback) {
        // Unit id and request are ignored here, unlike the real SDK, which fetches an ad for them.
        int code = AdRequest.failCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code < 0)
                callback.onAdLoaded(new tj());
            else
                callback.onAdFailedToLoad(new LoadFailure("code " + code));
        });
    }

    public abstract void show(Activity activity);
}
