// Stands in for Play Billing's logged event: why an operation failed and its result.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class v1_2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    public v1_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "BillingEvent{reason=" + reason + ", operation=" + operation + ", " + result + "}";
    }
}
