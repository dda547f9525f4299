/*
 * Forwards a failed AdMob load to the fragment's listener as "ggl", without passing on the error
 * code.
 */
package com.mimevan.patch.ads;

class AdMobListener extends com.google.android.gms.ads.AdListener {
    final AdMobFragment fragment;

    AdMobListener(AdMobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        fragment.listener.selectAd("ggl");
    }
}
