// Stand-in for Google datatransport's synchronization guard: a critical section.
package l2;

public interface b_2 {
    Object b();
}
