/*
 * Acts only on onAdFailedToLoad, asking the fragment's listener to pick another network with the
 * code "az"; the AdError is not passed on, and the other callbacks do nothing.
 */
package com.mimevan.patch.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

class AmazonAdListener implements AdListener {
    final AmazonAdFragment fragment;

    AmazonAdListener(AmazonAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdExpanded(Ad ad) {
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError error) {
        fragment.listener.selectAd("az");
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties properties) {
    }

    @Override
    public void onAdCollapsed(Ad ad) {
    }
}
