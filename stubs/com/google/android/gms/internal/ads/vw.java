// Stands in for the Mobile Ads SDK's reward item (no member is read).
package com.google.android.gms.internal.ads;

public class vw {
}
