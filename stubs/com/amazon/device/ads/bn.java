// Stand-in for the Amazon ad listener; a(ad, error) is called when a load fails.
package com.amazon.device.ads;

public interface bn {
    void a(ae ad);

    void a(ae ad, bb error);

    void a(ae ad, cf properties);

    void b(ae ad);
}
