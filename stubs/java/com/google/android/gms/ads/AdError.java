// Stand-in for the ad error of Google Mobile Ads (not served by a registry): it carries nothing.
package com.google.android.gms.ads;

public class AdError {
}
