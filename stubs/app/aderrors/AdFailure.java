// Stands in for the Mobile Ads SDK's AdError as the interstitial/rewarded callbacks see it.
package app.aderrors;

public class AdFailure {
    /**
     * Only a message; the SDK's AdError also has a code and a domain.
     */
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
