/*
 * Acts only on noAdFound, which asks the fragment's listener to switch networks with the code
 * "MoFx"; the other callbacks are empty.
 */
package com.mimevan.patch.ads;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;

class AdsdkListener implements AdListener {
    final AdsdkFragment fragment;

    AdsdkListener(AdsdkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void adClicked() {
    }

    @Override
    public void adLoadSucceeded(Ad ad) {
    }

    @Override
    public void adClosed(Ad ad, boolean completed) {
    }

    @Override
    public void noAdFound() {
        fragment.listener.selectAd("MoFx");
    }

    @Override
    public void adShown(Ad ad, boolean succeeded) {
    }
}
