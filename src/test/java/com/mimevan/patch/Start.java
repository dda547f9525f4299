/*
 * Walks the launch path as the launcher would. It resolves the package's launcher intent, sets up
 * that activity, and waits up to 5 s for the activity it starts. It then resolves and builds that
 * activity as StartingPoint and prints the view tree, the first notification, the fragment in the
 * ad container before and after 10 simulated minutes, and whether playback runs. Finally it draws
 * the window into target/main-screen.png. Native graphics mode lets the draw produce real pixels.
 */
package com.mimevan.patch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the app in Robolectric, its host here, and prints what the main screen shows.
 * Run by the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The host's part: Robolectric's media player plays every source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // This needs a launcher activity declared for com.mimevan.patch; without one, launch is
        // null and the next statement throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mimevan.patch");
        // The class comes from the launch intent's component, so the run follows whatever activity
        // the manifest names.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            // get removes the intent from the shadow's queue, unlike the peek used in LaunchTest.
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("Launched " + splash.getClass().getSimpleName() + ", which started " + next);
        // The started intent may carry only an action, so the class name comes from resolving it,
        // and the activity is built with that same intent.
        String target = splash.getPackageManager().resolveActivity(next, 0).activityInfo.name;
        // The cast throws ClassCastException if the resolved activity is not StartingPoint.
        StartingPoint main = (StartingPoint) Robolectric.buildActivity(
                Class.forName(target).asSubclass(Activity.class), next).setup().get();

        System.out.println("Screen " + main.getClass().getSimpleName() + ":");
        print(main.findViewById(android.R.id.content), "  ");
        // get(0) requires that setup posted at least one notification.
        Notification note = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        System.out.println("Notification: " + shadowOf(note).getContentTitle() + " - " + shadowOf(note).getContentText());
        System.out.println("Ad container: " + adShown(main));
        // This runs every delayed task on the paused main looper within 10 minutes. The ad views
        // post their failure 1000 ms after a request, so the networks fail and get replaced in
        // turn well within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        System.out.println("Ad container once the ad networks failed in turn: " + adShown(main));
        System.out.println("Playback running: " + main.player.isPlaying());

        View root = main.getWindow().getDecorView();
        // createBitmap throws if the decor view was never laid out and its width or height is 0.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    private static String adShown(FragmentActivity activity) {
        Fragment ad = activity.getSupportFragmentManager().findFragmentById(R.id.ad_container);
        return ad == null ? "empty" : ad.getClass().getSimpleName();
    }

    private static void print(View view, String indent) {
        // Views without an id print no name. getResourceEntryName throws for an id that is not a
        // resource, such as one from View.generateViewId.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Recurses depth first, adding two spaces of indent per level.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
