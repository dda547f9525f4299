// Stand-in for the Amazon debug properties, read from the system properties.
package com.amazon.device.ads;

class fd {
    private static final fd INSTANCE = new fd();

    static fd a() {
        return INSTANCE;
    }

    String a(String key, String fallback) {
        return System.getProperty(key, fallback);
    }
}
