/*
 * Handles string-valued properties: an incoming value passes through b(String) unchanged, and the
 * value from d() is fd.a().a(b(), null).
 */
package com.amazon.device.ads;

class y extends b {
    y(String propertyName, String propertyKey) {
        super(propertyName, propertyKey);
    }

    @Override
    protected Object a(String propertyValue) {
        return b(propertyValue);
    }

    protected String b(String propertyValue) {
        return propertyValue;
    }

    @Override
    protected Object d() {
        return f();
    }

    protected String f() {
        return fd.a().a(b(), null);
    }
}
