// Stands in for Play Billing's BillingFlowParams.ProductDetailsParams (built from an l3_2 kind 10).
package billing;

import com.google.android.gms.internal.measurement.l3_2;

public class ProductParams {
    public final Product product;
    public final String offerToken;

    public ProductParams(l3_2 builder) {
        product = (Product) builder.b;
        offerToken = builder.c;
    }
}
