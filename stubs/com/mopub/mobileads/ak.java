// Stand-in for the MoPub banner listener; a(view, error) is called when a load fails.
package com.mopub.mobileads;

public interface ak {
    void a(MoPubView view, ai error);
}
