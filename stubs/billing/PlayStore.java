// Stands in for the Play Store's billing service: its catalogue (the "cameraman" subscription),
// the purchases it owns, and its purchase screen's sale switch, which only a test's own call sets.
package billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlayStore {
    // The sale switch: while off, the purchase screen answers USER_CANCELED and nothing is sold.
    public static volatile boolean selling;
    // The client whose buy intent is open and the product it asked for.
    public static volatile Client buyer;
    public static volatile String buying;
    private static final List<Map<String, Object>> owned = new ArrayList<>();

    private static final String CAMERAMAN = "{\"productId\":\"cameraman\",\"type\":\"subs\",\"title\":\"Cameraman\","
            + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"monthly\",\"offerId\":\"trial\","
            + "\"offerIdToken\":\"cameraman-monthly-trial\",\"pricingPhases\":["
            + "{\"formattedPrice\":\"Free\",\"billingPeriod\":\"P1W\"},"
            + "{\"formattedPrice\":\"$4.99\",\"billingPeriod\":\"P1M\"}]}]}";

    // Back to a fresh store: not selling, owning nothing.
    public static synchronized void reset() {
        selling = false;
        buyer = null;
        buying = null;
        owned.clear();
    }

    // The catalogue's product JSON of this id and type, or null.
    public static JSONObject product(String id, String type) {
        try {
            JSONObject p = new JSONObject(CAMERAMAN);
            return p.getString("productId").equals(id) && p.getString("type").equals(type) ? p : null;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The owned purchases of products of this type.
    public static synchronized List<Purchase> purchases(String type) {
        List<Purchase> list = new ArrayList<>();
        for (Map<String, Object> p : owned)
            if (product((String) p.get("productId"), type) != null)
                list.add(new Purchase(new JSONObject(p)));
        return list;
    }

    // getBuyIntent: 4 for an unknown product, 7 when already owned, else OK with the purchase screen.
    static synchronized Bundle buyIntent(Client client, String id, String type) {
        int code = product(id, type) == null ? 4 : owns(id) ? 7 : 0;
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        if (code == 0) {
            buyer = client;
            buying = id;
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.context, 0,
                    new Intent(client.context, ProxyBillingActivity.class), PendingIntent.FLAG_IMMUTABLE));
        } else {
            answer.putString("DEBUG_MESSAGE", code == 7 ? "Item already owned." : "Item unavailable.");
        }
        return answer;
    }

    // The purchase screen's sale: a purchased, unacknowledged purchase of id, or null when not selling.
    public static synchronized Purchase checkout(String id) {
        // Sells any non-null id, catalogued or not, and purchases() then never lists an
        // uncatalogued one; the Play Store sells only the app's own products.
        if (!selling || id == null)
            return null;
        int n = owned.size() + 1;
        Map<String, Object> p = new HashMap<>();
        p.put("orderId", "GPA.0000-0000-0000-" + n);
        p.put("productId", id);
        p.put("purchaseTime", System.currentTimeMillis());
        p.put("purchaseState", 0);
        p.put("purchaseToken", id + "-token-" + n);
        p.put("acknowledged", false);
        p.put("autoRenewing", true);
        owned.add(p);
        return new Purchase(new JSONObject(p));
    }

    // Marks the purchase with this token acknowledged; false when the store owns no such purchase.
    static synchronized boolean acknowledge(String token) {
        for (Map<String, Object> p : owned)
            if (p.get("purchaseToken").equals(token)) {
                p.put("acknowledged", true);
                return true;
            }
        return false;
    }

    private static boolean owns(String id) {
        for (Map<String, Object> p : owned)
            if (p.get("productId").equals(id))
                return true;
        return false;
    }
}
