// Stands in for the string-concatenation helper.
package com.google.android.material.datepicker;

public final class f_2 {
    public static String f(String a, String b) {
        return a + b;
    }
}
