// Stand-in for Google datatransport's uploader: holds the client health metrics store (i).
package j2;

public final class k_2 {
    public final k2.c_2 i;

    public k_2(k2.c_2 i) {
        this.i = i;
    }
}
