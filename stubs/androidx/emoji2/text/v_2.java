// Stands in for Remote Config's settings (built from x5.h_2).
package androidx.emoji2.text;

public final class v_2 {
    public final long a;
    public final long b;

    public v_2(x5.h_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
