/*
 * Keeps one subscription status integer in the package-prefixed preference file that ChooseScreen
 * also writes to. apply saves it asynchronously, and a status that was never saved reads as 0.
 */
package subscription

import android.content.Context
import android.content.SharedPreferences
import com.tangledrow.supermarket.R

// status 1: subscription active, status 2: not active, 0: never checked
private const val STATUS_KEY = "subscription_status"

private fun preferences(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + context.getString(R.string.shared_pref_key), Context.MODE_PRIVATE)

fun saveSubscriptionStatus(context: Context, status: Int) {
    preferences(context).edit().putInt(STATUS_KEY, status).apply()
}

fun getSubscriptionStatus(context: Context): Int = preferences(context).getInt(STATUS_KEY, 0)
