package app.ads;

import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tangledrow.supermarket.DownloadScreen;

import app.rewarded.RewardedHolder;

/**
 * RewardedAdClickListener is a class that implements the DialogInterface.OnClickListener interface
 * to handle the click on the rewarded ad dialog box in the Android app. If the rewarded ad is ready,
 * the user is shown the ad. If the rewarded ad is not ready, the download goes on without it.
 */
public final class RewardedAdClickListener implements DialogInterface.OnClickListener {
    /**
     * The screen supplies the reward listener and is the activity the ad is shown over.
     */
    public final DownloadScreen screen;

    public RewardedAdClickListener(DownloadScreen screen) {
        this.screen = screen;
    }

    /**
     * Overrides the onClick method of the DialogInterface.OnClickListener interface. When the user clicks
     * the dialog button, this method is called, which shows the ad if it is ready.
     *
     * @param dialog The rewarded ad dialog box.
     * @param which  The button that was clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If the rewarded ad is ready
        if (AdManager.isRewardedReady()) {
            // Get the reward listener.
            rewards.RewardCallback onUserEarnedRewardListener = screen.rewardListener;
            RewardedHolder mRewardedAd = AdManager.rewardedAd;
            // The holder's ad is cast to RewardedAd, so it must hold a RewardedAd or null. Any other type throws
            // ClassCastException.
            RewardedAd rewardedAd = (RewardedAd) mRewardedAd.ad;
            // The ad can still be null after the readiness check. In that case only a log line is
            // written, and the download isn't started here.
            if (rewardedAd != null) {
                rewardedAd.show(screen, onUserEarnedRewardListener);
            } else {
                Log.d("ADS_REWARDED", "The rewarded ad wasn't ready yet.");
            }
        }
        else {
            // Otherwise go on without the ad.
            screen.startDownload();
        }
    }
}
