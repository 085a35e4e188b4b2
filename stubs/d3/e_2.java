// Stands in for Play Billing's AcknowledgePurchaseParams: a is the purchase token.
package d3;

public final class e_2 {
    public String a;
}
