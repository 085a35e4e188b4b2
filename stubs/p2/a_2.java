// Stands in for the Mobile Ads SDK's AdError.
package p2;

public class a_2 {
    public final String c;

    public a_2(String message) {
        c = message;
    }
}
