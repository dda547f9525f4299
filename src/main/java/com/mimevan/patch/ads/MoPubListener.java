package com.mimevan.patch.ads;

import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MoPubErrorCode;

class MoPubListener implements MoPubView.BannerAdListener {
    final MoPubFragment fragment;

    MoPubListener(MoPubFragment mopubFragment) {
        fragment = mopubFragment;
    }

    @Override
    public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
        // destroy() runs before another network is requested; onDestroy() calls it again later on
        // the same view.
        fragment.mopubView.destroy();
        fragment.listener.selectAd("MoPub");
    }
}
