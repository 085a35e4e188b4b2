// Stands in for Play Billing's product details base: h is the subscription offer list.
package y1;

import org.json.JSONObject;

import java.util.List;

public class n_2 extends billing.Product {
    public final List h;

    public n_2(JSONObject json) {
        super(json);
        h = offers;
    }
}
