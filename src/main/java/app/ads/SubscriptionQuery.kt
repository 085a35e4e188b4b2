/*
 * Refreshes the manager's purchases, then asks the billing client for details of a single
 * subscription product and only logs what comes back.
 */
package app.ads

import android.util.Log
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.internal.measurement.l3_2

/** Refreshes purchases, then queries product details for the "cameraman" subscription. */
suspend fun querySubscriptions(manager: BillingManager) {
    // Suspends until the purchase query finishes, so purchases is set before the product request
    // goes out.
    manager.queryPurchases()


    Log.d("TAG_INAPP", "queryAvailableSubscriptions: start")

    // The product entry gets the id "cameraman" and the same "subs" type string that
    // queryPurchases uses.
    val productBuilder = l3_2(11, null)
    productBuilder.b = "cameraman"
    productBuilder.c = "subs"
    val product0 = productBuilder.d()

    val params = QueryProductDetailsParams
        .newBuilder().setProductList(listOf(product0)).build()

    // The function returns without waiting for this callback, and the callback does not store the
    // list in subscriptions.
    manager.billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
        if (billingResult.responseCode == 0 && productDetailsList != null) {
            if (productDetailsList.size == 0)
                Log.d("TAG_INAPP", "queryAvailableSubscriptions: productDetailsList is empty")
            else Log.d("TAG_INAPP", "queryAvailableSubscriptions: productDetailsList is not empty - ${productDetailsList.size}")

        } else {
            Log.d("TAG_INAPP", "queryAvailableSubscriptions: error is $billingResult")
        }
    }
}
