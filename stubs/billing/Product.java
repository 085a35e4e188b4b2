// Stands in for Play Billing's product details as the purchase flow reads them, from the store's JSON.
package billing;

import com.android.billingclient.api.ProductDetails;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Product {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String detailsToken;
    public final String serializedDocId;
    // Subscription offers, or null for a product without any.
    public final List<ProductDetails.SubscriptionOfferDetails> offers;

    public Product(JSONObject json) {
        this.json = json;
        productId = json.optString("productId");
        productType = json.optString("type");
        detailsToken = json.optString("skuDetailsToken");
        serializedDocId = json.optString("serializedDocid");
        JSONArray list = json.optJSONArray("subscriptionOfferDetails");
        List<ProductDetails.SubscriptionOfferDetails> found = list == null ? null : new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++)
            found.add(new ProductDetails.SubscriptionOfferDetails(list.optJSONObject(i)));
        offers = found;
    }

    public Offer oneTimeOffer() {
        JSONObject o = json.optJSONObject("oneTimePurchaseOfferDetails");
        return o == null ? null : new Offer(o);
    }
}
