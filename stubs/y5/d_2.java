// Stands in for the SDK call that reports a process count from an activity (a log line here).
package y5;

import android.app.Activity;
import android.util.Log;

public final class d_2 {
    public static void k(Activity activity, int n) {
        Log.i("TAG_PROCESS", activity.getClass().getSimpleName() + " count " + n);
    }
}
