// Stand-in for the Amazon registry of package and device information, read from the context that
// the latest AdLayout hands it.
package com.amazon.device.ads;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class iu {
    private static final iu INSTANCE = new iu();
    Context context;

    static iu a() {
        return INSTANCE;
    }

    PackageInfo b() {
        return new PackageInfo();
    }

    DeviceInfo c() {
        return new DeviceInfo();
    }

    class PackageInfo {
        // The package's name under "pn".
        JSONObject a() {
            try {
                return new JSONObject().put("pn", context.getPackageName());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    class DeviceInfo {
        // The SHA-1 of the device's Android id in hex, or null where the device has none.
        String k() {
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (androidId == null) {
                return null;
            }
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-1").digest(androidId.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
