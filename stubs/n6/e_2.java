// Stands in for Kotlin's Continuation.
package n6;

public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
