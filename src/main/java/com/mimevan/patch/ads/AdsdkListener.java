package com.mimevan.patch.ads;

import com.adsdk.sdk.a_2;
import com.adsdk.sdk.b_2;

class AdsdkListener implements b_2 {
    final AdsdkFragment fragment;

    AdsdkListener(AdsdkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(a_2 arg0) {
    }

    @Override
    public void a(a_2 arg0, boolean arg1) {
    }

    /**
     * Only this callback reports to the host; the rest do nothing.
     */
    @Override
    public void b() {
        fragment.listener.selectAd("MoFx");
    }

    @Override
    public void b(a_2 arg0, boolean arg1) {
    }
}
