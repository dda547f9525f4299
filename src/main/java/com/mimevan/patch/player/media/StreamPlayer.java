/*
 * Plays through one MediaPlayer, either a network stream or a looping local sound resource, chosen
 * by the streaming flag, and holds wake, Wi-Fi and audio-focus locks while doing so. startStream
 * builds a player from streamUrl and prepares it asynchronously. The prepared, error and
 * completion listeners then start, retry or restart it, reading and writing errorCount, streamUrl
 * and mediaPlayer directly. The paused flag is checked before every start, so setPaused must come
 * before play or resume to hold playback back. Audio-focus changes map to resume, duck, pause or
 * drop.
 */
package com.mimevan.patch.player.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.widget.Toast;

import com.mimevan.patch.player.PlaybackControl;
import com.mimevan.patch.util.IntentResolver;
import com.mimevan.patch.util.ResourceIds;

import java.io.IOException;

public class StreamPlayer implements AudioManager.OnAudioFocusChangeListener, 
        PlaybackControl {

    Context context;
    MediaPlayer mediaPlayer = null;
    WifiManager.WifiLock wifiLock = null;
    Toast toast = null;
    AudioManager audioManager = null;
    IntentResolver resolver = null;
    /**
     * Consecutive-failure count, raised by StreamErrorListener and set back to zero once a stream
     * prepares.
     */
    int errorCount = 0;
    boolean streaming = false;
    boolean paused;
    /**
     * Starts as the STATION_URL string. Error retries may replace it with a looked-up URL, and
     * every later start reuses it.
     */
    String streamUrl = null;
    
    public StreamPlayer(Context context) {
        this.context = context;
        streamUrl = this.context.getString(ResourceIds.STATION_URL);
        this.resolver = new IntentResolver();
    }

    final void startStream() {
        // Every start shows this toast, including each automatic retry.
        Toast.makeText(context, "Wait for connection to station", Toast.LENGTH_LONG).show();
        // The error listener uses this package string as its lookup key for the first five
        // retries.
        String packageName = context.getString(ResourceIds.APP_PACKAGE);
        Uri uri = Uri.parse(streamUrl);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // A failed setDataSource is only logged, and setup carries on with the same player.
            mediaPlayer.setDataSource(context, uri);
        }
        catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        }
        catch (SecurityException e1) {
            e1.printStackTrace();
        }
        catch (IllegalStateException e1) {
            e1.printStackTrace();
        }
        catch (IOException e1) {
            e1.printStackTrace();
        }
        acquireLocks();
        // The listeners are attached before prepareAsync so that the result of preparation reaches
        // them.
        mediaPlayer.setOnErrorListener(new StreamErrorListener(this, packageName));
        mediaPlayer.setOnPreparedListener(new StreamPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new StreamCompletionListener(this));
        restoreVolume();
        // This returns at once. StreamPreparedListener starts playback when preparation finishes.
        mediaPlayer.prepareAsync();
    }

    private void acquireLocks() {
        // A partial wake lock keeps the CPU running while the player plays with the screen off.
        mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        // A rebuilt player takes a new Wi-Fi lock, so the one still held is let go first.
        if (wifiLock != null) {
            wifiLock.release();
        }
        wifiLock = ((WifiManager) context
                .getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "SoundServiceLock");
        if (wifiLock != null) {
            wifiLock.acquire();
        }
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Focus changes for this request are delivered to onAudioFocusChange. Each rebuilt
            // player requests focus again.
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }
    
    private void startPlayback() {
        if ((mediaPlayer != null) && !isPaused()) {
            mediaPlayer.start();
        }
    }
    
    private void startLocalPlayback() {
        // MediaPlayer.create returns a player that is already prepared, or null, so start can
        // follow without a prepare step.
        mediaPlayer = MediaPlayer.create(context, ResourceIds.SILENT_SOUND);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
        acquireLocks();
    }
    
    @Override
    public void play() {
        // In streaming mode an existing player is left alone. Local mode always releases it and
        // creates a new one.
        if (streaming) {
            if (mediaPlayer == null) {
                startStream();
            }
        } 
        else {
            releasePlayer();
            startLocalPlayback();
            // If paused is set, the looping player is created but stays silent until resume.
            startPlayback();
        }
    }
    
    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    
    @Override
    public void pause() {
        // The paused flag is left as it is, so a later resume or focus gain restarts playback
        // unless setPaused(true) was called.
        if ((mediaPlayer != null) && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
    
    @Override
    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }
    
    @Override
    public void resume() {
        if (mediaPlayer == null) {
            // A stream is still preparing here; StreamPreparedListener starts it.
            if (streaming) {
                startStream();
            } 
            else {
                startLocalPlayback();
                if (!isPaused()) {
                    mediaPlayer.start();
                }
            }
        } 
        else {
            // Restores full volume first, which undoes any duck from a transient focus loss.
            restoreVolume();
            if (!mediaPlayer.isPlaying() && !isPaused()) {
                mediaPlayer.start();
            }
        }
    }

    @Override
    public void release() {
        try {
            // Exceptions thrown here are swallowed, so release never throws to its caller.
            releasePlayer();
            // releasePlayer alone keeps the Wi-Fi lock and audio focus. Only this path frees them
            // and nulls their fields.
            if (wifiLock != null) {
                wifiLock.release();
                wifiLock = null;
            }
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
                audioManager = null;
            }
        } 
        catch (Exception e) {
        }
    }
    
    @Override
    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        // Returns false while a stream is still preparing, because it has not been started yet.
        return mediaPlayer.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }
    
    public void releasePlayer() {
        if (mediaPlayer != null) {
            // The player is released whether or not it was playing. Nulling the field makes play
            // and resume build a new one.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void duckVolume() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Drops both channels to one tenth of full volume, and only while sound is playing.
            mediaPlayer.setVolume(0.1F, 0.1F);
        }
    }

    public void restoreVolume() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(1.0F, 1.0F);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
        case AudioManager.AUDIOFOCUS_GAIN:
            // Regaining focus goes through resume, which also restores full volume after a duck.
            resume();
            break;
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            duckVolume();
            break;
        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            pause();
            break;
        case AudioManager.AUDIOFOCUS_LOSS:
            // Permanent loss drops the player but keeps the locks. A later resume rebuilds the
            // player.
            releasePlayer();
            break;
        }
    }

}
