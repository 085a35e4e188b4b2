// Stands in for Kotlin's synchronized lazy (kotlin.lazy { }).
package l6;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class e_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    @SuppressWarnings("unchecked")
    public e_2(t6.a_2 initializer) {
        lazy = LazyKt.lazy(() -> (T) initializer.invoke());
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
