/*
 * Lets MoPubListener report "MoPub" to the host activity.
 */
package com.mimevan.patch.ads;

public interface MoPubErrorListener {
    public void selectAd(String network);
}
