/*
 * Decides after a fixed wait whether the splash screen treats the user as subscribed, then saves
 * the result and picks the next step.
 */
package app.ads

import android.content.Intent
import android.util.Log
import com.android.billingclient.api.Purchase
import com.tangledrow.supermarket.ChooseScreen
import com.tangledrow.supermarket.SplashScreen
import kotlinx.coroutines.delay
import subscription.saveSubscriptionStatus

suspend fun checkSubscription(screen: SplashScreen) {
    // Gives the asynchronous billing calls time to fill purchases; a null list counts as empty, so
    // a slow reply ends in status 2.
    delay(5000)

    // status 1: subscription active, status 2: not active
    if (screen.billingManager!!.purchases.orEmpty()
            .none { it.purchaseState == Purchase.PurchaseState.PURCHASED }){
        saveSubscriptionStatus(screen, 2)
        screen.continueWithoutSubscription()
        Log.d("TAG_SPLASH_SCREEN", "onCreate: sub is not active")
    }else{
        saveSubscriptionStatus(screen, 1)
        val intent = Intent(screen, ChooseScreen::class.java)
        screen.navigateTo(intent)
        Log.d("TAG_SPLASH_SCREEN", "onCreate: sub is active")
    }
}
