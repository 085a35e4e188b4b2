// Stand-in for Google datatransport's TransportContext (backend name, extras, priority).
package e2;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final int c;

    public i_2(String a, byte[] b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "TransportContext(" + a + ", " + c + ")";
    }
}
