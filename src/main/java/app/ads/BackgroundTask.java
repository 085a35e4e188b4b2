/*
 * Packs several unrelated callbacks into one class. Each instance holds a kind number and a
 * payload, and every callback that switches on kind casts payload, and often obj, to the type that
 * branch expects. In apply, kind 1 sends a gzipped JSON POST for a CctTransportBackend and any
 * other kind groups cursor rows into a map of sets. execute runs SQLiteEventStore jobs; then
 * either wraps a fetch response or adds an installations token header; the two billing callbacks
 * acknowledge purchases and store or show subscription offers for BillingManager or SubsScreen.
 * onCommitContent and onComplete ignore kind, and whoever builds an instance must pair each kind
 * with its payload type, or the first callback fails with ClassCastException.
 */
package app.ads;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClearDroppedEvents;
import com.google.android.datatransport.runtime.scheduling.persistence.DeleteOldEvents;
import com.google.android.datatransport.runtime.scheduling.persistence.LoadActiveContexts;
import com.google.android.datatransport.runtime.scheduling.persistence.LoadClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.encoders.EncodingException;
import com.tangledrow.supermarket.ChooseScreen;
import com.tangledrow.supermarket.SubsScreen;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Calling a method whose switch lacks the instance's kind runs that method's default branch, which
 * casts payload to its own type; for example, kind 12 reaching apply is treated as the Map and
 * Cursor case.
 */
public final class BackgroundTask implements PurchasesUpdatedListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, InputConnectionCompat.OnCommitContentListener, SuccessContinuation, ProductDetailsResponseListener, OnCompleteListener {
    /**
     * Read by apply, execute, then, onPurchasesUpdated and onProductDetailsResponse; the values
     * named in cases are 0 to 4, 10 and 12, and any other value selects each switch's default.
     */
    public final int kind;
    /**
     * Typed per branch: CctTransportBackend, Map, SQLiteEventStore, Uploader, WorkInitializer,
     * View, ConfigFetchHandler.FetchResponse, HttpURLConnection, BillingManager, SubsScreen or a
     * Kotlin Function1.
     */
    public final Object payload;

