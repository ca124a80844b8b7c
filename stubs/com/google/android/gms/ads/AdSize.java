// Stand-in for Google Mobile Ads' AdSize (not served; no ad server here).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
