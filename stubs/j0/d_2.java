// Stand-in for AndroidX core's ContentInfoCompat builder on API 31+: wraps android.view.ContentInfo.Builder.
package j0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class d_2 implements e_2 {
    private final ContentInfo.Builder builder;

    public d_2(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void e(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void d(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public h_2 c() {
        return h_2.of(builder.build());
    }
}
