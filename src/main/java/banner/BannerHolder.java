package banner;

import android.content.Context;

// Holds the banner ad view made for the given size.
public final class BannerHolder {
    public final Object view;

    public BannerHolder(Context context, p2.g_2 adSize) {
        view = new p2.i_2(context, adSize);
    }
}
