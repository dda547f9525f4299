/*
 * Lets AmazonAdListener report "az" to the host activity.
 */
package com.mimevan.patch.ads;

public interface AmazonAdErrorListener {
    public void selectAd(String network);
}
