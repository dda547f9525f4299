/*
 * Tests Menu in Robolectric. It checks the AdMob fragment and the four entry labels. Each entry
 * must start its screen through an action limited to the app's package, with REQUEST_CODE. The
 * test also checks the text that Disclaimer, Feedback and Share show, what Share's two buttons
 * send through a chooser, and Rate's market link or its toast. The ad fallback rules are the same
 * ones checked for StartingPoint.
 */
package com.mimevan.patch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mimevan.patch.AppTest;
import com.mimevan.patch.R;
import com.mimevan.patch.ads.AdMobFragment;
import com.mimevan.patch.util.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MenuTest extends AppTest {
    Menu menu;

    @Before
    public void start() {
        menu = Robolectric.buildActivity(Menu.class).setup().get();
    }

    // Clicks the entry and checks that it started the screen for its action, which then shows.
    private <T extends Activity> T open(TextView entry, String action, Class<T> screen) {
        entry.performClick();
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        // Setting the package limits resolution to this app's activities that handle the action.
        assertEquals(menu.getPackageName(), started.intent.getPackage());
        assertEquals(ResourceIds.REQUEST_CODE, started.requestCode);
        // The screen is built from the same intent it would be started with.
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    @Test
    public void menuShowsAdMobAndItsFourEntries() {
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.ad_container) instanceof AdMobFragment);
        assertEquals("Disclaimer", menu.disclaimerButton.getText().toString());
        assertEquals("Feedback", menu.feedbackButton.getText().toString());
        assertEquals("Share", menu.shareButton.getText().toString());
        assertEquals("Rate", menu.rateButton.getText().toString());
    }

    @Test
    public void recreatedMenuKeepsItsAdAndEntries() {
        // setup followed by recreate destroys and rebuilds Menu; the ad and the entries must
        // survive that.
        menu = Robolectric.buildActivity(Menu.class).setup().recreate().get();
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.ad_container) instanceof AdMobFragment);
        open(menu.feedbackButton, "com.mimevan.patch.activity.FEEDBACK", Feedback.class);
    }

    @Test
    public void disclaimerEntryOpensTheDisclaimer() {
        Disclaimer screen = open(menu.disclaimerButton, "com.mimevan.patch.activity.DISCLAIMER", Disclaimer.class);
        assertEquals(menu.getString(R.string.disclaimer), screen.bodyText.getText().toString());
    }

    @Test
    public void feedbackEntryOpensFeedback() {
        Feedback screen = open(menu.feedbackButton, "com.mimevan.patch.activity.FEEDBACK", Feedback.class);
        assertEquals(menu.getString(R.string.feedback), screen.bodyText.getText().toString());
    }

    @Test
    public void shareEntryOpensShareAndItsButtonsSendMessageAndLink() {
        Share screen = open(menu.shareButton, "com.mimevan.patch.activity.SHARE", Share.class);
        String pkg = menu.getString(R.string.app_package);
        // For example, the message is share_message_prefix followed by app_package, and the link
        // is share_link_prefix followed by app_package.
        String message = menu.getString(R.string.share_message_prefix) + pkg;
        String link = menu.getString(R.string.share_link_prefix) + pkg;
        assertEquals(menu.getString(R.string.share_text_start) + menu.getString(R.string.share_text_name)
                + message + menu.getString(R.string.share_text_middle) + link,
                screen.shareText.getText().toString());

        // ShareHelper starts the chooser from the application context, so the intent is recorded
        // on the application's shadow, not the activity's.
        Application app = RuntimeEnvironment.getApplication();
        screen.shareButton.performClick();
        assertEquals(message, sharedText(shadowOf(app).getNextStartedActivity()));
        screen.linkButton.performClick();
        assertEquals(link, sharedText(shadowOf(app).getNextStartedActivity()));
    }

    private static String sharedText(Intent chooser) {
        // The chooser carries the wrapped send intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void rateOpensTheMarketOrToastsWhereNothingHandlesIt() {
        menu.rateButton.performClick();
        // The market URI's id is the app's package name.
        assertEquals("market://details?id=com.mimevan.patch",
                shadowOf(menu).getNextStartedActivity().getDataString());

        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, so the market intent fails and Menu shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.rateButton.performClick();
        assertEquals("Unable to open Google Play", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedNetworkIsReplacedByAnotherUntilAllFourWereTried() {
        assertEachTagPicksAnother(menu::selectAd,
                () -> new boolean[] {menu.admobShown, menu.amazonShown, menu.adsdkShown, menu.mopubShown},
                () -> menu.admobShown = menu.amazonShown = menu.adsdkShown = menu.mopubShown = false);

        // A fresh menu is given 10 simulated minutes, enough for each network's delayed failure,
        // so all four end up tried.
        menu = Robolectric.buildActivity(Menu.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(menu.admobShown && menu.amazonShown && menu.adsdkShown && menu.mopubShown);
    }
}
