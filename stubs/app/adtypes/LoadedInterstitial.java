// Stands in for the Mobile Ads SDK's loaded-interstitial type (a marker).
package app.adtypes;

public interface LoadedInterstitial {
}
