/*
 * Tests StartingPoint through Robolectric. A create listener records the shadow of every
 * MediaPlayer built, so tests can check how many players exist, what they stream and whether they
 * were released. The main screen is set up fresh before each test. The tests cover its
 * notification, stream and AdMob fragment, the sound button, exit, recreation, the menu button,
 * and the order in which failing ad networks are replaced.
 */
package com.mimevan.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.mimevan.patch.activity.Menu;
import com.mimevan.patch.ads.AdMobFragment;
import com.mimevan.patch.player.PlaybackControl;
import com.mimevan.patch.util.AdConfig;
import com.mimevan.patch.util.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class StartingPointTest extends AppTest {
    /**
     * Players are added in order of creation, so index 0 is the player of the first activity
     * built.
     */
    final List<ShadowMediaPlayer> players = new ArrayList<>();
    ActivityController<StartingPoint> controller;
    StartingPoint main;

    @Before
    public void start() {
        // The listener is registered before setup, so it also captures the player built while the
        // activity is created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        controller = Robolectric.buildActivity(StartingPoint.class).setup();
        main = controller.get();
    }

    private Fragment shownAd() {
        return main.getSupportFragmentManager().findFragmentById(R.id.ad_container);
    }

    @Test
    public void mainScreenPostsTheNotificationPlaysTheStationAndShowsAdMob() {
        // The lookup uses ResourceIds.requestCode, which is also the notification id.
        Notification note = shadowOf(main.getSystemService(NotificationManager.class))
                .getNotification(ResourceIds.requestCode);
        assertEquals("Running", shadowOf(note).getContentTitle());
        assertEquals(main.getString(R.string.notification_text), shadowOf(note).getContentText());
        assertEquals(R.drawable.notification_icon, note.getSmallIcon().getResId());
        Intent back = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(StartingPoint.class.getName(), back.getComponent().getClassName());
        // The flags must be exactly SINGLE_TOP | CLEAR_TOP, so tapping the notification brings
        // back the existing main screen instead of stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());

        // Setup builds exactly one player, and it streams the station_url string.
        assertEquals(1, players.size());
        assertEquals(main.getString(R.string.station_url), players.get(0).getSourceUri().toString());
        assertTrue(main.player.isPlaying());
        assertTrue(shownAd() instanceof AdMobFragment);
    }

    @Test
    public void soundButtonPausesAndResumesAndSwapsItsIcon() {
        main.soundButton.performClick();
        assertFalse(main.player.isPlaying());
        // After the first click playback is paused and the icon is sound_on; the second click
        // resumes playback and sets sound_off.
        assertEquals(R.drawable.sound_on, shadowOf(main.soundButton.getDrawable()).getCreatedFromResId());
        main.soundButton.performClick();
        assertTrue(main.player.isPlaying());
        assertEquals(R.drawable.sound_off, shadowOf(main.soundButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exitGoesHomeCancelsTheNotificationAndReleasesThePlayer() {
        PlaybackControl player = main.player;
        // This is taken before exit. Afterwards buildAdRequest must return a different instance,
        // which only happens if exit called AdConfig.cleanUp.
        AdRequest request = AdConfig.buildAdRequest();
        main.exitButton.performClick();

        // Exit starts the home screen instead of only finishing the activity.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // A size of 0 means exit cancelled the notification.
        assertEquals(0, shadowOf(main.getSystemService(NotificationManager.class)).size());
        assertFalse(player.isPlaying());
        // END is the shadow's state after release, and main.player must also be nulled.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertNull(main.player);
        assertNotSame(request, AdConfig.buildAdRequest());
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedMainScreenReleasesTheOldPlayerAndKeepsItsAdAndButtons() {
        // recreate destroys the activity and builds a new one. The old player must reach END, a
        // second player must exist, and the new instance must still have its AdMob fragment and
        // working buttons.
        main = controller.recreate().get();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(2, players.size());
        assertTrue(shownAd() instanceof AdMobFragment);
        main.soundButton.performClick();
        assertFalse(main.player.isPlaying());
        main.exitButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuButtonStartsMenuForResult() {
        main.menuButton.performClick();
        // The menu is started with requestCode 1, the same value as the notification id.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Menu.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(ResourceIds.requestCode, started.requestCode);
    }

    @Test
    public void aFailedNetworkIsReplacedByAnotherUntilAllFourWereTried() {
        // The flags are passed in the order AppTest expects: AdMob, Amazon, Adsdk, MoPub.
        assertEachTagPicksAnother(main::selectAd,
                () -> new boolean[] {main.admobShown, main.amazonShown, main.adsdkShown, main.mopubShown},
                () -> main.admobShown = main.amazonShown = main.adsdkShown = main.mopubShown = false);

        // On a fresh screen, 10 simulated minutes let each network's delayed failure arrive, so
        // all four get tried and marked.
        main = Robolectric.buildActivity(StartingPoint.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(main.admobShown && main.amazonShown && main.adsdkShown && main.mopubShown);
        Fragment last = shownAd();
        // Whichever network was tried last, its fragment from the ads package stays in the
        // container.
        assertTrue(last.getClass().getPackage().getName().endsWith(".ads"));
        // Once all four have been tried, a further failure report must leave the same fragment in
        // place.
        main.selectAd("MoPub");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(last, shownAd());
    }
}
