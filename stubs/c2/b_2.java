// Stand-in for Play Billing acknowledge listeners of kinds 19 and 20 (log).
package c2;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class b_2 implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult r) {
        Log.d("TAG_INAPP", "acknowledgePurchase: " + r.getResponseCode() + " " + r.getDebugMessage());
    }
}
