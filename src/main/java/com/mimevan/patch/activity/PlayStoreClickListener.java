/*
 * Rate-button handler that opens a market details link for the package name held in a string
 * resource, or shows a toast if launching it throws.
 */
package com.mimevan.patch.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mimevan.patch.util.ResourceIds;

class PlayStoreClickListener implements View.OnClickListener {
    
    private final Context context;
    final Menu menu;

    PlayStoreClickListener(Menu menu, Context context) {
        this.menu = menu;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // If no app handles market links, startActivity throws ActivityNotFoundException, and the
        // broad catch turns that into the toast.
        try {
            menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + menu.getString(ResourceIds.APP_PACKAGE))));
        }
        catch (Exception e) {
            Toast.makeText(context,
                    "Unable to open Google Play", Toast.LENGTH_LONG).show();
        }
    }
}
