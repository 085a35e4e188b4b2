// Stands in for Play Billing's product-details listener as the app's multi-kind handler implements it.
package y1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public interface o_2 extends ProductDetailsResponseListener {
    void f(j_2 result, ArrayList details);

    @Override
    default void onProductDetailsResponse(BillingResult result, List details) {
        f(result, details == null ? new ArrayList<>() : new ArrayList<>(details));
    }
}
