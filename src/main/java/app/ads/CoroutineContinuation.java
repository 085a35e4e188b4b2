/*
 * Suspended state for BillingManager.queryPurchases: resuming stores the delivered value in
 * result, sets the top bit of label while keeping its lower bits, and calls queryPurchases again
 * with this continuation.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public BillingManager cachedHost;
    public Object result;
    public int label;
    public final BillingManager owner;

    public CoroutineContinuation(BillingManager billingManager, Continuation<Object> completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.queryPurchases(this);
    }
}
