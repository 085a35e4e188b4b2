// Stands in for the Mobile Ads SDK's LoadAdError.
package p2;

public class l_2 extends a_2 {
    public final int b;
    // Detail text logged after the code.
    public final String f;

    public l_2(int code, String message, String detail) {
        super(message);
        b = code;
        f = detail;
    }
}
