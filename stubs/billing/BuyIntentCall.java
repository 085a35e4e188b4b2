// Stands in for Play Billing's plain getBuyIntent call to the Play Store.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentCall implements Callable<Bundle> {
    final Client client;
    final String productId;
    final String productType;

    /**
     * apiVersion is dropped; Play's getBuyIntent takes it as its first argument.
     */
    public BuyIntentCall(Client client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return PlayStore.buyIntent(client, productId, productType);
    }
}
