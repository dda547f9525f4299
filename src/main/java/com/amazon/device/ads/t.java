/*
 * Supplies the "sha1_udid" value from iu, or null whenever params.a.d().c() is true.
 */
package com.amazon.device.ads;

class t extends y {
    t() {
        super("sha1_udid", "debug.sha1udid");
    }

    @Override
    protected Object b(q params) {
        return c(params);
    }

    protected String c(q params) {
        if (params.a.d().c()) {
            return null;
        }
        return iu.a().c().k();
    }
}
