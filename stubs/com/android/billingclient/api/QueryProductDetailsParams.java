// Stands in for Play Billing's QueryProductDetailsParams (the products to look up).
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    public final List<Product> productList;

    QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<Product> productList;

        public Builder setProductList(List<Product> list) {
            productList = list;
            return this;
        }

        /**
         * Builds even with a null or empty product list, which Play Billing's builder rejects with
         * IllegalArgumentException.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
