/*
 * When a stream ends, this waits half a second on the calling thread, then releases the player and
 * starts a new stream from the current URL.
 */
package com.mimevan.patch.player.media;

import android.media.MediaPlayer;

class StreamCompletionListener implements MediaPlayer.OnCompletionListener {

    final StreamPlayer player;
    
    StreamCompletionListener(StreamPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            Thread.sleep(500);
        }
        catch (InterruptedException e) {
            // An interrupt is only logged, and the release and restart still happen.
            e.printStackTrace();
        }
        player.releasePlayer();
        player.startStream();
    }

}
