// Stands in for two Play Billing builders and its logger under one name: kind 10 builds
// ProductDetailsParams (b product, c offer token), kind 11 a QueryProductDetailsParams.Product
// (b id, c type; d() builds it); o(event) logs a billing event.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.play_billing.v1_2;

public final class l3_2 {
    public final int kind;
    public Object b;
    public String c;

    public l3_2(int kind, Object unused) {
        this.kind = kind;
    }

    public QueryProductDetailsParams.Product d() {
        return new QueryProductDetailsParams.Product((String) b, c);
    }

    public void o(v1_2 event) {
        Log.d("BillingLogger", event.toString());
    }
}
