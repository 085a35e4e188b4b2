// Stands in for Play Billing's offer details: the offer token the buy intent carries.
package billing;

import org.json.JSONObject;

public class Offer {
    public final String offerToken;

    public Offer(JSONObject json) {
        offerToken = json.optString("offerIdToken");
    }
}
