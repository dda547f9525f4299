/*
 * Three helpers that share no state: resolving an intent to an activity through the package
 * manager, drawing a random int from an inclusive range, and reading one stream URL from a
 * properties resource. The resource is loaded again on every lookup, so nothing is cached between
 * calls.
 */
package com.mimevan.patch.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Intent lookups, random picks and the station entries (stations.properties beside this class).
 */
public class IntentResolver {

    // The activity that the package manager resolves for the intent, or null.
    public ResolveInfo resolveActivity(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0);
    }

    // Inclusive range, as StartingPoint.randomInRange.
    public int randomInRange(int min, int max) {
        // Math.random lies in [0,1), so for min 2 and max 4 the product lies in [0,3); the cast
        // truncates that to 0, 1 or 2, and adding min gives 2, 3 or 4.
        return (int) (Math.random() * (max - min + 1)) + min;
    }

    // The stream URL of the station entry named by key, or null where there is none.
    public String lookupStreamUrl(String key) {
        Properties stations = new Properties();
        try (InputStream in = IntentResolver.class.getResourceAsStream("stations.properties")) {
            stations.load(in);
        } catch (IOException e) {
            // An IOException leaves stations empty, so the lookup below then returns null.
            e.printStackTrace();
        }
        return stations.getProperty(key);
    }
}
