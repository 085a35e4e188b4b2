// Stands in for the Tasks library's completion listener.
package b4;

public interface d_2 {
    void h(Task task);
}
