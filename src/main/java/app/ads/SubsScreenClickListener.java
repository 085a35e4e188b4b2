/*
 * Handles taps on the subscription screen: ids 0 and 1 close it, and every other id tries to buy
 * the screen's loaded product with its first offer. The purchase parameters are built into a
 * FlowParams and checked against the Client's capability flags in a fixed order, and the first
 * failing check picks a Result and a failure event. When every check passes, a Bundle of request
 * keys is built, a buy-intent callable is run through the client and awaited for up to 5000 ms,
 * and the returned PendingIntent is started through ProxyBillingActivity. The final response code
 * is written to the log.
 */
package app.ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import billing.BuyIntentCall;
import billing.Client;
import billing.ExtraParamsBuyIntentCall;
import billing.FlowParams;
import billing.Offer;
import billing.Product;
import billing.ProductParams;
import billing.Result;
import billing.Results;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.play_billing.p;
import com.google.android.gms.internal.play_billing.r2_2;
import com.google.android.gms.internal.play_billing.v1_2;
import com.tangledrow.supermarket.R;
import com.tangledrow.supermarket.SubsScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import tracking.BillingEvents;

/**
 * One listener exists per clickable view. The id picks the action, and the screen supplies the
 * product, the billing Client and the Activity used to start the purchase.
 */
public final class SubsScreenClickListener implements View.OnClickListener {
    public final int id;
    public final SubsScreen screen;

    public SubsScreenClickListener(SubsScreen subsScreen, int id) {
        this.id = id;
        this.screen = subsScreen;
    }

