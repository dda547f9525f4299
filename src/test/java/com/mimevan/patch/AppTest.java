package com.mimevan.patch;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs a test in Robolectric, the app's host here, whose media player then plays every source.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void everySourcePlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }
}
