/*
 * Supplies the "pkg" value as a JSONObject obtained through iu, ignoring the q argument.
 */
package com.amazon.device.ads;

import org.json.JSONObject;

class p extends k {
    p() {
        super("pkg", "debug.pkg");
    }

    @Override
    protected Object b(q params) {
        return c(params);
    }

    protected JSONObject c(q params) {
        return iu.a().b().a();
    }
}
