package app.ads;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.b_2;
import androidx.activity.result.c_2;

import com.google.android.gms.internal.ads.vw;
import com.tangledrow.supermarket.DownloadScreen;

import rewards.RewardCallback;
import runtime.LangUtils;

public final class DownloadScreenListener implements RewardCallback, c_2 {
    public final DownloadScreen screen;

    public DownloadScreenListener(DownloadScreen downloadScreen) {
        this.screen = downloadScreen;
    }

    // An OK result whose data reads "false" declines; any other data proceeds.
    @Override
    public final void a(Object obj) {
        b_2 activityResult = (b_2) obj;
        DownloadScreen downloadScreen = this.screen;
        // -1 is Activity.RESULT_OK. A cancelled result, or one without an Intent, calls neither
        // decline nor proceed.
        if (activityResult.a == -1) {
            Intent intent = activityResult.b;
            if (intent != null) {
                // A missing data Uri becomes the string "null" here, so it proceeds.
                if (LangUtils.areEqual(String.valueOf(intent.getData()), "false")) {
                    downloadScreen.decline();
                } else {
                    downloadScreen.proceed();
                }
            }
        }
    }

    @Override
    public final void onUserEarnedReward(vw reward) {
        DownloadScreen downloadScreen = this.screen;
        Log.d("ADS_REWARDED", "User earned the reward.");
        downloadScreen.proceed();
    }
}
