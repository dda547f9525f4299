/*
 * Lets AdMobListener report "ggl" to the host activity.
 */
package com.mimevan.patch.ads;

public interface AdMobErrorListener {
    public void selectAd(String network);
}
