package app.ads;

import android.util.Log;

import app.aderrors.AdFailure;
import app.contentcallback.ContentCallbackBase;
import app.interstitial.InterstitialHolder;
import app.rewarded.RewardedHolder;

/**
 * FullScreenAdCallback provides the full-screen content callbacks for the interstitial ads (kind 0)
 * and the rewarded ads (any other kind).
 *
 * Each event is logged. When an ad is shown, the ad reference of its holder is set to null,
 * so the ad isn't shown a second time.
 */

public final class FullScreenAdCallback extends ContentCallbackBase {

    /**
     * Kind 0 selects the interstitial tag and holder. Every other value is handled as rewarded.
     */
    public final int kind;

    /**
     * The owner must be an InterstitialHolder when kind is 0 and a RewardedHolder otherwise. Any
     * other type makes onAdShowed throw ClassCastException.
     */
    public final Object owner;

    public FullScreenAdCallback(int kind, Object owner) {
        super();

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdDismissed() {
        if (kind == 0) {
            // Called when fullscreen content is dismissed.
            Log.d("ADS_INTERSTITIAL", "Ad was dismissed.");
        } else {
            // Called when fullscreen content is dismissed.
            Log.d("ADS_REWARDED", "Ad was dismissed.");
        }
    }

    @Override
    public void onAdFailedToShow(AdFailure adError) {
        if (kind == 0) {
            // Called when fullscreen content failed to show.
            Log.d("ADS_INTERSTITIAL", "Ad failed to show.");
        } else {
            // Called when fullscreen content failed to show.
            Log.d("ADS_REWARDED", "Ad failed to show.");
        }
    }

    /**
     * The holder is cleared as soon as the ad shows, not when it is dismissed. Dismissal and show
     * failure only write a log line and leave the holder as it is.
     */
    @Override
    public void onAdShowed() {
        if (kind == 0) {
            // Called when fullscreen content is shown.
            // Make sure to set your reference to null so you don't
            // show it a second time.
            Log.d("ADS_INTERSTITIAL", "Ad showed fullscreen content.");
            ((InterstitialHolder) owner).ad = null;
        } else {
            // Called when fullscreen content is shown.
            Log.d("ADS_REWARDED", "Ad showed fullscreen content.");
            ((RewardedHolder) owner).ad = null;
        }
    }
}
