// Stands in for Play Billing's client base: end the connection, acknowledge a purchase.
package y1;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public abstract class c_2 {
    public abstract void a();

    public abstract void f(d3.e_2 params, AcknowledgePurchaseResponseListener listener);
}
