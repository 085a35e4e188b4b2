// Stand-in for Google datatransport's work scheduler interface.
package j2;

public interface d_2 {
    void a(e2.i_2 context, int attempt, boolean force);
}
