// Stands in for Play Billing's ProductDetails, read from the Play Store's product JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ProductDetails extends billing.Product {
    public ProductDetails(JSONObject json) {
        super(json);
    }

    // The subscription offers, or null for a product without any.
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static class SubscriptionOfferDetails extends billing.Offer {
        private final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(JSONObject json) {
            super(json);
            List<PricingPhase> phases = new ArrayList<>();
            JSONArray list = json.optJSONArray("pricingPhases");
            for (int i = 0; list != null && i < list.length(); i++)
                phases.add(new PricingPhase(list.optJSONObject(i)));
            pricingPhases = new PricingPhases(phases);
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;

        PricingPhase(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
