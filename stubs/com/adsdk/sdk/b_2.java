// Stand-in for the Adsdk ad listener; b() reports that no ad came.
package com.adsdk.sdk;

public interface b_2 {
    void a();

    void a(a_2 ad);

    void a(a_2 ad, boolean completed);

    void b();

    void b(a_2 ad, boolean completed);
}
