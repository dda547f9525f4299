// Stand-in for the Adsdk ad listener; noAdFound() reports that no ad came.
package com.adsdk.sdk;

public interface AdListener {
    void adClicked();

    void adLoadSucceeded(Ad ad);

    void adClosed(Ad ad, boolean completed);

    void noAdFound();

    void adShown(Ad ad, boolean succeeded);
}
