// Stands in for Kotlin's Intrinsics (the lateinit check's throw).
package z5;

public final class a_2 {
    public static void Y(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
