// Stands in for the enum-index helper (1-based index -> 0-based).
package o;

public final class h_2 {
    public static int b(int index) {
        return index - 1;
    }
}
