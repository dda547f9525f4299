// Stand-in for the Amazon property whose value can come from the debug properties: b() is its
// debug key, d() its value there, a(String) the value read from a string. Unless a subclass
// computes it, the value for a request is d().
package com.amazon.device.ads;

abstract class b extends k {
    b(String name, String debugKey) {
        super(name, debugKey);
    }

    protected abstract Object a(String propertyValue);

    protected abstract Object d();

    String b() {
        return debugKey;
    }

    @Override
    protected Object b(q params) {
        return d();
    }
}
