// Stand-in for the support library's notification builder under the names this app calls; hands on
// to the Android framework's Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class ar {
    private final Notification.Builder builder;

    public ar(Context context) {
        builder = new Notification.Builder(context);
    }

    public ar a(PendingIntent contentIntent) {
        builder.setContentIntent(contentIntent);
        return this;
    }

    public ar a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public ar b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public ar a(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public ar a(int max, int progress, boolean indeterminate) {
        builder.setProgress(max, progress, indeterminate);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
