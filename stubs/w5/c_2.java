// Stand-in for a library's small value holder: one object in field a (a pricing-phase list for
// billing offers, an input method's content for BackgroundTask.c).
package w5;

public final class c_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
