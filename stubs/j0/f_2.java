// Stand-in for AndroidX core's ContentInfoCompat builder before API 31: plain fields.
package j0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class f_2 implements e_2 {
    private final ClipData clip;
    private final int source;
    private Uri link;
    private Bundle extras;

    public f_2(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void e(Uri linkUri) {
        link = linkUri;
    }

    @Override
    public void d(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public h_2 c() {
        return new h_2(clip, source, link, extras, null);
    }
}
