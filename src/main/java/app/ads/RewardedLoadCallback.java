/*
 * Records a rewarded ad load result in its RewardedHolder: the ad on success, null on failure,
 * plus a retry flag set only for network errors.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.rewarded.RewardedHolder;

// Defines callback methods for receiving notifications about the state of an ad.
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedHolder holder;

    public RewardedLoadCallback(RewardedHolder holder) { this.holder = holder; }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ADS_REWARDED", loadAdError.getMessage());
        // Clearing the ad makes AdManager.isRewardedReady return false and stops showRewarded from
        // attaching the content callback to a stale ad.
        holder.ad = null;
        if (loadAdError.getCode() == 2) {
            Log.d("ADS_REWARDED", "onAdFailedToLoad: Network error");
            // Code 2 is the network error, and only this failure marks the holder for a retry; a
            // later successful load clears it.
            holder.needsRetry = true;
        }
        // Code 0 is only logged, and other codes fall through to the generic log line.
        if (loadAdError.getCode() == 0)
            Log.d("ADS_REWARDED", "onAdFailedToLoad: Internal error");

        Log.d("ADS_REWARDED", "onAdFailedToLoad: code = " + loadAdError.getCode() + ": " + loadAdError.detail);
    }
    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Log.d("ADS_REWARDED", "Ad was loaded.");
        holder.ad = rewardedAd;
        holder.needsRetry = false;
    }
}
