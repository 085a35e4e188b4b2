/*
 * Ends the download screen's loading phase after a fixed wait, then either offers the rewarded-ad
 * dialog or continues at once.
 */
package app.ads

import android.view.View
import com.tangledrow.supermarket.DownloadScreen
import kotlinx.coroutines.delay

/** After 3 s, hides the loading frame, enables the content and shows the dialog if a rewarded ad is ready. */
suspend fun revealDownload(screen: DownloadScreen) {
    delay(3000)
    screen.binding.loadingFrame.visibility = View.GONE
    screen.binding.contentLayout.isEnabled = true
    if (AdManager.isRewardedReady()) {
        screen.dialog.show()
    } else {
        screen.continueWithoutAd()
    }
}
