// Stands in for the Mobile Ads SDK's InterstitialAd implementation.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import v2.j0_2;

public class tj extends InterstitialAd {
    public j0_2 c = new j0_2();

    // Reports shown, then dismissed, to the content callback attached through c.
    @Override
    public void show(Activity activity) {
        Log.i("ADS_SDK", "Interstitial shown over " + activity.getClass().getSimpleName());
        if (c.a != null)
            c.a.show();
    }
}
