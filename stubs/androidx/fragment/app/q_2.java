// Stands in for Kotlin's NoWhenBranchMatchedException (thrown for an unmatched lifecycle mode).
package androidx.fragment.app;

public final class q_2 extends kotlin.NoWhenBranchMatchedException {
    public q_2(androidx.activity.f_2 mode) {
        super("No branch for mode " + mode);
    }
}
