// Stand-in for AndroidX ActivityResult: the result code and data an activity sent back.
package androidx.activity.result;

import android.content.Intent;

public final class b_2 {
    public final int a;
    public final Intent b;

    public b_2(int a, Intent b) {
        this.a = a;
        this.b = b;
    }
}
