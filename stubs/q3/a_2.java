// Stand-in for Google datatransport's logging helpers.
package q3;

import android.util.Log;

public final class a_2 {
    public static String q(String tag) {
        String t = "TRuntime." + tag;
        return t.length() > 23 ? t.substring(0, 23) : t;
    }

    public static void j(String tag, String msg, Throwable e) {
        Log.e(q(tag), msg, e);
    }

    public static void i(Object arg, String tag, String format) {
        Log.d(q(tag), String.format(format, arg));
    }
}
