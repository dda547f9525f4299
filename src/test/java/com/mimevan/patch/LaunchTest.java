/*
 * Sets up Splash in Robolectric. The test checks that the first child of the content view reads
 * Radio and that the player is playing. It then polls for up to 5 s (50 × 100 ms) for the activity
 * that Splash starts. That intent must carry the launch_action string and resolve to
 * StartingPoint, and pausing Splash must finish it.
 */
package com.mimevan.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends AppTest {

    @Test
    public void splashPlaysItsSoundAndStartsStartingPointByActionAndLabel() throws Exception {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("Radio", ((TextView) content.getChildAt(0)).getText().toString());
        assertTrue(splash.player.isPlaying());

        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(100);
            // peek leaves the intent queued on the shadow, unlike the get used in Start, which
            // removes it.
            started = shadowOf(splash).peekNextStartedActivity();
        }
        assertNotNull("nothing started after the delay", started);
        assertEquals(splash.getString(R.string.launch_action), started.getAction());
        // Resolving through the package manager checks the manifest's mapping from the action to
        // StartingPoint; the class is not named in the intent.
        assertEquals(StartingPoint.class.getName(),
                splash.getPackageManager().resolveActivity(started, 0).activityInfo.name);

        controller.pause();
        assertTrue(splash.isFinishing());
    }
}
