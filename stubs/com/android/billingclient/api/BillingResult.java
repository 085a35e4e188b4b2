// Stands in for Play Billing's BillingResult.
package com.android.billingclient.api;

public class BillingResult extends y1.j_2 {
    public int getResponseCode() {
        return b;
    }

    public String getDebugMessage() {
        return c;
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + c;
    }
}
