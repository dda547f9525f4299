/*
 * Wraps the given text in a plain-text ACTION_SEND intent and starts it inside a chooser with no
 * title, so the user picks the receiving app.
 */
package com.mimevan.patch.util;

import android.content.Context;
import android.content.Intent;

public final class ShareHelper {

    // Sends the text through the system's share chooser; the callers hand in the application
    // context, so the chooser starts in a new task.
    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        // Without this flag, startActivity from a context that is not an activity throws
        // AndroidRuntimeException.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private ShareHelper() {
    }
}
