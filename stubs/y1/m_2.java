// Stands in for Play Billing's subscription offer: b holds the pricing-phase list (in its field a).
package y1;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends billing.Offer {
    public final w5.c_2 b;

    public m_2(JSONObject json) {
        super(json);
        List<l_2> phases = new ArrayList<>();
        JSONArray list = json.optJSONArray("pricingPhases");
        for (int i = 0; list != null && i < list.length(); i++)
            phases.add(new l_2(list.optJSONObject(i)));
        b = new w5.c_2(phases);
    }
}
