// Stand-in for Google datatransport's client health metrics store interface.
package k2;

public interface c_2 {
    /** Adds count to the dropped events of the log source for the reason. */
    void f(String logSource, int reason, long count);
}
