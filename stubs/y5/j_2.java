// Stands in for Remote Config's get-parameter handler (active and default caches, listeners).
package y5;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Set<x5.j_2> a = new HashSet<>();
    public final Executor b;
    public final AtomicReference<f_2> c = new AtomicReference<>(); // active
    public final AtomicReference<f_2> d = new AtomicReference<>(); // defaults

    public j_2(Executor b) {
        this.b = b;
    }

    // The cache's container, or null when it holds none.
    public static f_2 b(AtomicReference<f_2> cache) {
        return cache.get();
    }
}
