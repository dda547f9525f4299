/*
 * Opens the Menu activity for a result. It builds an explicit intent from the class name, pins the
 * intent's package when IntentResolver resolves it, and starts it with requestCode, which
 * ExitClickListener later uses to close it.
 */
package com.mimevan.patch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.mimevan.patch.util.ResourceIds;

class MenuClickListener implements View.OnClickListener {
    final StartingPoint startingPoint;
    private final Context context;

    MenuClickListener(StartingPoint point, Context context) {
        startingPoint = point;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            // The class is loaded by name at run time; if it is absent the exception is only
            // printed, and menuIntent keeps its previous value, which is null on the first click.
            startingPoint.menuIntent = new Intent(context, Class.forName("com.mimevan.patch.activity.Menu"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        ResolveInfo resolveInfo = this.startingPoint.resolver.resolveActivity(context, startingPoint.menuIntent);
        if (resolveInfo != null) {
            startingPoint.menuIntent.setPackage(resolveInfo.activityInfo.packageName);
        }
        startingPoint.startActivityForResult(startingPoint.menuIntent, ResourceIds.requestCode);
    }
}
