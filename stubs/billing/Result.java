// Stands in for Play Billing's BillingResult builder: set responseCode and debugMessage, then build().
package billing;

import com.android.billingclient.api.BillingResult;

public class Result extends BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public static Result newBuilder() {
        return new Result();
    }

    /**
     * Returns itself, not a new BillingResult as Play's builder does.
     */
    public Result build() {
        set(responseCode, debugMessage);
        return this;
    }
}
