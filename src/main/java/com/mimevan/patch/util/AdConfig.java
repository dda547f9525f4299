/*
 * Creates one AdRequest on first call and hands that same instance to every later caller; after
 * cleanUp clears it, the next call builds a fresh one.
 */
package com.mimevan.patch.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Keeps the ad request that the AdMob fragments hand their views, until cleanUp.
 */
public final class AdConfig {
    private static AdRequest request;

    public static AdRequest buildAdRequest() {
        if (request == null) {
            request = new AdRequest();
        }
        return request;
    }

    public static void cleanUp() {
        request = null;
    }

    private AdConfig() {
    }
}
