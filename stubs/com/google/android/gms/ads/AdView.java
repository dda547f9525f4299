// Stand-in for the AdMob banner view. There is no ad server here: each load reports a failure to
// the listener, posted after the time a request takes, so a listener set just after the load gets it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    static final long REQUEST_MILLIS = 1000;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Neither the ad size nor the ad unit id is checked here, unlike AdMob, which throws
     * IllegalStateException when either is unset at loadAd.
     */
    public void loadAd(AdRequest request) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        }, REQUEST_MILLIS);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
