/*
 * The AdView is made in the constructor with its size, so each holder owns one view of one fixed
 * size.
 */
package banner;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

// Holds the banner ad view made for the given size.
public final class BannerHolder {
    public final AdView view;

    public BannerHolder(Context context, AdSize adSize) {
        view = new AdView(context, adSize);
    }
}
