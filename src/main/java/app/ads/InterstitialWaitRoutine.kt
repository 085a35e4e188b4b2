/*
 * Keeps the splash screen up until an interstitial has loaded or a time budget runs out, then
 * leaves the splash screen and shows the ad. The budget is held in a shared Ref.IntRef, so time
 * the caller has already counted shortens the wait. For example, a counter that starts at 4000
 * allows at most six one-second polls before the loop ends.
 */
package app.ads

import android.content.Intent
import android.util.Log
import com.tangledrow.supermarket.ChooseScreen
import com.tangledrow.supermarket.SplashScreen
import config.useAlternativeScreen
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/** Polls isInterstitialReady() for up to 10 s, then navigates on and calls showInterstitialAd();
 *  if the ad is still not ready, calls showInterstitial() and waits 5 s more first. */
suspend fun waitForInterstitial(counter: Ref.IntRef, screen: SplashScreen) {
    // Poll until loaded or counter runs out
    while (counter.element < 10_000 && !AdManager.isInterstitialReady()) {
        delay(1000)
        // Counts a full second even if the ad loaded partway through it.
        counter.element += 1000
        Log.d("TAG_SPLASH_SCREEN", "isInterstitialLoaded = ${AdManager.isInterstitialReady()}")
        Log.d("TAG_SPLASH_SCREEN", "delay = ${counter.element}")
    }

    // Checked again because the loop can also end when the budget runs out.
    if (AdManager.isInterstitialReady()) {
        if (useAlternativeScreen) {
            screen.openAlternativeScreen()
        } else {
            screen.navigateTo(Intent(screen, ChooseScreen::class.java))
        }
        AdManager.showInterstitialAd(screen)
    } else {
        AdManager.showInterstitial(screen)
        delay(5000)
        // after 5 s, proceed regardless
        if (useAlternativeScreen) screen.openAlternativeScreen()
        else screen.navigateTo(Intent(screen, ChooseScreen::class.java))
        AdManager.showInterstitialAd(screen)
    }
}
