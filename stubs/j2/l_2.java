// Stand-in for Google datatransport's work initializer: the event store (b) and the work
// scheduler (c).
package j2;

public final class l_2 {
    public final k2.d_2 b;
    public final d_2 c;

    public l_2(k2.d_2 b, d_2 c) {
        this.b = b;
        this.c = c;
    }
}
