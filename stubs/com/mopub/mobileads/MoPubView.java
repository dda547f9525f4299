// Stand-in for the MoPub banner view. There is no ad server here: each load reports a failure to
// the listener, posted after the time a request takes, unless the view was destroyed by then.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View {
    static final long REQUEST_MILLIS = 1000;
    private BannerAdListener listener;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // With no ad server here, the unit id and refresh change nothing that a load reports.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAutorefreshEnabled(boolean enabled) {
    }

    public void loadAd() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBannerFailed(MoPubView.this, MoPubErrorCode.NO_CONNECTION);
                }
            }
        }, REQUEST_MILLIS);
    }

    // Destroys the view: no pending load reports any more; a second call does nothing more.
    public void destroy() {
        listener = null;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    // The banner listener; onBannerFailed is called when a load fails.
    public interface BannerAdListener {
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
    }
}
