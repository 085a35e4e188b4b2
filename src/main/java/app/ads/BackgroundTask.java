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

import com.android.billingclient.api.Purchase;
import com.tangledrow.supermarket.ChooseScreen;
import com.tangledrow.supermarket.SubsScreen;

import e.t0_2;

import j0.u0_2;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * One class serves several callback interfaces; each method reads payload as a different type
 * chosen by kind, so kind and payload type must match or a ClassCastException follows.
 */
public final class BackgroundTask implements y1.s_2, l2.b_2, k2.i_2, k0.d_2, SuccessContinuation, y1.o_2, OnCompleteListener {
    public final int kind;
    public final Object payload;

    public BackgroundTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public Object a(Object obj) {
        try {
            switch (this.kind) {
                // Sends a gzip-compressed JSON POST and turns the outcome into a c2.d_2 of status
                // code, redirect URL and wait value.
                case 1: {
                    c2.e_2 backend = (c2.e_2) this.payload;
                    c2.c_2 request = (c2.c_2) obj;
                    URL url = request.a;
                    String tag = q3.a_2.q("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
                    // backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so 301/302/307 come back here with their
                    // Location header.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the connection is closed and before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        q3.a_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new c2.d_2(500, null, 0L);
                    } catch (k5.b_2 | IOException e) {
                        q3.a_2.j("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new c2.d_2(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = q3.a_2.q("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    q3.a_2.i(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    q3.a_2.i(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                            "Content-Encoding: %s");
                    // Redirect codes skip the body and fall through to the Location handling
                    // below.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any other non-200 code returns at once without reading the body.
                        if (responseCode != 200) {
                            return new c2.d_2(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the server declares gzip
                        // Content-Encoding.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long nextRequestWait = d2.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                            return new c2.d_2(responseCode, null, nextRequestWait);
                        }
                    }
                    // Redirect: hand the new location back to the caller.
                    String headerField = httpURLConnection.getHeaderField("Location");
                    return new c2.d_2(responseCode, new URL(headerField), 0L);
                }
                // Groups cursor rows by the long in column 0, with columns 1 and 2 forming one
                // entry per row.
                default: {
                    Map map = (Map) this.payload;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The long id is boxed to Long, so the map must be keyed by Long for these
                        // lookups to match.
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new k2.j_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 2: {
                k2.k_2 store = (k2.k_2) (k2.d_2) this.payload;
                // Current clock reading minus store.d.d gives the time passed to k2.e_2.
                long time = ((m2.b_2) store.b).a() - store.d.d;
                return ((Integer) store.c(new k2.e_2(store, time))).intValue();
            }
            case 3: {
                k2.k_2 store = (k2.k_2) ((j2.k_2) this.payload).i;
                store.c(new k2.g_2(store, 0));
                return null;
            }
            case 4: {
                k2.k_2 store = (k2.k_2) (k2.c_2) this.payload;
                s1.h_2 builder = new s1.h_2(9);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.a();
                // The query and the i2.b_2 row handling run in one transaction. If they throw,
                // setTransactionSuccessful is skipped and endTransaction rolls back.
                database.beginTransaction();
                h2.a_2 metrics;
                try {
                    metrics = (h2.a_2) k2.k_2.h(database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new i2.b_2(store, map, builder, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            default: {
                j2.l_2 task = (j2.l_2) this.payload;
                k2.k_2 store = (k2.k_2) task.b;
                // Calls task.c once per context returned by the store, always with 1 and false.
                for (e2.i_2 context : (Iterable<e2.i_2>) store.c(new c2.b_2(2))) {
                    ((j2.d_2) task.c).a(context, 1, false);
                }
                return null;
            }
        }
    }

    public boolean c(w5.c_2 contentInfo, int flags, Bundle bundle) {
        View view = (View) this.payload;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean z = false;
        // On API 25+ with flag bit 1 set, permission is requested first. On failure nothing is
        // inserted and false is returned.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((m0.e_2) contentInfo.a).e();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return z;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((m0.e_2) contentInfo.a).b();
            // The caller's bundle is copied, never modified, before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        m0.e_2 info = (m0.e_2) contentInfo.a;
        ClipData clipData = new ClipData(info.a(), new ClipData.Item(info.d()));
        j0.e_2 builder;
        // API 31+ uses j0.d_2 and older versions use j0.f_2, both with 2.
        if (sdkInt >= 31) {
            builder = new j0.d_2(clipData, 2);
        } else {
            builder = new j0.f_2(clipData, 2);
        }
        builder.e(info.f());
        builder.d(bundle);
        // Reports true only when u0_2.l returns null.
        if (u0_2.l(view, builder.c()) == null) {
            z = true;
        }
        return z;
    }

    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            case 10:
                return Tasks.forResult((ConfigFetchHandler.FetchResponse) this.payload);
            // Attaches the installation auth token to the connection, then completes with a null
            // result.
            default: {
                URLConnection connection = (HttpURLConnection) this.payload;
                InstallationTokenResult token = (InstallationTokenResult) obj;
                connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token.getToken());
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public void e(y1.j_2 billingResult, List purchases) {
        switch (this.kind) {
            case 0: {
                BillingManager billingManager = (BillingManager) this.payload;
                int responseCode = billingResult.b;
                // A non-OK code or a null list acknowledges nothing and is only logged.
                if (responseCode == 0 && purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        Log.d("TAG_INAPP", "handlePurchase: " + purchase);
                        JSONObject json = purchase.c;
                        // Raw state 4 means pending; only purchased, unacknowledged purchases are acknowledged.
                        if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                                && !json.optBoolean("acknowledged", true)) {
                            String token = json.optString("token", json.optString("purchaseToken"));
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            d3.e_2 params = new d3.e_2();
                            params.a = token;
                            y1.c_2 billingClient = billingManager.billingClient;
                            // A null client throws before the remaining purchases in the list are
                            // handled.
                            if (billingClient == null) {
                                z5.a_2.Y("billingClient");
                                throw null;
                            }
                            billingClient.f(params, new c2.b_2(19));
                        }
                    }
                } else {
                    Log.d("TAG_INAPP",
                            responseCode == 1 ? "billingResult: user has cancelled the purchase flow"
                            : "billingResult other error: " + responseCode + " " + billingResult.c);
                }
                return;
            }
            default: {
                SubsScreen screen = (SubsScreen) this.payload;
                Log.d("TAG_INAPP", "billingResult responseCode: " + billingResult.b);
                Log.d("TAG_INAPP", "billingResult debugMessage: " + billingResult.c);
                if (billingResult.b == 0 && purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        Log.d("TAG_INAPP", "handlePurchase: " + purchase);
                        JSONObject json = purchase.c;
                        if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                                && !json.optBoolean("acknowledged", true)) {
                            String token = json.optString("token", json.optString("purchaseToken"));
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            d3.e_2 params = new d3.e_2();
                            params.a = token;
                            y1.c_2 billingClient = screen.billingClient;
                            if (billingClient == null) {
                                z5.a_2.Y("billingClient");
                                throw null;
                            }
                            billingClient.f(params, new c2.b_2(20));
                        }
                        // Runs for every purchase in the list, whether or not it needed
                        // acknowledging.
                        subscription.SubscriptionKt.saveSubscriptionStatus(screen, 1);
                        Intent intent = screen.getIntent();
                        // A null intent or a missing extra counts as a splash launch.
                        if (intent != null
                                ? intent.getBooleanExtra("com.tangledrow.supermarket.splash_launch", true) : true) {
                            y1.c_2 billingClient = screen.billingClient;
                            if (billingClient == null) {
                                z5.a_2.Y("billingClient");
                                throw null;
                            }
                            // Ends the billing connection before moving on to ChooseScreen.
                            billingClient.a();
                            screen.startActivity(new Intent(screen, ChooseScreen.class));
                            screen.finish();
                            continue;
                        }
                        // Otherwise the caller receives RESULT_OK (-1) with data "true".
                        Intent resultIntent = new Intent();
                        Uri uri = Uri.parse("true");
                        resultIntent.setData(uri);
                        screen.setResult(-1, resultIntent);
                        screen.finish();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        t6.l_2 callback = (t6.l_2) this.payload;
        callback.invoke(task);
    }

    public void f(y1.j_2 billingResult, ArrayList productDetailsList) {
        List result = productDetailsList;
        switch (this.kind) {
            case 12: {
                BillingManager billingManager = (BillingManager) this.payload;
                Log.d("TAG_INAPP", "onProductDetailsResponse: start");
                int responseCode = billingResult.b;
                String debugMessage = billingResult.c;
                Log.i("TAG_INAPP", "productDetailsList: " + productDetailsList);
                m6.f_2 emptyList = m6.f_2.a;
                // Only code 0 keeps the received list. Every other code, including unknown ones,
                // stores the empty list, with different log levels.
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
                // Always overwritten, so a failed query clears earlier subscriptions.
                billingManager.subscriptions = result;
                return;
            }
            default: {
                SubsScreen screen = (SubsScreen) this.payload;
                Log.d("TAG_INAPP", "queryAvailableSubscriptions: response code is " + billingResult.b);
                Log.d("TAG_INAPP", "queryAvailableSubscriptions: debug message is " + billingResult.c);
                Log.d("TAG_INAPP", "queryAvailableSubscriptions: " + productDetailsList);
                // Works only with an OK code and a non-empty list. Each non-null product
                // overwrites screen.productDetails, so the last one wins.
                if (billingResult.b == 0 && !productDetailsList.isEmpty()) {
                    for (y1.n_2 productDetails : (ArrayList<y1.n_2>) productDetailsList) {
                        Log.v("TAG_INAPP", "productDetailsList : " + productDetailsList);
                        Log.d("TAG_INAPP", "BuySubscriptionActivity: updateUI");
                        if (productDetails != null) {
                            screen.productDetails = productDetails;
                            List offers = productDetails.h;
                            y1.m_2 offer;
                            w5.c_2 pricingPhases;
                            List phaseList;
                            y1.l_2 phase;
                            String price;
                            // Formatted price of the second pricing phase of the first offer, or "" if absent.
                            if (offers == null || (offer = (y1.m_2) offers.get(0)) == null
                                    || (pricingPhases = offer.b) == null
                                    || (phaseList = (List) pricingPhases.a) == null
                                    || (phase = (y1.l_2) phaseList.get(1)) == null
                                    || (price = phase.a) == null) {
                                price = "";
                            }
                            // Screen updates must run on the UI thread, so the price is posted
                            // there.
                            screen.runOnUiThread(new t0_2(screen, 10, price));
                        }
                    }
                }
                return;
            }
        }
    }

    // Rethrows checked exceptions that the implemented interface method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
