/*
 * Drives StreamPlayer directly on the application context. The tests reach into its mediaPlayer,
 * wifiLock, errorCount and streamUrl fields to fire callbacks, pick error branches and check
 * state. Playback flags must be set before play, and the main looper must be idled before a stream
 * counts as started. The tests cover looping the silent sound when not streaming, the URL chosen
 * as errors accumulate, reconnecting on completion, and audio-focus handling.
 */
package com.mimevan.patch.player.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.mimevan.patch.AppTest;
import com.mimevan.patch.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;

public class StreamPlayerTest extends AppTest {
    Context app;
    StreamPlayer player;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        player = new StreamPlayer(app);
    }

    private void startStreaming() {
        player.setStreaming(true);
        player.setPaused(false);
        player.play();
        // Idling delivers the pending prepared callback, after which the stream plays.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String failOnce() {
        // Fires the error listener on the current player, then reports the source of whichever
        // player is current afterwards, which is the replacement.
        shadowOf(player.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        return shadowOf(player.mediaPlayer).getSourceUri().toString();
    }

    @Test
    public void localPlaybackLoopsTheSilentSound() {
        player.setStreaming(false);
        player.setPaused(false);
        player.play();
        assertTrue(player.isPlaying());
        assertTrue(player.mediaPlayer.isLooping());
        assertEquals(R.raw.silent, shadowOf(player.mediaPlayer).getSourceResId());

        MediaPlayer first = player.mediaPlayer;
        WifiManager.WifiLock firstLock = player.wifiLock;
        // A second play releases the previous player to END and frees its wifi lock before
        // building a new one.
        player.play();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertFalse(firstLock.isHeld());
        assertTrue(player.isPlaying());
    }

    @Test
    public void streamErrorsTakeTheAppEntryThenTheDefaultThenGiveUp() {
        startStreaming();
        assertEquals("http://127.0.0.1:8000/station", failOnce());
        // errorCount is set directly to reach each branch: at 0 and at 5 an error swaps in a
        // player on a different URL, and at 15 the player gives up, shows the toast and nulls
        // mediaPlayer.
        player.errorCount = 5;
        assertEquals("http://127.0.0.1:8000/default", failOnce());
        player.errorCount = 15;
        player.streamUrl = "http://127.0.0.1:8000/last";
        shadowOf(player.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertTrue(ShadowToast.showedToast("Station not broadcasting. Try again later"));
        assertNull(player.mediaPlayer);

        player.errorCount = 0;
        // At errorCount 0, a listener made for key no.such.station rebuilds the player on the
        // streamUrl set above. The null MediaPlayer argument shows that the listener works from
        // the StreamPlayer it holds.
        new StreamErrorListener(player, "no.such.station").onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("http://127.0.0.1:8000/last", shadowOf(player.mediaPlayer).getSourceUri().toString());
    }

    @Test
    public void completedStreamReconnectsAndPreparedStreamStartsAndResetsTheCount() {
        startStreaming();
        MediaPlayer first = player.mediaPlayer;
        player.errorCount = 3;
        // Completion swaps in a new player on station_url and leaves errorCount at 3; only the
        // prepared callback delivered by the next idle resets it to 0.
        shadowOf(first).invokeCompletionListener();
        assertNotSame(first, player.mediaPlayer);
        assertEquals(app.getString(R.string.station_url), shadowOf(player.mediaPlayer).getSourceUri().toString());
        assertEquals(3, player.errorCount);

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertEquals(0, player.errorCount);
    }

    @Test
    public void audioFocusGainResumesDuckLowersTransientLossPausesLossReleases() {
        startStreaming();
        // The listener of the last audio-focus request is StreamPlayer's focus handler.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(app.getSystemService(AudioManager.class))
                .getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // Ducking sets the volume to 0.1, a transient loss pauses playback, and gaining focus
        // resumes at volume 1.
        assertEquals(0.1f, shadowOf(player.mediaPlayer).getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());
        assertEquals(1f, shadowOf(player.mediaPlayer).getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // A permanent loss releases the player and nulls it.
        assertNull(player.mediaPlayer);

        // The rebuilt stream starts once prepared, and its lock takes the old one's place.
        WifiManager.WifiLock lostLock = player.wifiLock;
        // ASSERT turns any media player call made in a state that the player does not allow into a
        // test failure, which checks the order of calls in the rebuild.
        ShadowMediaPlayer.setCreateListener((rebuilt, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.ASSERT));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertFalse(lostLock.isHeld());
    }
}
