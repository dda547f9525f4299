// Stand-in for the AdMob ad listener; a(int) is called when a load fails.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a(int errorCode) {
    }
}
