// Stands in for the Mobile Ads SDK's client logger.
package x2;

import android.util.Log;

public class b0_2 {
    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
