// Stand-in for Google datatransport's event store config (d: how long events are kept, ms).
package k2;

public final class a_2 {
    public final long d;

    public a_2(long d) {
        this.d = d;
    }
}
