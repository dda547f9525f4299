// Stand-in for the Amazon request property: its name, the debug key that stands for it, and b(q),
// its value for a request.
package com.amazon.device.ads;

abstract class k {
    final String name;
    final String debugKey;

    k(String name, String debugKey) {
        this.name = name;
        this.debugKey = debugKey;
    }

    protected abstract Object b(q params);
}
