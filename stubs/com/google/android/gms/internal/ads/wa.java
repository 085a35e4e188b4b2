// Stands in for the Mobile Ads SDK's AppOpenAd.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class wa {
    // The full-screen content callback, set by the app before b().
    public a5.b_2 c;

    public static void a(Context context, String unitId, p2.f_2 request, e3.b_2 callback) {
        p2.f_2.deliver(callback, new wa());
    }

    // Reports S() shown now and Q() dismissed on the next turn of the main looper.
    public void b(Activity activity) {
        a5.b_2 callback = c;
        if (callback == null)
            return;
        callback.S();
        new Handler(Looper.getMainLooper()).post(callback::Q);
    }
}
