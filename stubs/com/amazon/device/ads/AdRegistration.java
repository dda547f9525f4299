// Stand-in for the Amazon ad registration: it keeps the app key.
package com.amazon.device.ads;

public final class AdRegistration {
    static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    private AdRegistration() {
    }
}
