/*
 * Holds the parameters that the b(q) methods receive. Each overloaded a setter returns this so
 * calls can chain, and e starts as an empty HashMap.
 */
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.Map;

class q {
    cj a;
    Map b;
    cm c;
    AdTargetingOptions d;
    Map e;

    public q() {
        this.e = new HashMap();
    }

    cj a() {
        return this.a;
    }

    q a(cj settings) {
        this.a = settings;
        return this;
    }

    q a(cm options) {
        this.c = options;
        return this;
    }

    q a(AdTargetingOptions targeting) {
        this.d = targeting;
        return this;
    }

    q a(Map extras) {
        this.b = extras;
        return this;
    }
}
