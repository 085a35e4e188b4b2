/*
 * Mirrors the Instr1 launch for Instr3Screen: interstitial, a 3 s pause, the launch, then the
 * loading view is cleared.
 */
package app.ads

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.tangledrow.supermarket.Instr3Screen
import kotlinx.coroutines.delay

/** Calls showInterstitial(), waits 3 s, launches the intent and hides the loading view. */
suspend fun launchInstr3(screen: Instr3Screen, intent: Intent) {
    AdManager.showInterstitial(screen)
    delay(3000)
    screen.startActivity(intent)

    // Passes for STARTED as well as RESUMED; a stopped screen skips showInterstitialAd but still
    // gets its button back.
    val isResumed = screen.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    if (isResumed) {
        AdManager.showInterstitialAd(screen)
    }

    screen.binding.loadingLayout.visibility = View.GONE
    screen.binding.next1.isEnabled = true
}
