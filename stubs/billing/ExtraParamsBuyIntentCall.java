// Stands in for Play Billing's getBuyIntentExtraParams call to the Play Store.
package billing;

import android.os.Bundle;

public class ExtraParamsBuyIntentCall extends BuyIntentCall {
    public ExtraParamsBuyIntentCall(Client client, int apiVersion, String productId, String productType,
                                    FlowParams params, Bundle extras) {
        // params and extras are dropped; Play's call sends them to the store.
        super(client, productId, productType, apiVersion);
    }
}
