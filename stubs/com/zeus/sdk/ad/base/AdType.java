// Stand-in for the Ares ad SDK's ad types.
package com.zeus.sdk.ad.base;

public enum AdType {
    NONE, VIDEO, INTERSTITIAL, INTERSTITIAL_VIDEO
}
