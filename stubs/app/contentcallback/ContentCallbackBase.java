// Stands in for the Mobile Ads SDK's full-screen content callback of interstitial and rewarded ads.
package app.contentcallback;

import app.aderrors.AdFailure;

public abstract class ContentCallbackBase {
    /**
     * Abstract here; the SDK's FullScreenContentCallback gives its methods empty defaults.
     */
    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(AdFailure error);

    public abstract void onAdShowed();
}
