/*
 * Base class for the Robolectric tests. Before each test, every media source reports a duration of
 * 600,000 ms (600 s) and a preparation delay of 0, so players built by the code under test can
 * prepare and play. Subclasses pass assertEachTagPicksAnother a selectAd callback, a getter for
 * the four tried flags in a fixed order, and a reset. The helper also needs count, which tallies
 * the true flags.
 */
package com.mimevan.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Runs a test in Robolectric, the app's host here, whose media player then plays every source.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void everySourcePlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    /**
     * selectAd's rules, for a host whose flags come in the order AdMob, Amazon, Adsdk, MoPub: each
     * tag picks exactly one of the other three networks, never its own; an unknown tag picks none.
     */
    protected static void assertEachTagPicksAnother(Consumer<String> selectAd, Supplier<boolean[]> tried,
            Runnable clear) {
        String[] tags = {"ggl", "az", "MoFx", "MoPub"};
        for (int own = 0; own < tags.length; own++) {
            // Each tag is run twelve times, so a pick that can differ between calls is checked
            // more than once.
            for (int i = 0; i < 12; i++) {
                // Every round starts with all four flags false, so the count below reflects only
                // this call's pick.
                clear.run();
                selectAd.accept(tags[own]);
                assertFalse(tags[own] + " picked itself", tried.get()[own]);
                assertEquals(1, count(tried.get()));
            }
        }
        clear.run();
        // A tag outside the four must leave every flag false.
        selectAd.accept("other");
        assertEquals(0, count(tried.get()));
    }

    protected static int count(boolean[] flags) {
        int count = 0;
        for (boolean flag : flags) {
            count += flag ? 1 : 0;
        }
        return count;
    }
}
