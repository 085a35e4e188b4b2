// Stands in for the Mobile Ads SDK's ad load callback.
package e3;

public abstract class b_2 {
    // Load failed.
    public abstract void U(p2.l_2 error);

    // Load succeeded with the given ad.
    public abstract void V(Object ad);
}
