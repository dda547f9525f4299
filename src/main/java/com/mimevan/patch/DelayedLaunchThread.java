/*
 * Runs off the UI thread, so Splash can show its layout and play its sound while the launch waits.
 */
package com.mimevan.patch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.mimevan.patch.util.ResourceIds;

// Waits a second, then starts every activity for the configured action whose label matches.
class DelayedLaunchThread extends Thread {
    final Splash splash;

    DelayedLaunchThread(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Sits in the finally block, so an interrupted sleep still leads to the launch; the
            // action and the label both come from string resources.
            Intent intent = new Intent(splash.getString(ResourceIds.launchAction));
            PackageManager pm = splash.getPackageManager();
            for (ResolveInfo resolve : pm.queryIntentActivities(intent, 0)) {
                String label = (String) resolve.activityInfo.loadLabel(pm);
                if (splash.getString(ResourceIds.launchLabel)
                        .equalsIgnoreCase(label)) {
                    // One intent object is shared by all matches, so each match overwrites the
                    // package set by the one before it, then starts that package.
                    intent.setPackage(resolve.activityInfo.packageName);
                    splash.startActivity(intent);
                }
            }
        }
    }
}
