// Stands in for Play Billing's client implementation (what BillingClient.Builder.build() returns).
// It talks to billing.PlayStore; answers reach the listeners on the main looper.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.measurement.l3_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Client extends BillingClient {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "billing");
        t.setDaemon(true);
        return t;
    });

    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final l3_2 logger = new l3_2(0, null);
    public final String libraryVersion = "6.2.1";
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    // What the connected Play Store supports; a test may switch one off to reach a refusal.
    public boolean subscriptionsSupported = true;
    public boolean extraParamsSupported = true;
    public boolean multiItemSupported = true;
    public boolean productDetailsSupported = true;
    public boolean offerTokenSupported = true;
    public boolean skuPackageNameSupported = true;
    private volatile boolean ready;

    public Client(Context context, PurchasesUpdatedListener listener, boolean pendingPurchases) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.pendingPurchasesEnabled = pendingPurchases;
    }

    // Connects on the next turn of the main looper.
    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        // Always succeeds on the next looper turn; the library binds to the Play Store service,
        // and that can fail.
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(Results.ok);
        });
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    // Answers at once on the calling thread, so a suspend call waiting on it does not suspend.
    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener l) {
        // The library runs this query in the background and answers later on the main thread.
        BillingResult result = ready ? Results.ok : Results.disconnected;
        List<Purchase> owned = ready ? PlayStore.purchases(productType) : new ArrayList<>();
        l.onQueryPurchasesResponse(result, owned);
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        BillingResult result = !ready ? Results.disconnected
                : productDetailsSupported ? Results.ok : Results.productDetailsUnsupported;
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            JSONObject json = result == Results.ok ? PlayStore.product(p.productId, p.productType) : null;
            if (json != null)
                found.add(new ProductDetails(json));
        }
        handler.post(() -> l.onProductDetailsResponse(result, found));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        BillingResult result = !ready ? Results.disconnected
                : PlayStore.acknowledge(params.purchaseToken) ? Results.ok : Results.of(8, "Item not owned.");
        handler.post(() -> l.onAcknowledgePurchaseResponse(result));
    }

    // Runs a Play Store call off the main thread; the caller waits on the Future.
    public Future submit(Callable call, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        // timeout, onTimeout and callbackHandler are ignored, so no call is ever cut off; the
        // library cancels a call that outlasts its timeout and runs onTimeout.
        return BACKGROUND.submit(call);
    }

    // Hands a purchase-flow answer to the app's purchases listener on the main looper.
    public void deliver(BillingResult result, List<Purchase> purchases) {
        handler.post(() -> listener.onPurchasesUpdated(result, purchases));
    }
}
