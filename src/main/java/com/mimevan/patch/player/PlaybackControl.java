/*
 * Contract StreamPlayer implements: start, pause, resume and release playback, plus two mode
 * flags.
 */
package com.mimevan.patch.player;

public interface PlaybackControl {

    void play();

    void setPaused(boolean paused);

    void pause();

    void setStreaming(boolean streaming);

    void resume();

    void release();
    
    boolean isPlaying();

}
