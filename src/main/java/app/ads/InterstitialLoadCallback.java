/*
 * Receives the result of an interstitial load and writes it into the holder it was built with. A
 * loaded ad replaces holder.ad, and a failure logs the message and sets it to null.
 */
package app.ads;

import android.util.Log;

import app.aderrors.LoadFailure;
import app.adtypes.LoadedInterstitial;
import app.interstitial.InterstitialHolder;
import app.loadcallback.LoadCallbackBase;

public final class InterstitialLoadCallback extends LoadCallbackBase {
    public final InterstitialHolder owner;

    public InterstitialLoadCallback(InterstitialHolder owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadFailure adError) {
        // Handle the error
        Log.d("ADS_INTERSTITIAL", "Ad failed to load: " + adError.message);
        // Clearing the reference means an ad from an earlier load doesn't survive a failed reload.
        owner.ad = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast throws ClassCastException if the loaded object isn't a LoadedInterstitial.
        LoadedInterstitial interstitialAd = (LoadedInterstitial) ad;
        Log.d("ADS_INTERSTITIAL", "Ad was loaded.");
        owner.ad = interstitialAd;
    }
}