    /**
     * Stores both values without checking them; a kind and payload that don't match show up only
     * as a ClassCastException inside the callback.
     */
    public BackgroundTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 1 maps obj from an HttpRequest to an HttpResponse; any other kind fills payload from a
     * Cursor and returns null. The outer catch routes every Throwable, including checked
     * IOExceptions from the connection, through sneakyThrow, so it leaves unchanged rather than
     * wrapped.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                // Sends a gzip-compressed JSON POST and turns the outcome into an HttpResponse of status
                // code, redirect URL and wait value.
                case 1: {
                    // The backend supplies the read timeout and the encoder; the request supplies
                    // URL, API key and body.
                    CctTransportBackend backend = (CctTransportBackend) this.payload;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    URL url = request.url;
                    String tag = Logging.getTag("CctTransportBackend");
                    // 4 is Log.INFO, so the target URL is logged only when INFO logging is enabled
                    // for the tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // Connecting is capped at 30000 ms whatever the backend says; only the read
                    // timeout comes from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // check below and their Location goes back to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // Content-Encoding gzip matches the GZIPOutputStream wrapping below;
                    // Accept-Encoding lets the server reply compressed, which is handled when the
                    // reply is read.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The key header is sent only when the request carries one; a null key simply
                    // omits it.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the GZIPOutputStream closes first and
                    // writes its trailer before the connection stream closes; the body is complete
                    // before getResponseCode reads the reply.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s",
                            httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 count as redirects; for example 404 returns
                    // HttpResponse(404, null, 0), while 200 goes on to parse the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // The JSON reply is read as a LogResponse and only its next-request
                            // wait in milliseconds is kept.
                            long nextRequestWait = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                            return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWait);
                        }
                    }
                    // Redirect: hand the new location back to the caller.
                    String headerField = httpURLConnection.getHeaderField("Location");
                    // A redirect without a Location header passes null to new URL, which throws
                    // MalformedURLException instead of returning a response.
                    return new CctTransportBackend.HttpResponse(responseCode, new URL(headerField), 0L);
                }
                default: {
                    Map map = (Map) this.payload;
                    Cursor cursor = (Cursor) obj;
                    // Column 0 is a long id and columns 1 and 2 are the two Metadata strings; rows
                    // with the same id share one set, created the first time the id appears. For
                    // example rows (5,a,b), (5,c,d), (7,e,f) leave {5:{(a,b),(c,d)}, 7:{(e,f)}}.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The id is boxed to Long for both get and put, so the map's keys are Long
                        // values.
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    // The result lives in payload; the return value carries nothing.
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 2 runs DeleteOldEvents, 3 runs ClearDroppedEvents, 4 reads log_event_dropped rows
     * through LoadClientMetrics, and any other kind schedules the contexts LoadActiveContexts
     * returns.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 2: {
                SQLiteEventStore store = (SQLiteEventStore) this.payload;
                // Current clock reading minus the clean-up age gives the time passed to DeleteOldEvents.
                long time = store.wallClock.getTime() - store.config.getEventCleanUpAge();
                // For example, a clock reading of 1,000,000 with a clean-up age of 600,000 passes
                // 400,000; the transaction's result is returned as is.
                return store.inTransaction(new DeleteOldEvents(store, time));
            }
            case 3: {
                // Here the store is the Uploader's clientHealthMetricsStore field cast to
                // SQLiteEventStore; any other implementation in that field fails with
                // ClassCastException.
                SQLiteEventStore store = (SQLiteEventStore) ((Uploader) this.payload).clientHealthMetricsStore;
                store.inTransaction(new ClearDroppedEvents(store));
                return null;
            }
            case 4: {
                SQLiteEventStore store = (SQLiteEventStore) this.payload;
                ClientMetrics.Builder builder = ClientMetrics.newBuilder();
                // A fresh map and builder are made per call and LoadClientMetrics fills both from
                // the rows, so nothing carries over between calls.
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDb();
                // The query and the LoadClientMetrics row handling run in one transaction. If they throw,
                // setTransactionSuccessful is skipped and endTransaction rolls back.
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = SQLiteEventStore.tryWithCursor(database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new LoadClientMetrics(store, map, builder));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // metrics is set only when the query and row handling both succeed; on an
                // exception it propagates after the rollback and nothing is returned.
                return metrics;
            }
            default: {
                WorkInitializer initializer = (WorkInitializer) this.payload;
                SQLiteEventStore store = (SQLiteEventStore) initializer.store;
                // Calls the scheduler once per context returned by the store, always with 1 and false.
                for (TransportContext context : store.inTransaction(new LoadActiveContexts())) {
                    initializer.scheduler.schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        // payload is the View that receives the content; contentInfo, flags and bundle come from
        // the input method.
        View view = (View) this.payload;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean z = false;
        // Bit 1 is the grant-read-URI-permission flag; on API 25+ the permission is requested
        // before anything is delivered, and if that fails the content is dropped and false is
        // returned.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return z;
            }
            // unwrap yields the framework InputContentInfo, used only on API 25+ where this branch
            // runs.
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            if (bundle == null) {
                // A new Bundle is always built, copying the caller's when present, so
                // putParcelable below never modifies the bundle passed in.
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip pairs the content description with one item holding the content URI; below API
        // 25 or without the flag, the extras passed on are the caller's bundle, possibly null.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        // API 31+ uses BuilderCompat31Impl and older versions use BuilderCompatImpl, both with SOURCE_INPUT_METHOD.
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.BuilderCompatImpl(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        // The link URI and extras travel on the ContentInfo alongside the clip.
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // Reports true only when ViewCompat.performReceiveContent returns null.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            // performReceiveContent returns the part no receiver consumed, so null means all of it
            // was accepted.
            z = true;
        }
        return z;
    }

    /**
     * Kind 10 ignores obj and returns an already completed task holding the fetch response. Any
     * other kind treats obj as an installations token result, sets it as an auth header on
     * payload's connection and completes with null; the header has to be set before the connection
     * is opened, since HttpURLConnection rejects request properties after connecting.
     */
    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            case 10:
                return Tasks.forResult((ConfigFetchHandler.FetchResponse) this.payload);
            default: {
                URLConnection connection = (HttpURLConnection) this.payload;
                InstallationTokenResult token = (InstallationTokenResult) obj;
                connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token.getToken());
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Kind 0 acknowledges purchases for BillingManager; any other kind does the same for
     * SubsScreen, then records the subscription and leaves the screen. Both act only on response
     * code 0 with a non-null list.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        switch (this.kind) {
            case 0: {
                BillingManager billingManager = (BillingManager) this.payload;
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0 && purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        Log.d("TAG_INAPP", "handlePurchase: " + purchase);
                        // c holds the purchase's JSON; a missing purchaseState reads as 1 and a
                        // missing acknowledged as true, so a purchase lacking those fields is not
                        // acknowledged.
                        JSONObject json = purchase.c;
                        // Raw state 4 means pending; only purchased, unacknowledged purchases are acknowledged.
                        if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                                && !json.optBoolean("acknowledged", true)) {
                            // The token comes from token, else purchaseToken, and optString yields
                            // an empty string rather than null when both are missing.
                            String token = json.optString("token", json.optString("purchaseToken"));
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                            params.purchaseToken = token;
                            BillingClient billingClient = billingManager.billingClient;
                            // billingClient is a Kotlin late-init property; reading it before
                            // assignment makes the helper throw
                            // UninitializedPropertyAccessException, so the throw null after it is
                            // not reached.
                            if (billingClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                            // Acknowledgement runs asynchronously; its result goes to an
                            // AcknowledgeLogger built with 19, and this loop does not wait for it.
                            billingClient.acknowledgePurchase(params, new AcknowledgeLogger(19));
                        }
                    }
                } else {
                    // Code 1 logs a cancellation; any other code, including 0 with a null list,
                    // logs the code and the debug message.
                    Log.d("TAG_INAPP",
                            responseCode == 1 ? "billingResult: user has cancelled the purchase flow"
                            : "billingResult other error: " + responseCode + " " + billingResult.getDebugMessage());
                }
                return;
            }
            default: {
                SubsScreen screen = (SubsScreen) this.payload;
                Log.d("TAG_INAPP", "billingResult responseCode: " + billingResult.getResponseCode());
                Log.d("TAG_INAPP", "billingResult debugMessage: " + billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == 0 && purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        Log.d("TAG_INAPP", "handlePurchase: " + purchase);
                        JSONObject json = purchase.c;
                        if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                                && !json.optBoolean("acknowledged", true)) {
                            String token = json.optString("token", json.optString("purchaseToken"));
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                            params.purchaseToken = token;
                            BillingClient billingClient = screen.billingClient;
                            if (billingClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                            // Same acknowledgement as kind 0, using the screen's client and an
                            // AcknowledgeLogger built with 20.
                            billingClient.acknowledgePurchase(params, new AcknowledgeLogger(20));
                        }
                        // Status 1 is saved for each purchase in the list, including pending and
                        // already acknowledged ones, because this call sits outside the
                        // acknowledgement check.
                        subscription.SubscriptionKt.saveSubscriptionStatus(screen, 1);
                        Intent intent = screen.getIntent();
                        // A missing intent or extra counts as a splash launch: the billing
                        // connection is ended and ChooseScreen is started before this screen
                        // finishes. Otherwise the screen returns a result to whoever started it.
                        if (intent != null
                                ? intent.getBooleanExtra("com.tangledrow.supermarket.splash_launch", true) : true) {
                            BillingClient billingClient = screen.billingClient;
                            if (billingClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                            billingClient.endConnection();
                            screen.startActivity(new Intent(screen, ChooseScreen.class));
                            screen.finish();
                            // continue only moves to the next purchase, so with several purchases
                            // the save and navigation run once per purchase.
                            continue;
                        }
                        Intent resultIntent = new Intent();
                        Uri uri = Uri.parse("true");
                        resultIntent.setData(uri);
                        // -1 is Activity.RESULT_OK; the data URI holds the text true for the
                        // caller to read.
                        screen.setResult(-1, resultIntent);
                        screen.finish();
                    }
                }
                return;
            }
        }
    }

    /**
     * Hands the finished task to the Kotlin callback; the callback's return value is dropped and
     * kind is not read.
     */
    @Override
    public void onComplete(Task task) {
        Function1 callback = (Function1) this.payload;
        callback.invoke(task);
    }

    /**
     * Kind 12 stores the product list on BillingManager; any other kind shows a subscription price
     * on SubsScreen.
     */
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        List result = productDetailsList;
        switch (this.kind) {
            case 12: {
                BillingManager billingManager = (BillingManager) this.payload;
                Log.d("TAG_INAPP", "onProductDetailsResponse: start");
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                Log.i("TAG_INAPP", "productDetailsList: " + productDetailsList);
                List emptyList = CollectionsKt.emptyList();
                // Only code 0 keeps the delivered list; every other code stores an empty list and
                // differs only in log level: wtf for -2, 7, 8 and unknown codes, error for -1 and
                // 2 to 6, info for 1. For example code 3 logs an error and clears the list.
                switch (responseCode) {
                    case -2:
                    case 7:
                    case 8:
                        Log.wtf("TAG_INAPP", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                        result = emptyList;
                        break;
                    case -1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        Log.e("TAG_INAPP", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                        result = emptyList;
                        break;
                    case 0:
                        Log.i("TAG_INAPP", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                        break;
                    case 1:
                        Log.i("TAG_INAPP", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                        result = emptyList;
                        break;
                    default:
                        Log.wtf("TAG_INAPP", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                        result = emptyList;
                        break;
                }
                // Overwritten on every response, so a failed query replaces any earlier list with
                // an empty one.
                billingManager.subscriptions = result;
                return;
            }
            default: {
                SubsScreen screen = (SubsScreen) this.payload;
                Log.d("TAG_INAPP", "queryAvailableSubscriptions: response code is " + billingResult.getResponseCode());
                Log.d("TAG_INAPP", "queryAvailableSubscriptions: debug message is " + billingResult.getDebugMessage());
                Log.d("TAG_INAPP", "queryAvailableSubscriptions: " + productDetailsList);
                // The screen is updated only for code 0 with a non-empty list.
                if (billingResult.getResponseCode() == 0 && !productDetailsList.isEmpty()) {
                    for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                        Log.v("TAG_INAPP", "productDetailsList : " + productDetailsList);
                        Log.d("TAG_INAPP", "BuySubscriptionActivity: updateUI");
                        if (productDetails != null) {
                            // Overwritten per product, so after the loop it holds the last
                            // non-null product, and one ShowPrice is posted per product.
                            screen.productDetails = productDetails;
                            List offers = productDetails.getSubscriptionOfferDetails();
                            SubscriptionOfferDetails offer;
                            PricingPhases pricingPhases;
                            List phaseList;
                            PricingPhase phase;
                            String price;
                            // Formatted price of the second pricing phase of the first offer, or "" if absent.
                            if (offers == null || (offer = (SubscriptionOfferDetails) offers.get(0)) == null
                                    || (pricingPhases = offer.getPricingPhases()) == null
                                    || (phaseList = pricingPhases.getPricingPhaseList()) == null
                                    || (phase = (PricingPhase) phaseList.get(1)) == null
                                    || (price = phase.getFormattedPrice()) == null) {
                                // The null checks do not cover short lists: get(0) needs at least
                                // one offer and get(1) at least two phases, otherwise
                                // IndexOutOfBoundsException is thrown instead of reaching this
                                // fallback.
                                price = "";
                            }
                            // The price is applied through runOnUiThread, so ShowPrice runs on the
                            // main thread; 10 is passed as its selector.
                            screen.runOnUiThread(new ShowPrice(screen, 10, price));
                        }
                    }
                }
                return;
            }
        }
    }

    // Rethrows checked exceptions that the implemented interface method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
