// Stands in for the Mobile Ads SDK's OnUserEarnedRewardListener.
package rewards;

import com.google.android.gms.internal.ads.vw;

public interface RewardCallback {
    void onUserEarnedReward(vw reward);
}
