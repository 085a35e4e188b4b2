// Stand-in for AndroidX core's ViewCompat.performReceiveContent.
package j0;

import android.view.ContentInfo;
import android.view.View;

public final class u0_2 {
    /** Hands the content to the view's receive-content listener; returns what is left, or null. */
    public static h_2 l(View view, h_2 content) {
        if (content.e == null) {
            return content; // before API 31 no platform listener exists: nothing is taken
        }
        ContentInfo rest = view.performReceiveContent((ContentInfo) content.e);
        return rest == null ? null : h_2.of(rest);
    }
}
