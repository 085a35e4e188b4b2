/*
 * Connects a Play Billing client as soon as the manager is built and keeps the latest subscription
 * purchases in purchases. Two paths fill that list: the purchase-update listener and
 * queryPurchases. The listener stores the list and then moves to the UI thread, where it either
 * sends SplashScreen on to ChooseScreen or shows a toast. queryPurchases turns the asynchronous
 * query into a suspending call, so callers can wait for the result before they read purchases.
 */
package app.ads

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.tangledrow.supermarket.ChooseScreen
import com.tangledrow.supermarket.SplashScreen
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BillingManager(
    screen: SplashScreen,
    @JvmField val scope: LifecycleCoroutineScope,
) {
    private var delayMillis = 1000L
    /**
     * Null until the listener or queryPurchases first writes it; checkSubscription reads a null
     * list as no purchases.
     */
    var purchases: List<Purchase>? = null
    @JvmField var subscriptions: List<ProductDetails>? = null
    @JvmField val billingClient: BillingClient = BillingClient.newBuilder(
        screen
    ).setListener { result: BillingResult, purchasesList: List<Purchase>? ->
        this.purchases = purchasesList
        screen.runOnUiThread {

            if (result.responseCode == 0 && purchasesList != null) {
                // Only the first purchase in the list decides whether the app moves on.
                val purchase = purchasesList[0]

                if (purchase.purchaseState == 1) {
                    // Navigation runs in scope, so it is tied to the lifecycle passed to the
                    // constructor.
                    scope.launch(CoroutineExceptionHandler { _, _ -> })
                    {
                        screen.openAlternativeScreen()
                        screen.navigateTo(Intent(screen, ChooseScreen::class.java))
                    }
                }
            } else if (result.responseCode == 3) {
                Toast.makeText(
                    screen.applicationContext,
                    "Please use application from Google PlayStore",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    screen.applicationContext,
                    "Sorry, please try app later",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }.enablePendingPurchases().build()

    init {
        // BillingStateListener gets the setup result together with 0 and this manager.
        this.billingClient.startConnection(
            BillingStateListener(
                0,
                this
            )
        )
    }

    suspend fun queryPurchases() {

        val deferred = CompletableDeferred<PurchasesResult>(
            null
        )
        this.billingClient.queryPurchasesAsync(
            "subs"
        ) { billingResult, purchasesList ->
            deferred.complete(PurchasesResult(billingResult, purchasesList))
        }
        // Suspends until the callback completes the deferred; if the callback never fires, this
        // call never returns.
        val queryResponse = deferred.await()
        Log.d(
            "TAG_INAPP",
            "queryPurchases: response code is ${queryResponse.billingResult.responseCode}"
        )
        val purchases1 = queryResponse.purchasesList
        Log.d(
            "TAG_INAPP",
            "queryPurchases: purchases list is $purchases1"
        )
        // Replaces any list the listener stored earlier, whatever the response code was.
        this.purchases = purchases1
    }

    companion object{
        private val mainHandler = Handler(
            Looper.getMainLooper()
        )
    }
}
