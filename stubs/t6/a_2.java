// Stands in for Kotlin's Function0.
package t6;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
