// Stand-in for AndroidX ActivityResultLauncher (StartActivityForResult contract): launch starts
// the intent for a result that comes back to the callback registered with it.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Calls startActivityForResult directly; AndroidX launchers go through the activity's result
     * registry.
     */
    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
