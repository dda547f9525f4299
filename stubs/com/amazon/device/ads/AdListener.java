// Stand-in for the Amazon ad listener; onAdFailedToLoad is called when a load fails.
package com.amazon.device.ads;

public interface AdListener {
    void onAdExpanded(Ad ad);

    void onAdFailedToLoad(Ad ad, AdError error);

    void onAdLoaded(Ad ad, AdProperties properties);

    void onAdCollapsed(Ad ad);
}
