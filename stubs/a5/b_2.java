// Stands in for the Mobile Ads SDK's full-screen content callback.
package a5;

public abstract class b_2 {
    // Dismissed.
    public abstract void Q();

    // Failed to show.
    public abstract void R(p2.a_2 error);

    // Shown.
    public abstract void S();
}
