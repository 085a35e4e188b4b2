// Stand-in for AndroidX core's ViewCompat: only performReceiveContent.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

public final class ViewCompat {
    /** Hands the content to the view's receive-content listener; returns what is left, or null. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo platformPayload = payload.toContentInfo();
        // AndroidX would try the compat listener and then the fallback receiver here.
        if (platformPayload == null) {
            return payload; // before API 31 no platform listener exists: nothing is taken
        }
        ContentInfo rest = view.performReceiveContent(platformPayload);
        return rest == null ? null : ContentInfoCompat.toContentInfoCompat(rest);
    }
}
