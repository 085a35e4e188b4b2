// Stands in for the Mobile Ads SDK's LoadAdError as the interstitial load callback sees it.
package app.aderrors;

public class LoadFailure extends AdFailure {
    public LoadFailure(String message) {
        super(message);
    }
}
