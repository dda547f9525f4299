/*
 * Handles the exit button: goes to the home screen, cancels the notification posted under
 * notificationId, pauses and releases the player, clears AdConfig, and finishes StartingPoint.
 */
package com.mimevan.patch;

import android.app.NotificationManager;
import android.view.View;

import com.mimevan.patch.util.AdConfig;
import com.mimevan.patch.util.ResourceIds;

class ExitClickListener implements View.OnClickListener {
    private final NotificationManager notificationManager;
    final StartingPoint startingPoint;

    ExitClickListener(StartingPoint point, NotificationManager manager) {
        startingPoint = point;
        notificationManager = manager;
    }

    @Override
    public void onClick(View v) {
        startingPoint.goHome();
        notificationManager.cancel(startingPoint.notificationId);
        // The player is paused before release; once the field is cleared, StartingPoint.onDestroy
        // skips its own release.
        startingPoint.player.setPaused(true);
        startingPoint.player.release();
        // From here on player is null and must not be used.
        startingPoint.player = null;
        AdConfig.cleanUp();
        // Closes the Menu activity that MenuClickListener started with this request code, before
        // this activity finishes.
        startingPoint.finishActivity(ResourceIds.requestCode);
        startingPoint.finish();
    }
}
