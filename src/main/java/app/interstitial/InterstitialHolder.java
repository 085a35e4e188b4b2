/*
 * Each holder builds its own pair of callbacks at construction and passes itself to both, giving
 * FullScreenAdCallback kind 0. ad starts out null.
 */
package app.interstitial;

import app.ads.FullScreenAdCallback;
import app.ads.InterstitialLoadCallback;

// Holds one interstitial load: the loaded ad (or null) and its two callbacks.
public final class InterstitialHolder {
    public final int kind;
    public Object ad;
    public final Object loadCallback = new InterstitialLoadCallback(this);
    public final Object contentCallback = new FullScreenAdCallback(0, this);

    public InterstitialHolder(int kind) {
        this.kind = kind;
    }
}
