// Stand-in for the ad type of Meta Audience Network (not served by a registry).
package com.facebook.ads;

public interface Ad {
}
