// Stands in for Play Billing's Purchase: c is the purchase JSON the Play Store issued.
package com.android.billingclient.api;

import org.json.JSONObject;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    public final JSONObject c;

    public Purchase(JSONObject json) {
        c = json;
    }

    // The store's raw state 4 is pending; anything else counts as purchased.
    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + c;
    }
}
