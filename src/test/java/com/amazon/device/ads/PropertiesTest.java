/*
 * Checks the answers of several SDK classes in Robolectric after an AdLayout has been built: the
 * package name under key pn, a value equal to lq.b(), a fixed expected string for a set ANDROID_ID
 * that becomes null once the limited flag is set, and the answers given while the debug.ver system
 * property is set.
 */
package com.amazon.device.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.provider.Settings;

import com.mimevan.patch.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PropertiesTest extends AppTest {

    @Test
    public void propertiesAnswerFromTheSdk() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This object is built only for its constructor, which stores the application context in
        // iu.a().context.
        new AdLayout(app, null);
        assertEquals(app.getPackageName(), ((JSONObject) new p().b(new q())).getString("pn"));
        assertEquals(lq.b(), new s().b(new q()));

        // The ANDROID_ID is pinned here so that the fixed expected string below stays
        // reproducible.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        q params = new q().a(new cj());
        assertEquals("ef9a3303c459399446370c0bd5a326de2d934668", new t().b(params));
        params.a().d().limited = true;
        assertNull(new t().b(params));

        System.setProperty("debug.ver", "9.9");
        try {
            assertEquals("9.9", new s().d());
            assertEquals("raw", new s().a("raw"));
        } finally {
            System.clearProperty("debug.ver");
        }
    }
}
