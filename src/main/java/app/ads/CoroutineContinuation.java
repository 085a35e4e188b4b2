package app.ads;

public final class CoroutineContinuation extends p6.c_2 {
    public BillingManager cachedHost;
    public Object result;
    public int label;
    public final BillingManager owner;

    public CoroutineContinuation(BillingManager billingManager, n6.e_2 completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object c(Object obj) {
        result = obj;
        // The sign bit of label marks this call as a resumption; the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return owner.queryPurchases(this);
    }
}
