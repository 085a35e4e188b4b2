// Stands in for Play Billing's ProxyBillingActivity together with the Play Store's purchase screen:
// it answers the client that asked for the buy intent, USER_CANCELED unless a test switched the
// store to sell (billing.PlayStore.selling), then OK with the new purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import billing.Client;
import billing.PlayStore;
import billing.Results;

import java.util.ArrayList;
import java.util.List;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Client buyer = PlayStore.buyer;
        if (buyer != null && getIntent().getParcelableExtra("BUY_INTENT") != null) {
            PlayStore.buyer = null;
            Purchase sold = PlayStore.checkout(PlayStore.buying);
            if (sold == null) {
                buyer.deliver(Results.of(1, "User canceled."), null);
            } else {
                List<Purchase> list = new ArrayList<>();
                list.add(sold);
                buyer.deliver(Results.ok, list);
            }
        }
        finish();
    }
}