    // Ids 0 and 1 close the screen; any other id starts the subscription purchase flow.
    @Override
    public final void onClick(View view) {
        SubsScreen subsScreen = this.screen;
        switch (this.id) {
            case 0:
                subsScreen.onBackPressed();
                return;
            case 1:
                subsScreen.onBackPressed();
                return;
            default:
                // productDetails is read at tap time. A tap before it is set shows the sub_error
                // toast with duration 0, the short length, and closes the screen instead of
                // starting a purchase.
                Product product = subsScreen.productDetails;
                if (product == null) {
                    Toast.makeText(subsScreen.getApplicationContext(), subsScreen.getString(R.string.sub_error), 0).show();
                    subsScreen.onBackPressed();
                } else {
                    // A null offers list, a null first offer or a null offer token ends the tap
                    // with no toast, no billing call and no log line. Only the first offer is
                    // used, and get(0) throws IndexOutOfBoundsException if the list is empty.
                    List offers = product.offers;
                    if (offers != null) {
                        Offer offer = (Offer) offers.get(0);
                        if (offer != null) {
                            String offerToken = offer.offerToken;
                            if (offerToken != null) {
                                l3_2 paramsBuilder = new l3_2(10, null);
                                Product selected = subsScreen.productDetails;
                                // The product is read from the screen a second time, and
                                // checkNotNull throws NullPointerException if it has become null
                                // since the first read.
                                Intrinsics.checkNotNull(selected);
                                paramsBuilder.b = selected;
                                // When a one-time offer exists, its token is written first. The
                                // first offer's token is then assigned in every case, so
                                // offerToken is the token that reaches ProductParams.
                                if (selected.oneTimeOffer() != null) {
                                    selected.oneTimeOffer().getClass();
                                    paramsBuilder.c = selected.oneTimeOffer().offerToken;
                                }
                                paramsBuilder.c = offerToken;
                                if ((Product) paramsBuilder.b == null) {
                                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                }
                                // The one product becomes a one-element list, so the emptiness
                                // check passes and the rules below hold trivially. They still
                                // define what any further product in the list would have to meet.
                                List paramsList = CollectionsKt.listOf(new ProductParams(paramsBuilder));
                                ArrayList<ProductParams> productParams = new ArrayList<>(paramsList);
                                boolean hasProducts = !productParams.isEmpty();
                                if (!hasProducts) {
                                    throw new IllegalArgumentException("Details of the products must be provided.");
                                }
                                ProductParams first = productParams.get(0);
                                // Every entry must be non-null. Every entry after the first must
                                // have the first entry's productType unless its own type is
                                // play_pass_subs. With one entry the loop runs only for i = 0,
                                // where the type check is skipped.
                                for (int i = 0; i < productParams.size(); i++) {
                                    ProductParams params = productParams.get(i);
                                    if (params == null) {
                                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                    }
                                    if (i != 0) {
                                        Product details = params.product;
                                        if (!details.productType.equals(first.product.productType) && !details.productType.equals("play_pass_subs")) {
                                            throw new IllegalArgumentException("All products should have same ProductType.");
                                        }
                                    }
                                }
                                String packageName = first.product.json.optString("packageName");
                                // Package names are compared only when neither the first product
                                // nor the current one is play_pass_subs. The loop also compares
                                // the first product with itself, which always matches, so a single
                                // product never throws here.
                                for (ProductParams params : productParams) {
                                    if (!first.product.productType.equals("play_pass_subs") && !params.product.productType.equals("play_pass_subs")
                                            && !packageName.equals(params.product.json.optString("packageName"))) {
                                        throw new IllegalArgumentException("All products must have the same package name.");
                                    }
                                }
                                FlowParams flowParams = new FlowParams(0);
                                // packageNameSet is true only when the first product's JSON has a
                                // non-empty packageName. That flag alone is enough to make
                                // hasExtraParams true further down.
                                flowParams.packageNameSet = hasProducts && !productParams.get(0).product.json.optString("packageName").isEmpty();
                                // The account and profile ids stay null and offerPersonalized
                                // stays false, so none of them adds a bundle key or counts as an
                                // extra parameter. updateParams is given null strings and zero
                                // ints.
                                flowParams.accountId = null;
                                flowParams.profileId = null;
                                boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                                boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                                if (hasOldPurchase && hasExternalTransaction) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                }
                                androidx.activity.result.i_2 updateParams = new androidx.activity.result.i_2(null);
                                updateParams.d = null;
                                updateParams.b = 0;
                                updateParams.c = 0;
                                updateParams.e = null;
                                flowParams.updateParams = updateParams;
                                flowParams.skuDetailsList = new ArrayList<>();
                                flowParams.offerPersonalized = false;
                                flowParams.productParamsList = r2_2.o(productParams);
                                Client billingClient = subsScreen.billingClient;
                                // Readiness is sampled once, before any other check. handler is
                                // the client's Handler, and failure results are posted to it.
                                boolean ready = billingClient.isReady();
                                Handler handler = billingClient.handler;
                                Result result;
                                // The launch block decides result. A non-zero response or a
                                // started purchase leaves it with break launch and skips the
                                // shared reporting at its end. Every other path falls through with
                                // logger, result and event set. Either way, execution resumes at
                                // the response-code log.
                                launch: {
                                    l3_2 logger;
                                    v1_2 event;
                                    // When the client is not ready, the result is
                                    // Results.disconnected and no buy intent is requested.
                                    if (!ready) {
                                        logger = billingClient.logger;
                                        result = Results.disconnected;
                                        event = BillingEvents.failure(2, 2, result);
                                    } else {
                                        // skuDetails is the first SkuDetails or null, and
                                        // firstParams is the first ProductParams. For this tap
                                        // flowParams.skuDetailsList was set to an empty list, so
                                        // skuDetails is null and productId and productType come
                                        // from the selected product.
                                        ArrayList skuDetailsList = new ArrayList<>();
                                        skuDetailsList.addAll((ArrayList) flowParams.skuDetailsList);
                                        r2_2 productParamsList = (r2_2) flowParams.productParamsList;
                                        Iterator skuIterator = skuDetailsList.iterator();
                                        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                        Iterator paramsIterator = productParamsList.iterator();
                                        ProductParams firstParams = (ProductParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                                        String productId;
                                        String productType;
                                        if (skuDetails != null) {
                                            productId = skuDetails.b();
                                            productType = skuDetails.b.optString("type");
                                        } else {
                                            Product details = firstParams.product;
                                            productId = details.productId;
                                            productType = details.productType;
                                        }
                                        // The subscription check runs before the extra-parameter,
                                        // multi-item and product-details checks. A subs product on
                                        // a client with subscriptionsSupported false therefore
                                        // fails with subscriptionsUnsupported whatever else is
                                        // set.
                                        if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                                            p.e("BillingClient", "Current client doesn't support subscriptions.");
                                            logger = billingClient.logger;
                                            result = Results.subscriptionsUnsupported;
                                            event = BillingEvents.failure(9, 2, result);
                                        } else {
                                            androidx.activity.result.i_2 update;
                                            boolean hasExtraParams;
                                            // hasExtraParams is false only when these hold: the
                                            // account id, profile id and updateParams.e are null;
                                            // the values of a() and c() on updateParams are zero;
                                            // and neither packageNameSet nor offerPersonalized is
                                            // true. Example: a product JSON with a non-empty
                                            // packageName sets packageNameSet, which makes
                                            // hasExtraParams true. A client with
                                            // extraParamsSupported false then fails with
                                            // extraParamsUnsupported.
                                            if (flowParams.accountId == null && flowParams.profileId == null
                                                    && (String) (update = (androidx.activity.result.i_2) flowParams.updateParams).e == null
                                                    && update.a() == 0 && ((androidx.activity.result.i_2) flowParams.updateParams).c() == 0
                                                    && !flowParams.packageNameSet && !flowParams.offerPersonalized) {
                                                hasExtraParams = false;
                                            } else {
                                                hasExtraParams = true;
                                            }
                                            if (hasExtraParams && !billingClient.extraParamsSupported) {
                                                p.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                logger = billingClient.logger;
                                                result = Results.extraParamsUnsupported;
                                                event = BillingEvents.failure(18, 2, result);
                                            } else if (skuDetailsList.size() > 1 && !billingClient.multiItemSupported) {
                                                p.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                                logger = billingClient.logger;
                                                result = Results.multiItemUnsupported;
                                                event = BillingEvents.failure(19, 2, result);
                                            } else if (productParamsList.isEmpty() || billingClient.productDetailsSupported) {
                                                int failureReason;
                                                // Each exit from the failed block by break failed
                                                // sets failureReason and result. Falling off the
                                                // block's end is the timeout path. All of them meet
                                                // at the single failure event built after the block.
                                                failed: {
                                                    Activity activity;
                                                    Callable callable;
                                                    // With extraParamsSupported, the request is an
                                                    // ExtraParamsBuyIntentCall carrying the Bundle and a
                                                    // chosen API version. Without it, a BuyIntentCall
                                                    // gets only productId and productType, and none of
                                                    // the bundle keys are sent.
                                                    if (billingClient.extraParamsSupported) {
                                                        boolean pendingPurchases = billingClient.pendingPurchasesEnabled;
                                                        boolean alternativeBilling = billingClient.alternativeBillingEnabled;
                                                        // Only playBillingLibraryVersion is always put. Each
                                                        // other key is added only when its value is
                                                        // non-empty, non-zero or true.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                                                        int prorationMode;
                                                        // prorationMode takes whichever of the two
                                                        // updateParams ints is non-zero, checking c() before
                                                        // a(). When both are zero, the key is left out.
                                                        if (((androidx.activity.result.i_2) flowParams.updateParams).c() != 0) {
                                                            prorationMode = ((androidx.activity.result.i_2) flowParams.updateParams).c();
                                                            bundle.putInt("prorationMode", prorationMode);
                                                        } else if (((androidx.activity.result.i_2) flowParams.updateParams).a() != 0) {
                                                            prorationMode = ((androidx.activity.result.i_2) flowParams.updateParams).a();
                                                            bundle.putInt("prorationMode", prorationMode);
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.accountId)) {
                                                            bundle.putString("accountId", flowParams.accountId);
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.profileId)) {
                                                            bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                                        }
                                                        if (flowParams.offerPersonalized) {
                                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                        }
                                                        if (!TextUtils.isEmpty((String) ((androidx.activity.result.i_2) flowParams.updateParams).d)) {
                                                            bundle.putString("oldSkuPurchaseToken", (String) ((androidx.activity.result.i_2) flowParams.updateParams).d);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("oldSkuPurchaseId", null);
                                                        }
                                                        if (!TextUtils.isEmpty((String) ((androidx.activity.result.i_2) flowParams.updateParams).e)) {
                                                            bundle.putString("originalExternalTransactionId", (String) ((androidx.activity.result.i_2) flowParams.updateParams).e);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("paymentsPurchaseParams", null);
                                                        }
                                                        // These two flags come from the client's
                                                        // configuration, not from flowParams.
                                                        if (pendingPurchases) {
                                                            bundle.putBoolean("enablePendingPurchases", true);
                                                        }
                                                        if (alternativeBilling) {
                                                            bundle.putBoolean("enableAlternativeBilling", true);
                                                        }
                                                        List productList;
                                                        // For SkuDetails, the offer token, offer id, offer
                                                        // type and doc id lists get one entry per SKU even
                                                        // when the entry is empty, so they stay
                                                        // index-aligned. Each of these lists is put only if
                                                        // at least one entry is non-empty or non-zero.
                                                        // skuDetailsTokens instead keeps only non-empty
                                                        // tokens and is put whenever it has any.
                                                        if (!skuDetailsList.isEmpty()) {
                                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            activity = subsScreen;
                                                            ArrayList<String> offerIds = new ArrayList<>();
                                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                                            ArrayList<String> docIds = new ArrayList<>();
                                                            boolean hasOfferIdToken = false;
                                                            boolean hasOfferId = false;
                                                            boolean hasOfferType = false;
                                                            boolean hasDocId = false;
                                                            for (SkuDetails sku : (ArrayList<SkuDetails>) skuDetailsList) {
                                                                boolean noDetailsToken = sku.b.optString("skuDetailsToken").isEmpty();
                                                                JSONObject json = sku.b;
                                                                if (!noDetailsToken) {
                                                                    detailsTokens.add(json.optString("skuDetailsToken"));
                                                                }
                                                                String offerIdToken = json.optString("offerIdToken");
                                                                // An empty offerIdToken falls back to the
                                                                // offer_id_token key.
                                                                if (offerIdToken.isEmpty()) {
                                                                    offerIdToken = json.optString("offer_id_token");
                                                                }
                                                                String offerId = json.optString("offer_id");
                                                                int offerType = json.optInt("offer_type");
                                                                String docId = json.optString("serializedDocid");
                                                                offerIdTokens.add(offerIdToken);
                                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                                offerIds.add(offerId);
                                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                                offerTypes.add(Integer.valueOf(offerType));
                                                                hasOfferType |= offerType != 0;
                                                                hasDocId |= !TextUtils.isEmpty(docId);
                                                                docIds.add(docId);
                                                            }
                                                            productList = productParamsList;
                                                            if (!detailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                            }
                                                            if (hasOfferIdToken) {
                                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            }
                                                            if (hasOfferId) {
                                                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                            }
                                                            if (hasOfferType) {
                                                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                            }
                                                            if (hasDocId) {
                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                            }
                                                            // The first SKU is the main item. Each later SKU
                                                            // adds a value to additionalSkus and its JSON type
                                                            // to additionalSkuTypes in order, so three SKUs give
                                                            // two entries in each list, taken from indexes 1 and
                                                            // 2.
                                                            if (skuDetailsList.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                                for (int i = 1; i < skuDetailsList.size(); i++) {
                                                                    additionalSkus.add(((SkuDetails) skuDetailsList.get(i)).b());
                                                                    additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(i)).b.optString("type"));
                                                                }
                                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        } else {
                                                            // For ProductParams, SKU_OFFER_ID_TOKEN_LIST is put
                                                            // unconditionally with one offer token per product,
                                                            // so this path always meets the offerTokenSupported
                                                            // check. Details tokens and doc ids keep only
                                                            // non-empty values and can be shorter than the
                                                            // product list. Example: two products give two offer
                                                            // tokens, while additionalSkus and
                                                            // additionalSkuTypes hold only the second product's
                                                            // id and type.
                                                            activity = subsScreen;
                                                            productList = productParamsList;
                                                            ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> docIds = new ArrayList<>();
                                                            for (int i = 0; i < productList.size(); i++) {
                                                                ProductParams params = (ProductParams) productList.get(i);
                                                                Product details = params.product;
                                                                if (!details.detailsToken.isEmpty()) {
                                                                    detailsTokens.add(details.detailsToken);
                                                                }
                                                                offerIdTokens.add(params.offerToken);
                                                                String docId = details.serializedDocId;
                                                                if (!TextUtils.isEmpty(docId)) {
                                                                    docIds.add(docId);
                                                                }
                                                                if (i > 0) {
                                                                    additionalSkus.add(((ProductParams) productList.get(i)).product.productId);
                                                                    additionalSkuTypes.add(((ProductParams) productList.get(i)).product.productType);
                                                                }
                                                            }
                                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            if (!detailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                            }
                                                            if (!docIds.isEmpty()) {
                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                            }
                                                            if (!additionalSkus.isEmpty()) {
                                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        }
                                                        // This check runs after the bundle is built. A
                                                        // client with offerTokenSupported false fails with
                                                        // offerTokenUnsupported and reason 21, and no
                                                        // callable is created.
                                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
                                                            logger = billingClient.logger;
                                                            result = Results.offerTokenUnsupported;
                                                            failureReason = 21;
                                                            break failed;
                                                        }
                                                        JSONObject skuJson;
                                                        String skuPackageName;
                                                        boolean hasPackageName;
                                                        // skuPackageName comes from the first SkuDetails'
                                                        // JSON when it has a non-empty packageName;
                                                        // otherwise it comes from the first product's JSON.
                                                        // hasPackageName records whether either was put and
                                                        // takes part in choosing the API version.
                                                        if (skuDetails == null || TextUtils.isEmpty((skuJson = skuDetails.b).optString("packageName"))) {
                                                            if (firstParams != null) {
                                                                Product details = firstParams.product;
                                                                if (!TextUtils.isEmpty(details.json.optString("packageName"))) {
                                                                    skuPackageName = details.json.optString("packageName");
                                                                    bundle.putString("skuPackageName", skuPackageName);
                                                                    hasPackageName = true;
                                                                } else {
                                                                    hasPackageName = false;
                                                                }
                                                            } else {
                                                                hasPackageName = false;
                                                            }
                                                        } else {
                                                            skuPackageName = skuJson.optString("packageName");
                                                            bundle.putString("skuPackageName", skuPackageName);
                                                            hasPackageName = true;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("accountName", null);
                                                        }
                                                        // When the screen's launching Intent carries a
                                                        // non-empty PROXY_PACKAGE extra, the bundle gets
                                                        // that package and its installed versionName. If
                                                        // PackageManager throws NameNotFoundException, the
                                                        // text package not found is put instead. A null
                                                        // Intent leaves the proxy keys out.
                                                        Intent intent = activity.getIntent();
                                                        if (intent == null) {
                                                            p.e("BillingClient", "Activity's intent is null.");
                                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                            bundle.putString("proxyPackage", proxyPackage);
                                                            try {
                                                                bundle.putString("proxyPackageVersion",
                                                                        billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                bundle.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }
                                                        // The first matching rule wins: 17 when product
                                                        // details are supported and the product list is
                                                        // non-empty; 15 when skuPackageName is supported and
                                                        // a package name was put; 9 when pending purchases
                                                        // are enabled; otherwise 6. For this tap the list
                                                        // holds one product and this branch is reached only
                                                        // with productDetailsSupported true, so the value is
                                                        // 17.
                                                        int apiVersion = billingClient.productDetailsSupported && !productList.isEmpty() ? 17
                                                                : billingClient.skuPackageNameSupported && hasPackageName ? 15
                                                                : billingClient.pendingPurchasesEnabled ? 9 : 6;
                                                        callable = new ExtraParamsBuyIntentCall(billingClient, apiVersion, productId, productType, flowParams, bundle);
                                                    } else {
                                                        activity = subsScreen;
                                                        callable = new BuyIntentCall(billingClient, productId, productType, 2);
                                                    }
                                                    // The callable goes to the client's submit together
                                                    // with the handler. get then waits at most 5000 ms
                                                    // for the response Bundle, holding the thread that
                                                    // runs onClick for that long.
                                                    Future future = billingClient.submit(callable, 5000L, null, handler);
                                                    Exception timeout;
                                                    timedOut: {
                                                        try {
                                                            try {
                                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                                // A non-zero response code becomes a Result with the
                                                                // debug message. It is sent as a failure event with
                                                                // reason 3 and posted unless the thread was
                                                                // interrupted. break launch then skips the shared
                                                                // reporting, so nothing is sent twice.
                                                                int responseCode = p.a(response, "BillingClient");
                                                                String debugMessage = p.c(response, "BillingClient");
                                                                if (responseCode != 0) {
                                                                    p.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                                    Result builder = Result.newBuilder();
                                                                    builder.responseCode = responseCode;
                                                                    builder.debugMessage = debugMessage;
                                                                    result = builder.build();
                                                                    billingClient.logger.o(BillingEvents.failure(3, 2, result));
                                                                    // Thread.interrupted both tests and clears the
                                                                    // interrupt flag, so an interrupted thread skips the
                                                                    // post and leaves with the flag reset.
                                                                    if (Thread.interrupted()) {
                                                                        break launch;
                                                                    }
                                                                    handler.post(new androidx.appcompat.widget.j_2(billingClient, result, 17));
                                                                    break launch;
                                                                }
                                                                // On code 0, the PendingIntent under BUY_INTENT is
                                                                // wrapped in an Intent for ProxyBillingActivity and
                                                                // started from the screen. The result is then set to
                                                                // Results.ok after the try.
                                                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                                activity.startActivity(buyIntent);
                                                            } catch (TimeoutException e) {
                                                                timeout = e;
                                                                break timedOut;
                                                            } catch (CancellationException e) {
                                                                timeout = e;
                                                                break timedOut;
                                                            }
                                                        } catch (Exception e) {
                                                            // Any other exception in the try gives
                                                            // Results.disconnected and reason 5. This includes
                                                            // ExecutionException or InterruptedException from
                                                            // get and a runtime exception from startActivity.
                                                            p.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                            logger = billingClient.logger;
                                                            result = Results.disconnected;
                                                            failureReason = 5;
                                                            break failed;
                                                        }
                                                        // This line is reached only after startActivity
                                                        // returns. The success path leaves launch without a
                                                        // failure event or a post.
                                                        result = Results.ok;
                                                        break launch;
                                                    }
                                                    p.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                                    logger = billingClient.logger;
                                                    result = Results.timedOut;
                                                    failureReason = 4;
                                                }
                                                // Every exit from the failed block shares this one
                                                // event, built from its reason and result.
                                                event = BillingEvents.failure(failureReason, 2, result);
                                            } else {
                                                p.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                logger = billingClient.logger;
                                                result = Results.productDetailsUnsupported;
                                                event = BillingEvents.failure(20, 2, result);
                                            }
                                        }
                                    }
                                    // Failures that reach here are logged once. Their result is
                                    // posted to the handler unless Thread.interrupted reports an
                                    // interrupt, which it also clears.
                                    logger.o(event);
                                    if (!Thread.interrupted()) {
                                        handler.post(new androidx.appcompat.widget.j_2(billingClient, result, 17));
                                    }
                                }
                                // The early exits and the shared failure path both resume here, so
                                // every attempt that reached the billing checks logs its response
                                // code. The validation exceptions and the silent return for a
                                // missing offer never get here.
                                Log.d("TAG_INAPP", "launchBillingFlow: response code " + result.responseCode);
                            }
                        }
                    }
                }
                return;
        }
    }
}
