/*
 * Connects its own Play Billing client when created and, once setup reports code 0, asks for the
 * subscription's product details, which BackgroundTask kind 11 receives. Purchase updates go to
 * BackgroundTask kind 1, and the three buttons map to SubsScreenClickListener actions 0, 1 and 2.
 * Back either opens ChooseScreen or returns a result to the screen that launched this one,
 * depending on the splash_launch extra.
 */
package com.tangledrow.supermarket;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.measurement.l3_2;

import java.util.List;

import app.ads.BackgroundTask;
import app.ads.BaseAdActivity;
import app.ads.SubsScreenClickListener;

/**
 * Offers the "cameraman" subscription: shows its price, buys it through Play Billing, or closes.
 */
public class SubsScreen extends BaseAdActivity {
    public billing.Client billingClient;
    public ProductDetails productDetails;
    /**
     * Written by ShowPrice with kind 10.
     */
    public TextView price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subs_screen);
        price = findViewById(R.id.subsPrice);
        findViewById(R.id.subsCloseTop).setOnClickListener(new SubsScreenClickListener(this, 0));
        findViewById(R.id.subsClose).setOnClickListener(new SubsScreenClickListener(this, 1));
        findViewById(R.id.subsSubscribe).setOnClickListener(new SubsScreenClickListener(this, 2));
        // The built client is cast to billing.Client. enablePendingPurchases is called before
        // build, as Play Billing requires.
        billingClient = (billing.Client) BillingClient.newBuilder(this)
                .setListener(new BackgroundTask(1, this)).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Any other code leaves the price view as laid out. Neither callback reconnects or
                // retries.
                if (result.getResponseCode() == 0)
                    queryProduct();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    // Product details of the subscription go to BackgroundTask kind 11, which posts the price.
    void queryProduct() {
        l3_2 product = new l3_2(11, null);
        product.b = "cameraman";
        product.c = "subs";
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(List.of(product.d())).build(), new BackgroundTask(11, this));
    }

    // From the splash (no extra) on to ChooseScreen; from DownloadScreen back with data "false".
    @Override
    public void onBackPressed() {
        // The extra defaults to true, so only an explicit false takes the result branch.
        if (getIntent().getBooleanExtra("com.tangledrow.supermarket.splash_launch", true))
            startActivity(new Intent(this, ChooseScreen.class));
        else
            setResult(RESULT_OK, new Intent().setData(Uri.parse("false")));
        // setResult runs before super.onBackPressed finishes the activity, because a result set
        // after finishing is not delivered.
        super.onBackPressed();
        finish();
    }
}
