// Stand-in for AndroidX ActivityResultCallback: receives an activity's result (a b_2).
package androidx.activity.result;

public interface c_2 {
    void a(Object result);
}
