// Stands in for the Mobile Ads SDK's LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final int code;
    // Detail text logged after the code.
    public final String detail;

    public LoadAdError(int code, String message, String detail) {
        super(message);
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }
}
