/*
 * Main screen: starts StreamPlayer playback, posts a notification that reopens this activity,
 * shows an AdMob banner, and hands its package-private fields to the exit, sound and menu
 * listeners. When an ad fragment reports a failed load through selectAd, a randomly chosen other
 * network's fragment replaces it in the same container. The four shown flags only record which
 * networks have been tried; once all four are set, failures no longer switch networks. The player
 * is shared with the listeners and becomes null after exit.
 */
package com.mimevan.patch;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;

import com.mimevan.patch.ads.AdMobErrorListener;
import com.mimevan.patch.ads.AdMobFragment;
import com.mimevan.patch.ads.AdsdkErrorListener;
import com.mimevan.patch.ads.AdsdkFragment;
import com.mimevan.patch.ads.AmazonAdErrorListener;
import com.mimevan.patch.ads.AmazonAdFragment;
import com.mimevan.patch.ads.MoPubErrorListener;
import com.mimevan.patch.ads.MoPubFragment;
import com.mimevan.patch.player.PlaybackControl;
import com.mimevan.patch.player.media.StreamPlayer;
import com.mimevan.patch.util.IntentResolver;
import com.mimevan.patch.util.ResourceIds;

public class StartingPoint extends AppCompatActivity implements AmazonAdErrorListener,
        AdMobErrorListener, AdsdkErrorListener, MoPubErrorListener {
    /**
     * Each flag is set as soon as its show method runs, even when the container is missing or the
     * transaction throws.
     */
    boolean admobShown;
    boolean amazonShown;
    boolean adsdkShown;
    boolean mopubShown;
    /**
     * Holds the same value as the PendingIntent and menu request codes; ExitClickListener cancels
     * the notification posted under it.
     */
    int notificationId = ResourceIds.requestCode;
    Intent menuIntent = null;
    IntentResolver resolver = new IntentResolver();
    /**
     * Created in onCreate; ExitClickListener releases it and sets it to null.
     */
    PlaybackControl player = null;
    Button exitButton;
    ImageView soundButton;
    ImageView menuButton;

    /**
     * Replaces the ad container's content with a new Amazon fragment. Unlike the other three show
     * methods, this one adds the transaction to the back stack, so Back reverts it. Exceptions are
     * caught and ignored.
     */
    private void showAmazonFragment() {
        amazonShown = true;
        try {
            if (findViewById(ResourceIds.adContainerId) != null) {
                AmazonAdFragment amazonFragment = AmazonAdFragment
                        .newInstance();
                // Replaces the empty Bundle from newInstance with the launch intent's extras,
                // which are null when the intent carries none.
                amazonFragment.setArguments(getIntent().getExtras());
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(ResourceIds.adContainerId,
                        amazonFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Works the same way as showAmazonFragment, but the transaction is not added to the back
     * stack.
     */
    private void showAdsdkFragment() {
        adsdkShown = true;
        try {
            if (findViewById(ResourceIds.adContainerId) != null) {
                AdsdkFragment adsdkFrag = AdsdkFragment.newInstance();
                adsdkFrag.setArguments(getIntent().getExtras());
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(ResourceIds.adContainerId,
                        adsdkFrag);
                transaction.commit();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Called from onCreate for the first ad and from selectAd as a fallback; works the same way as
     * showAdsdkFragment.
     */
    private void showAdMobFragment() {
        admobShown = true;
        try {

            if (findViewById(ResourceIds.adContainerId) != null) {
                AdMobFragment admobFrag = AdMobFragment.newInstance();
                admobFrag.setArguments(this.getIntent().getExtras());
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(ResourceIds.adContainerId,
                        admobFrag);
                transaction.commit();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Works the same way as showAdsdkFragment, putting a MoPub fragment in the container.
     */
    private void showMoPubFragment() {
        mopubShown = true;
        try {
            if (findViewById(ResourceIds.adContainerId) != null) {
                MoPubFragment mopubFragment = MoPubFragment
                        .newInstance();
                mopubFragment.setArguments(this.getIntent().getExtras());
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(ResourceIds.adContainerId,
                        mopubFragment);
                transaction.commit();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Brings up the home screen while this activity stays alive, unlike exit, which also finishes
     * it.
     */
    final void goHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Returns an int in min..max inclusive. Math.random() lies in [0,1), so for 1..3 the product
     * lies in [0,3) and truncates to 0, 1 or 2; adding min gives 1, 2 or 3.
     */
    int randomInRange(int min, int max) {
        return (int) (Math.random() * (max - min + 1)) + min;
    }

    // Called when an ad network fails; shows a randomly chosen other network.
    @Override
    public void selectAd(String network) {
        // The pick below ignores the flags, so a network that was already shown can be chosen
        // again.
        if (!admobShown || !amazonShown || !adsdkShown || !mopubShown) {
            // Codes come from AdMobListener ("ggl"), AmazonAdListener ("az"), AdsdkListener
            // ("MoFx") and MoPubListener ("MoPub"). Each branch picks among the other three
            // networks, and an unknown code does nothing.
            if ("ggl".equalsIgnoreCase(network)) {
                int randomAd = randomInRange(1, 3);
                if (randomAd == 1)
                    showAmazonFragment();
                if (randomAd == 2)
                    showAdsdkFragment();
                if (randomAd == 3)
                    showMoPubFragment();
            }
            if ("az".equalsIgnoreCase(network)) {
                int randomAd = randomInRange(1, 3);
                if (randomAd == 1)
                    showAdMobFragment();
                if (randomAd == 2)
                    showAdsdkFragment();
                if (randomAd == 3)
                    showMoPubFragment();
            }
            if ("MoFx".equalsIgnoreCase(network)) {
                int randomAd = randomInRange(1, 3);
                if (randomAd == 1)
                    showAdMobFragment();
                if (randomAd == 2)
                    showAmazonFragment();
                if (randomAd == 3)
                    showMoPubFragment();
            }
            if ("MoPub".equalsIgnoreCase(network)) {
                int randomAd = randomInRange(1, 3);
                if (randomAd == 1)
                    showAdMobFragment();
                if (randomAd == 2)
                    showAmazonFragment();
                if (randomAd == 3)
                    showAdsdkFragment();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.mainLayout);
        Context context = getApplicationContext();
        player = new StreamPlayer(context);
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String text = getString(ResourceIds.notificationText);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // Tapping the notification returns to the running instance, because CLEAR_TOP with
        // SINGLE_TOP avoids stacking a new one.
        Intent i = new Intent(context, StartingPoint.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pi = PendingIntent.getActivity(context, ResourceIds.requestCode, i, 0);
        builder.setContentIntent(pi);
        builder.setContentTitle("Running").setContentText(text)
                .setSmallIcon(ResourceIds.notificationIcon);
        // Shows a determinate progress bar with max 100 and progress 0.
        builder.setProgress(100, 0, false);
        Notification note = builder.build();
        nm.notify(notificationId, note);
        // Any value other than "local", compared without case, selects streaming.
        String play = getString(ResourceIds.playbackSource);
        if (play != null && play.equalsIgnoreCase("local")) {
            player.setStreaming(false);
        } else {
            player.setStreaming(true);
        }
        // ExitClickListener sets this flag back to true before release.
        player.setPaused(false);
        player.play();
        if (findViewById(ResourceIds.adContainerId) != null) {
            // When recreated from saved state the restored ad fragment stays and no new one is
            // added. Without the container the ad is skipped and setup goes on.
            if (savedInstanceState == null)
                showAdMobFragment();
        }

        // None of the three button lookups is null-checked, so the layout must contain each id.
        exitButton = (Button) findViewById(ResourceIds.exitButtonId);
        exitButton.setOnClickListener(new ExitClickListener(this, nm));

        // SoundToggleListener swaps these two icons on the sound button.
        Drawable onIcon = getResources().getDrawable(ResourceIds.soundOnIcon);
        Drawable offIcon = getResources().getDrawable(ResourceIds.soundOffIcon);
        soundButton = (ImageView) findViewById(ResourceIds.soundButtonId);
        soundButton.setOnClickListener(new SoundToggleListener(this, onIcon, offIcon));

        menuButton = (ImageView) findViewById(ResourceIds.menuButtonId);
        menuButton.setOnClickListener(new MenuClickListener(this, context));
    }

    @Override
    protected void onPause() {
        // Nothing is paused here; playback is stopped by the exit button or when this screen is
        // destroyed.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Exit has already released the player and cleared the field.
        if (player != null)
            player.release();
        super.onDestroy();
    }
}
