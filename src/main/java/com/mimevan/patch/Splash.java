/*
 * Splash screen: shows its layout, plays a sound at 0.3 volume on both channels when the player
 * could be created, and starts DelayedLaunchThread.
 */
package com.mimevan.patch;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.mimevan.patch.util.ResourceIds;

public class Splash extends Activity {
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.splashLayout);
        player = MediaPlayer.create(this, ResourceIds.splashSound);
        // MediaPlayer.create returns null on failure, and then the sound is skipped.
        if (player != null) {
            player.setVolume(0.3f, 0.3f);
            player.start();
        }
        new DelayedLaunchThread(this).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including when the launched activity covers this one, releases the sound and
        // finishes this screen.
        if (player != null) {
            player.release();
        }
        finish();
    }
}
