// Stand-in for the native ad options of Google Mobile Ads (not served by a registry): it carries
// nothing.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
