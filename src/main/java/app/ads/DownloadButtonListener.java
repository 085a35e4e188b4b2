package app.ads;

import static app.util.AppUtils.ADS;
import static app.util.AppUtils.SUBS;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tangledrow.supermarket.DownloadScreen;
import com.tangledrow.supermarket.SubsScreen;

/**
 * Click handler for the download screen buttons. The action is fixed when the listener is built,
 * and one instance serves one button.
 */
public final class DownloadButtonListener implements View.OnClickListener {
    public final int action;
    public final DownloadScreen screen;

    public DownloadButtonListener(DownloadScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    // 0 == download button, 1 == rate button, anything else == back button
    @Override
    public void onClick(View view) {
        switch(action) {
            case(0):
                // Premium users skip the ads and subscription offers.
                if (!screen.isPremium()) {
                    // ADS and SUBS are read once per click. Premium users, and everyone when both
                    // flags are off, fall through to startDownload.
                    boolean ads = ADS;
                    // Ads and subscriptions are both on: offer the subscription screen.
                    if (ads && SUBS) {
                        Intent intent = new Intent(screen, SubsScreen.class);
                        // This extra is always false for launches made from this screen.
                        intent.putExtra("com.tangledrow.supermarket.splash_launch", false);
                        screen.subsLauncher.launch(intent);
                        return;
                    }
                    // Only ads are on: show the rewarded ad dialog.
                    if (ads && !SUBS) {
                        screen.showRewardedAdDialog();
                        return;
                    }
                    // Only subscriptions are on: do nothing.
                    if (ads || SUBS) {
                        return;
                    }
                }
                screen.startDownload();
                break;
            case(1):
                // Get the package name of the app.
                String appPackageName = screen.getPackageName();
                // The market: link needs a Play Store app. Without one, startActivity throws
                // ActivityNotFoundException and the web page is opened instead.
                try {
                    // Create an intent to VIEW the Google Play Store app.
                    screen.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // If the user does not have the Google Play Store app.
                    screen.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            // Any action other than 0 or 1 behaves as the back button.
            default:
                screen.onBackPressed();
                break;
        }
    }
}
