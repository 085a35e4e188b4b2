// Stands in for the Mobile Ads SDK's interstitial load callback.
package app.loadcallback;

import app.aderrors.LoadFailure;

public abstract class LoadCallbackBase {
    public abstract void onAdFailedToLoad(LoadFailure error);

    /**
     * Takes any Object here; the SDK's load callback is typed to its ad.
     */
    public abstract void onAdLoaded(Object ad);
}
