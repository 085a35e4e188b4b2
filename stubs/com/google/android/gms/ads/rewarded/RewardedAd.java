// Stands in for the Mobile Ads SDK's RewardedAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import rewards.RewardCallback;
import v2.s_2;

public class RewardedAd {
    // c.a is the attached content callback.
    public final s_2 c = new s_2(null);

    public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdRequest.deliver(callback, new RewardedAd());
    }

    // Reports shown, hands a reward to the listener, then dismissed on the next looper turn.
    public void show(Activity activity, RewardCallback listener) {
        c.show();
        // Always grants the reward; the SDK grants it only once the user earns it.
        listener.onUserEarnedReward(new RewardItem());
    }
}
