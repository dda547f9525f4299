/*
 * Menu click handler that launches the activity registered for a feedback action string through an
 * intent, and pins the intent to that activity's package when the resolver finds a match.
 */
package com.mimevan.patch.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.mimevan.patch.util.ResourceIds;

class FeedbackClickListener implements View.OnClickListener {
   
    private final Context context;
    final Menu menu;

    FeedbackClickListener(Menu menu, Context context) {
        this.menu = menu;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("com.mimevan.patch.activity.FEEDBACK");
        ResolveInfo resolveInfo = menu.resolver.resolveActivity(context, intent);
        // With no match, the intent stays implicit and the system resolves it at launch.
        if (resolveInfo != null) {
            intent.setPackage(resolveInfo.activityInfo.packageName);
        }
        menu.startActivityForResult(intent, ResourceIds.REQUEST_CODE);
    }
}
