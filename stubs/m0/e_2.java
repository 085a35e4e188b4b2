// Stand-in for AndroidX core's InputContentInfoCompat: wraps the platform InputContentInfo.
package m0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class e_2 {
    public final InputContentInfo c;

    public e_2(InputContentInfo c) {
        this.c = c;
    }

    public ClipDescription a() {
        return c.getDescription();
    }

    public Object b() {
        return c;
    }

    public Uri d() {
        return c.getContentUri();
    }

    public void e() {
        c.requestPermission();
    }

    public Uri f() {
        return c.getLinkUri();
    }
}
