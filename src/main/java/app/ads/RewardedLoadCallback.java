package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.wp;

import app.rewarded.RewardedHolder;

// Defines callback methods for receiving notifications about the state of an ad.
public final class RewardedLoadCallback extends e3.b_2 {
    public final RewardedHolder holder;

    public RewardedLoadCallback(RewardedHolder holder) { this.holder = holder; }
    @Override
    public final void U(p2.l_2 loadAdError) {
        Log.d("ADS_REWARDED", (String) loadAdError.c);
        // Any failure clears the ad, so isRewardedReady returns false afterwards.
        holder.ad = null;
        // Only code 2 marks the holder for retry; other codes are just logged.
        if (loadAdError.b == 2) {
            Log.d("ADS_REWARDED", "onAdFailedToLoad: Network error");
            holder.needsRetry = true;
        }
        if (loadAdError.b == 0)
            Log.d("ADS_REWARDED", "onAdFailedToLoad: Internal error");

        Log.d("ADS_REWARDED", "onAdFailedToLoad: code = " + loadAdError.b + ": " + loadAdError.f);
    }
    @Override
    public final void V(Object loadedAd) {
        wp rewardedAd = (wp) loadedAd;
        Log.d("ADS_REWARDED", "Ad was loaded.");
        holder.ad = rewardedAd;
        // A successful load clears any retry left by an earlier network failure.
        holder.needsRetry = false;
    }
}
