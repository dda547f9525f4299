package com.mimevan.patch;

import android.graphics.drawable.Drawable;
import android.view.View;

class SoundToggleListener implements View.OnClickListener {
    final StartingPoint startingPoint;
    private final Drawable onIcon;
    private final Drawable offIcon;

    SoundToggleListener(StartingPoint point, Drawable onIcon, Drawable offIcon) {
        startingPoint = point;
        this.onIcon = onIcon;
        this.offIcon = offIcon;
    }

    @Override
    public void onClick(View v) {
        // Needs player to be non-null, that is, before exit. After pausing, onIcon is shown;
        // after resuming, offIcon.
        if (startingPoint.player.isPlaying()) {
            startingPoint.player.pause();
            startingPoint.soundButton.setImageDrawable(onIcon);
        } else {
            startingPoint.player.resume();
            startingPoint.soundButton.setImageDrawable(offIcon);
        }

    }
}
