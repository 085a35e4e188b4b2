// Stands in for Play Billing's runnable that hands a purchase-flow result (no purchases) to the
// client's purchases listener.
package androidx.appcompat.widget;

import com.android.billingclient.api.BillingResult;

import billing.Client;

public final class j_2 implements Runnable {
    final Client client;
    final BillingResult result;
    final int kind;

    public j_2(Client client, BillingResult result, int kind) {
        this.client = client;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.listener.onPurchasesUpdated(result, null);
    }
}
