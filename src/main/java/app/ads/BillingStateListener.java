/*
 * Handles the setup result of BillingManager's billing connection. Every result is logged.
 * Response code 0, Play Billing's OK, starts querySubscriptions as a coroutine in the manager's
 * scope, so the query is cancelled together with that scope. A disconnect is only logged, and
 * nothing here tries to reconnect.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * BillingManager's billing state listener (kind 0): a good setup launches querySubscriptions in the
 * manager's scope.
 */
public final class BillingStateListener implements BillingClientStateListener {
    public final int kind;
    public final BillingManager manager;

    public BillingStateListener(int kind, BillingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Log.d("TAG_INAPP", "onBillingSetupFinished: " + result.getResponseCode());
        // Any other response code skips the query, so a failed setup reads no subscriptions.
        if (result.getResponseCode() == 0)
            BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> SubscriptionQueryKt.querySubscriptions(manager, cont));
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("TAG_INAPP", "onBillingServiceDisconnected");
    }
}
