package com.mimevan.patch.ads;

import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.ai;
import com.mopub.mobileads.ak;

class MoPubListener implements ak {
    final MoPubFragment fragment;

    MoPubListener(MoPubFragment mopubFragment) {
        fragment = mopubFragment;
    }

    @Override
    public void a(MoPubView view, ai arg1) {
        // b() runs before another network is requested; onDestroy() calls it again later on the same view.
        fragment.mopubView.b();
        fragment.listener.selectAd("MoPub");
    }
}
