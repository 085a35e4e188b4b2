// Stands in for the Mobile Ads SDK's OnUserEarnedRewardListener.
package rewards;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardCallback {
    void onUserEarnedReward(RewardItem reward);
}
