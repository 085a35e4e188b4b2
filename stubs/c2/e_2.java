// Stand-in for Google datatransport's CCT backend: its JSON encoder and read timeout.
package c2;

public final class e_2 {
    public final k5.a_2 a;
    public final int g;

    public e_2(k5.a_2 a, int g) {
        this.a = a;
        this.g = g;
    }
}
