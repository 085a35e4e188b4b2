/*
 * Answers Play Billing's acknowledge callback by writing the response code and debug message to
 * the debug log under TAG_INAPP. The result is not acted on in any other way, so a failed
 * acknowledge shows up only in that log.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Logs the answer to an acknowledge request; kind 19 serves BillingManager's purchases, 20 SubsScreen's.
 */
public final class AcknowledgeLogger implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public AcknowledgeLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult r) {
        Log.d("TAG_INAPP", "acknowledgePurchase: " + r.getResponseCode() + " " + r.getDebugMessage());
    }
}
