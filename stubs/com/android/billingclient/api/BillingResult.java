// Stands in for Play Billing's BillingResult.
package com.android.billingclient.api;

public class BillingResult {
    private int responseCode;
    private String debugMessage;

    // billing.Result, the builder, fills in the built result.
    protected void set(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
