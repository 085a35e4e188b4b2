// Stands in for the Mobile Ads SDK's AdSize (width and height in dp).
package p2;

public class g_2 {
    public final int a;
    public final int b;

    public g_2(int width, int height) {
        a = width;
        b = height;
    }
}
