// Stand-in for Google datatransport runtime's Logging helpers.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    public static String getTag(String tag) {
        String t = "TRuntime." + tag;
        // Always cut here, while datatransport cuts only below API 26.
        return t.length() > 23 ? t.substring(0, 23) : t;
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(getTag(tag), message, e);
    }

    public static void d(String tag, String message, Object arg) {
        Log.d(getTag(tag), String.format(message, arg));
    }
}
