// Stands in for Play Billing's BillingFlowParams.
package billing;

public class FlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String profileId;
    public Object updateParams;
    public Object skuDetailsList;
    public boolean offerPersonalized;
    public Object productParamsList;

    public FlowParams(int unused) {
    }
}
