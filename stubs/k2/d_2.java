// Stand-in for Google datatransport's event store interface.
package k2;

public interface d_2 {
    /** Stores one event of the context at the time (ms) and returns its id. */
    long e(e2.i_2 context, long timeMs);
}
