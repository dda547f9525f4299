/*
 * Lets AdsdkListener report "MoFx" to the host activity.
 */
package com.mimevan.patch.ads;

public interface AdsdkErrorListener {
    public void selectAd(String network);
}
