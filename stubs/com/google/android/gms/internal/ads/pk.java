// Stands in for the Mobile Ads SDK helper object the app-open show callback keeps (no member is used).
package com.google.android.gms.internal.ads;

public class pk {
}
