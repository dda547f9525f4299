// Stand-in for the AdMob ad request that an AdView loads.
package com.google.android.gms.ads;

public final class AdRequest {
}
