/*
 * Like the interstitial holder, it passes itself to both callbacks, here giving
 * FullScreenAdCallback kind 1. ad starts out null and needsRetry starts out false.
 */
package app.rewarded;

import app.ads.FullScreenAdCallback;
import app.ads.RewardedLoadCallback;

// Holds one rewarded load: the loaded ad (or null), its two callbacks and the retry mark.
public final class RewardedHolder {
    public Object ad;
    public final Object loadCallback = new RewardedLoadCallback(this);
    public final Object contentCallback = new FullScreenAdCallback(1, this);
    // Set by a network-error load failure (code 2), cleared by a load.
    public boolean needsRetry;
}
