// Stand-in for the Amazon SDK's version information.
package com.amazon.device.ads;

class lq {
    private static final String VERSION = "stand-in-1.0";

    static String b() {
        return VERSION;
    }
}
