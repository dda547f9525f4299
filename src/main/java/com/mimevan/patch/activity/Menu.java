package com.mimevan.patch.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.mimevan.patch.ads.AdMobErrorListener;
import com.mimevan.patch.ads.AdMobFragment;
import com.mimevan.patch.ads.AdsdkErrorListener;
import com.mimevan.patch.ads.AdsdkFragment;
import com.mimevan.patch.ads.AmazonAdErrorListener;
import com.mimevan.patch.ads.AmazonAdFragment;
import com.mimevan.patch.ads.MoPubErrorListener;
import com.mimevan.patch.ads.MoPubFragment;
import com.mimevan.patch.util.IntentResolver;
import com.mimevan.patch.util.ResourceIds;

/**
 * Main menu. It hosts one ad fragment at a time. selectAd is called with a network name and swaps
 * in a randomly chosen fragment from another network.
 */
public class Menu extends AppCompatActivity
        implements AmazonAdErrorListener, AdMobErrorListener, AdsdkErrorListener, MoPubErrorListener {

    /**
     * Each show method sets its flag before the container check. A layout without the
     * container still counts that network as tried.
     */
    private void showAmazonFragment() {
        amazonShown = true;
        if (findViewById(ResourceIds.FRAGMENT_CONTAINER) != null) {
            AmazonAdFragment fragment = AmazonAdFragment.newInstance();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(ResourceIds.FRAGMENT_CONTAINER, fragment);
            // Unlike the other three, this path makes an extra addToBackStack(null) call before
            // commit().
            // Keep that in mind if the four methods are merged.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void showAdsdkFragment() {
        adsdkShown = true;
        if (findViewById(ResourceIds.FRAGMENT_CONTAINER) != null) {
            AdsdkFragment fragment = AdsdkFragment.newInstance();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(ResourceIds.FRAGMENT_CONTAINER, fragment);
            transaction.commit();
        }
    }

    private void showAdMobFragment() {
        admobShown = true;
        if (findViewById(ResourceIds.FRAGMENT_CONTAINER) != null) {
            AdMobFragment fragment = AdMobFragment.newInstance();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(ResourceIds.FRAGMENT_CONTAINER, fragment);
            transaction.commit();
        }
    }

    private void showMoPubFragment() {
        mopubShown = true;
        if (findViewById(ResourceIds.FRAGMENT_CONTAINER) != null) {
            MoPubFragment fragment = MoPubFragment.newInstance();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(ResourceIds.FRAGMENT_CONTAINER, fragment);
            transaction.commit();
        }
    }

    @Override
    public void selectAd(final String adNetwork) {
        // Once all four flags are set, no more switching happens. Nothing in this class clears
        // them, so this lasts for the activity's lifetime.
        if ((admobShown)
                && (amazonShown)
                && (adsdkShown)
                && (mopubShown)) {
            return;
        }

        // Switch at random to one of the other ad networks
        if ("ggl".equalsIgnoreCase(adNetwork)) {
            // Each branch picks from the three networks other than the named one. For example,
            // "ggl" leads to Amazon, Adsdk or MoPub, but never AdMob. A random value outside 1..3
            // shows nothing. The pick does not consult the flags, so an already tried network can
            // come up again.
            // Name matching ignores case, and an unknown name does nothing.
            int rnd = resolver.randomInRange(1,3);
            if (rnd == 1) {
                showAmazonFragment();
            }
            if (rnd == 2) {
                showAdsdkFragment();
            }
            if (rnd == 3) {
                showMoPubFragment();
            }
        }

        if ("MoFx".equalsIgnoreCase(adNetwork)) {
            int rnd = resolver.randomInRange(1,3);
            if (rnd == 1) {
                showAdMobFragment();
            }
            if (rnd == 2) {
                showAmazonFragment();
            }
            if (rnd == 3) {
                showMoPubFragment();
            }
        }

        if ("MoPub".equalsIgnoreCase(adNetwork)) {
            int rnd = resolver.randomInRange(1,3);
            if (rnd == 1) {
                showAdMobFragment();
            }
            if (rnd == 2) {
                showAmazonFragment();
            }
            if (rnd == 3) {
                showAdsdkFragment();
            }
        }

        if ("az".equalsIgnoreCase(adNetwork)) {
            int rnd = resolver.randomInRange(1,3);
            if (rnd == 1) {
                showAdMobFragment();
            }
            if (rnd == 2) {
                showAdsdkFragment();
            }
            if (rnd == 3) {
                showMoPubFragment();
            }
        }
    }

    TextView disclaimerButton;
    TextView feedbackButton;
    TextView shareButton;
    TextView rateButton;

    IntentResolver resolver = new IntentResolver();

    /**
     * These are set only by the show methods. They only gate the all-tried check in
     * selectAd.
     */
    boolean amazonShown;
    boolean admobShown;
    boolean adsdkShown;
    boolean mopubShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.MENU_LAYOUT);
		// Listeners get the application context for resolving intents and for toasts, and the menu
		// itself for starting activities.
		Context context = getApplicationContext();
        if (findViewById(ResourceIds.FRAGMENT_CONTAINER) != null) {
            // Only a fresh creation adds an ad, and it always starts with showAdMobFragment. Other
            // networks are reached only through selectAd.
            if (savedInstanceState == null) {
                showAdMobFragment();
            }
        }
		disclaimerButton = (TextView) findViewById(ResourceIds.DISCLAIMER_BUTTON);
		disclaimerButton.setOnClickListener(new DisclaimerClickListener(this, context));
		feedbackButton = (TextView) findViewById(ResourceIds.FEEDBACK_BUTTON);
		feedbackButton.setOnClickListener(new FeedbackClickListener(this, context));
		shareButton = (TextView) findViewById(ResourceIds.SHARE_BUTTON);
		shareButton.setOnClickListener(new ShareClickListener(this, context));
		rateButton = (TextView) findViewById(ResourceIds.RATE_BUTTON);
		rateButton.setOnClickListener(new PlayStoreClickListener(this, context));
	}

}
