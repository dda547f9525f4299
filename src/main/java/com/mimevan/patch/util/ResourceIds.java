/*
 * Collects the generated R ids for layouts, views, strings, drawables and raw sounds under the
 * constant names that the other classes read. It holds no state beyond these constants, and the
 * private constructor keeps it from being instantiated. Several entries share a value, so changing
 * one resource id can change what more than one screen uses.
 */
package com.mimevan.patch.util;

import com.mimevan.patch.R;

/**
 * The resource ids that the code reads, under the names that its classes use.
 */
public final class ResourceIds {
    /** Request code of the menu, the notification's pending intent and the notification id. */
    public static final int requestCode = 1;
    /** Request code of the screens that the menu starts. */
    public static final int REQUEST_CODE = requestCode;

    public static final int splashLayout = R.layout.splash;
    public static final int splashSound = R.raw.splash;
    /**
     * Splash starts the next screen with an intent whose action is this string, and the manifest
     * must resolve that action to StartingPoint.
     */
    public static final int launchAction = R.string.launch_action;
    public static final int launchLabel = R.string.launch_label;

    public static final int mainLayout = R.layout.main;
    /**
     * StartingPoint puts whichever ad fragment it is currently showing into this container.
     */
    public static final int adContainerId = R.id.ad_container;
    public static final int exitButtonId = R.id.exit_button;
    public static final int soundButtonId = R.id.sound_button;
    public static final int menuButtonId = R.id.menu_button;
    public static final int notificationText = R.string.notification_text;
    public static final int notificationIcon = R.drawable.notification_icon;
    /**
     * While playback is paused the sound button shows sound_on, and while it plays the button
     * shows sound_off.
     */
    public static final int soundOnIcon = R.drawable.sound_on;
    public static final int soundOffIcon = R.drawable.sound_off;
    public static final int playbackSource = R.string.playback_source;
    /**
     * When a stream completes, the player reconnects to this URL.
     */
    public static final int STATION_URL = R.string.station_url;
    /**
     * The share message and the share link are each a prefix string followed by this package
     * string.
     */
    public static final int APP_PACKAGE = R.string.app_package;
    /**
     * When the player is not streaming, it loops this raw sound.
     */
    public static final int SILENT_SOUND = R.raw.silent;

    public static final int MENU_LAYOUT = R.layout.menu;
    /**
     * This is the same id as adContainerId, so the menu's ad fragment also goes into ad_container,
     * and the tests look it up there on both screens.
     */
    public static final int FRAGMENT_CONTAINER = R.id.ad_container;
    public static final int DISCLAIMER_BUTTON = R.id.disclaimer_button;
    public static final int FEEDBACK_BUTTON = R.id.feedback_button;
    public static final int SHARE_BUTTON = R.id.share_button;
    public static final int RATE_BUTTON = R.id.rate_button;

    public static final int DISCLAIMER_LAYOUT = R.layout.disclaimer;
    public static final int DISCLAIMER_TEXT = R.id.disclaimer_text;
    public static final int DISCLAIMER_STRING = R.string.disclaimer;
    public static final int FEEDBACK_LAYOUT = R.layout.feedback;
    public static final int FEEDBACK_TEXT = R.id.feedback_text;
    public static final int FEEDBACK_STRING = R.string.feedback;

    public static final int SHARE_LAYOUT = R.layout.share;
    public static final int SHARE_TEXT = R.id.share_text;
    /**
     * The Share screen's text joins start, name, message, middle and link in that order; the
     * message and link are built from the two prefixes and APP_PACKAGE.
     */
    public static final int SHARE_TEXT_START = R.string.share_text_start;
    public static final int SHARE_TEXT_NAME = R.string.share_text_name;
    public static final int SHARE_MESSAGE_PREFIX = R.string.share_message_prefix;
    public static final int SHARE_TEXT_MIDDLE = R.string.share_text_middle;
    public static final int SHARE_LINK_PREFIX = R.string.share_link_prefix;
    public static final int SHARE_MESSAGE_BUTTON = R.id.share_message_button;
    public static final int SHARE_LINK_BUTTON = R.id.share_link_button;

    public static final int admobFragmentLayout = R.layout.fragment_admob;
    public static final int admobViewId = R.id.admob_view;
    public static final int adsdkFragmentLayout = R.layout.fragment_adsdk;
    public static final int adsdkViewId = R.id.adsdk_view;
    public static final int amazonFragmentLayout = R.layout.fragment_amazon;
    public static final int amazonAdLayoutId = R.id.amazon_ad_layout;
    public static final int amazonAppKey = R.string.amazon_app_key;
    public static final int mopubFragmentLayout = R.layout.fragment_mopub;
    public static final int mopubViewId = R.id.mopub_view;

    private ResourceIds() {
    }
}
