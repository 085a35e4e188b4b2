// Stands in for Play Billing's purchases listener as the app's multi-kind handler implements it.
package y1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public interface s_2 extends PurchasesUpdatedListener {
    void e(j_2 result, List purchases);

    @Override
    default void onPurchasesUpdated(BillingResult result, List purchases) {
        e(result, purchases);
    }
}
