// Stands in for the app's Remote Config settings block (a Kotlin lambda taking the settings builder).
package androidx.lifecycle;

public final class l0_2 extends u6.f_2 implements t6.l_2 {
    public static final l0_2 d = new l0_2();

    private l0_2() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        ((x5.h_2) builder).b = 3600;
        return kotlin.Unit.INSTANCE;
    }
}
