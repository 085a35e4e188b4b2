// Stand-in for AndroidX core's ContentInfoCompat: the content (clip, source, link, extras) and, on
// API 31+, the platform android.view.ContentInfo it wraps (e).
package j0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class h_2 {
    public final ClipData a;
    public final int b;
    public final Uri c;
    public final Bundle d;
    public final Object e;

    public h_2(ClipData a, int b, Uri c, Bundle d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    static h_2 of(ContentInfo info) {
        return new h_2(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras(), info);
    }
}
