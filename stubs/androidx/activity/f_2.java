// Stands in for the lifecycle mode enum; G(name) gives its 1-based index, an unknown name throws.
package androidx.activity;

public enum f_2 {
    DEFAULT, RESTART;

    public static int G(String name) {
        return valueOf(name).ordinal() + 1;
    }
}
