// Stands in for the Mobile Ads SDK's AdRequest; also holds the plain stand-in's test switch for loads.
package p2;

import android.os.Handler;
import android.os.Looper;

public class f_2 {
    // Set only by tests: an error code (>= 0) makes every interstitial, rewarded and app-open load
    // fail with that code; -1 lets loads succeed.
    public static int failCode = -1;

    public f_2(v1.f_2 builder) {
    }

    // Hands the ad (or the switched-on failure) to the callback on the next turn of the main looper.
    public static void deliver(e3.b_2 callback, Object ad) {
        int code = failCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code < 0)
                callback.V(ad);
            else
                callback.U(new l_2(code, "Ad failed to load", "code " + code));
        });
    }
}
