// Stand-in for the Amazon ad registration: it keeps the app key.
package com.amazon.device.ads;

public final class ch {
    static String appKey;

    public static void a(String key) {
        appKey = key;
    }

    private ch() {
    }
}
