// Stands in for the Mobile Ads SDK's RewardItem (no member is read).
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the SDK's getAmount and getType.
 */
public class RewardItem {
}
