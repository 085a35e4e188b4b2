// Stands in for Play Billing's subscription update params (replacement modes b, c; old purchase
// token d; external transaction id e).
package androidx.activity.result;

public final class i_2 {
    public int b;
    public int c;
    public String d;
    public String e;

    public i_2(Object unused) {
    }

    public int a() {
        return b;
    }

    public int c() {
        return c;
    }
}
