// Stands in for Play Billing's SkuDetails: b is its JSON, b() the product id.
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        b = json;
    }

    public String b() {
        return b.optString("productId");
    }
}
