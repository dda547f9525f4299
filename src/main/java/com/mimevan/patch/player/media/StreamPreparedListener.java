/*
 * Starts the prepared player unless paused, and resets errorCount so that the next failure starts
 * the retry sequence from the station key again.
 */
package com.mimevan.patch.player.media;

import android.media.MediaPlayer;

class StreamPreparedListener implements MediaPlayer.OnPreparedListener {

    final StreamPlayer player;
    
    StreamPreparedListener(StreamPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!mp.isPlaying()) {
            if (!player.isPaused()) {
              mp.start();
            }
            player.errorCount = 0;
        }
    }

}
