// Stands in for Play Billing's event factory: a failed operation's event for the client's logger.
package tracking;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.v1_2;

public final class BillingEvents {
    public static v1_2 failure(int reason, int operation, BillingResult result) {
        return new v1_2(reason, operation, result);
    }
}
