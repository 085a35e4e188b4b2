// Stands in for Play Billing's pricing phase: a is the formatted price.
package y1;

import org.json.JSONObject;

public class l_2 {
    public final String a;

    public l_2(JSONObject json) {
        a = json.optString("formattedPrice");
    }
}
