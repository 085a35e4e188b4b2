// Stands in for the Mobile Ads SDK's RewardedAd.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import rewards.RewardCallback;
import v2.s_2;

public class wp {
    // c.a is the attached content callback.
    public final s_2 c = new s_2(null);

    public static void a(Context context, String unitId, p2.f_2 request, e3.b_2 callback) {
        p2.f_2.deliver(callback, new wp());
    }

    // Reports shown, hands a reward to the listener, then dismissed on the next looper turn.
    public void b(Activity activity, RewardCallback listener) {
        c.show();
        listener.onUserEarnedReward(new vw());
    }
}
