// Stands in for the Mobile Ads SDK's AdRequest builder.
package v1;

public class f_2 {
    // The flag value the caller passes (18) changes nothing in this plain stand-in.
    public f_2(int flags) {
    }
}
