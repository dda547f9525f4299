package com.mimevan.patch.ads;

class AdMobListener extends com.google.android.gms.ads.a_2 {
    final AdMobFragment fragment;

    AdMobListener(AdMobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int errorCode) {
        // The error code is not inspected; every code triggers the fallback.
        super.a(errorCode);
        fragment.listener.selectAd("ggl");
    }
}
