// Stand-in for the Amazon banner view. There is no ad server here: each load reports a failure to
// the listener, posted after the time a request takes. Each view hands its context to iu.
package com.amazon.device.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdLayout extends View implements Ad {
    static final long REQUEST_MILLIS = 1000;
    private AdListener listener;

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iu.a().context = context.getApplicationContext();
    }

    public void loadAd(AdTargetingOptions targeting) {
        // This stub ignores the targeting and always fails after REQUEST_MILLIS, while Amazon's
        // AdLayout requests a real ad.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdLayout.this, new AdError());
                }
            }
        }, REQUEST_MILLIS);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
