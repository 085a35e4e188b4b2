// Stands in for the Tasks library's success continuation.
package b4;

public interface h_2 {
    o_2 d(Object obj);
}
