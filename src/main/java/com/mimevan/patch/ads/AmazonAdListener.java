package com.mimevan.patch.ads;

import com.amazon.device.ads.ae;
import com.amazon.device.ads.bb;
import com.amazon.device.ads.bn;
import com.amazon.device.ads.cf;

class AmazonAdListener implements bn {
    final AmazonAdFragment fragment;

    AmazonAdListener(AmazonAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ae arg0) {
    }

    /**
     * Only this callback reports to the host; the other three do nothing.
     */
    @Override
    public void a(ae arg0, bb arg1) {
        fragment.listener.selectAd("az");
    }

    @Override
    public void a(ae arg0, cf arg1) {
    }

    @Override
    public void b(ae arg0) {
    }
}
