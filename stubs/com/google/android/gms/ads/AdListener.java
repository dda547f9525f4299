// Stand-in for the AdMob ad listener; onAdFailedToLoad is called when a load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
