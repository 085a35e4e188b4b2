/*
 * Forwards two kinds of outcome to one DownloadScreen: a finished activity result and an earned
 * rewarded-ad reward. Both can lead to proceed, but decline is reached only from an OK activity
 * result. The screen reference is the only state the listener keeps.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.tangledrow.supermarket.DownloadScreen;

import rewards.RewardCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadScreenListener implements RewardCallback, ActivityResultCallback<ActivityResult> {
    public final DownloadScreen screen;

    public DownloadScreenListener(DownloadScreen downloadScreen) {
        this.screen = downloadScreen;
    }

    // An OK result whose data reads "false" declines; any other data proceeds.
    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        DownloadScreen downloadScreen = this.screen;
        // A cancelled result, or one without an Intent, calls neither
        // decline nor proceed.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // String.valueOf turns a null data Uri into the text null, so an OK result with an
                // Intent but no Uri proceeds rather than declines.
                if (Intrinsics.areEqual(String.valueOf(intent.getData()), "false")) {
                    downloadScreen.decline();
                } else {
                    downloadScreen.proceed();
                }
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        DownloadScreen downloadScreen = this.screen;
        // The RewardItem's amount and type are not read, so any earned reward proceeds.
        Log.d("ADS_REWARDED", "User earned the reward.");
        downloadScreen.proceed();
    }
}
