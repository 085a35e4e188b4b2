// Stands in for the Mobile Ads SDK's InterstitialAd.
package y2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.tj;

import app.aderrors.LoadFailure;
import app.adtypes.LoadedInterstitial;
import app.loadcallback.LoadCallbackBase;

public abstract class a_2 implements LoadedInterstitial {
    // Hands a new ad (or the failure p2.f_2.failCode switches on) to the callback on the next looper turn.
    public static void a(Context context, String unitId, p2.f_2 request, LoadCallbackBase callback) {
        int code = p2.f_2.failCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code < 0)
                callback.onAdLoaded(new tj());
            else
                callback.onAdFailedToLoad(new LoadFailure("code " + code));
        });
    }

    // Shows the ad.
    public abstract void b(Activity activity);
}
