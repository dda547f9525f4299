// Stand-in for the Adsdk banner view. It requests by itself once attached; there is no ad server
// here, so it reports "no ad" to its listener, posted after the time a request takes.
package com.adsdk.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.adsdk.sdk.AdListener;

public class AdView extends View {
    static final long REQUEST_MILLIS = 1000;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This stub always reports no ad after REQUEST_MILLIS, while the Adsdk view requests a
        // real ad.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.noAdFound();
                }
            }
        }, REQUEST_MILLIS);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
