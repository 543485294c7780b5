// Stand-in for the ad settings of Meta Audience Network (not served by a registry): test devices are
// not needed by the stand-in ads.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceId) {
    }
}
