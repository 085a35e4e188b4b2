// Stands in for Kotlin's Function1.
package t6;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
