package com.mimevan.patch.player.media;

import android.media.MediaPlayer;
import android.widget.Toast;

class StreamErrorListener implements MediaPlayer.OnErrorListener {

    private final String stationKey;
    final StreamPlayer player;
    
    StreamErrorListener(StreamPlayer player, String stationKey) {
        this.player = player;
        this.stationKey = stationKey;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Errors 1 to 5 look up stationKey, errors 6 to 15 look up the default entry. After 15
        // only a toast appears and the player is released without a retry; a later resume tries
        // the last URL again. A null lookup keeps the current streamUrl.
        player.errorCount++;
        String url = null;
        if (player.errorCount <= 5) {
            url = player.resolver.lookupStreamUrl(stationKey);
        }
        if (player.errorCount > 5 && player.errorCount <= 15) {
            url = player.resolver.lookupStreamUrl("com.mimevan.default");
        }
        if (player.errorCount > 15) {
          Toast.makeText(player.context, "Station not broadcasting. Try again later", Toast.LENGTH_LONG).show();
        }
        if (url != null) {
            player.streamUrl = url;
        }
        try {
            // This 500 ms sleep blocks the thread delivering the callback.
            Thread.sleep(500);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        player.releasePlayer();
        if (player.errorCount <= 15) {
            player.startStream();
        }
        // error handled here
        return true;
    }

}
