/*
 * Supplies the "adsdk" string value from lq.b(), ignoring the q argument.
 */
package com.amazon.device.ads;

class s extends y {
    s() {
        super("adsdk", "debug.ver");
    }

    @Override
    protected Object b(q params) {
        return c(params);
    }

    protected String c(q params) {
        return lq.b();
    }
}
