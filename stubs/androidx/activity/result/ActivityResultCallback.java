// Stand-in for AndroidX ActivityResultCallback: receives an activity's result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
