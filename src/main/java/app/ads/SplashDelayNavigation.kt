/*
 * Sends the splash screen on to ChooseScreen after a fixed 3 s wait, with no checks.
 */
package app.ads

import android.content.Intent
import com.tangledrow.supermarket.ChooseScreen
import com.tangledrow.supermarket.SplashScreen
import kotlinx.coroutines.delay

/** Always navigates to ChooseScreen after 3 s. */
suspend fun navigateAfterDelay(screen: SplashScreen) {
    delay(3_000)
    screen.navigateTo(Intent(screen, ChooseScreen::class.java))
}
