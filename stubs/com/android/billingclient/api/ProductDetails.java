// Stands in for Play Billing's ProductDetails, read from the Play Store's product JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public class ProductDetails extends y1.n_2 {
    public ProductDetails(JSONObject json) {
        super(json);
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
