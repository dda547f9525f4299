/*
 * Passes ShareHelper the link prefix joined to the package string, using the Share activity's
 * application context.
 */
package com.mimevan.patch.activity;

import android.view.View;

import com.mimevan.patch.util.ResourceIds;
import com.mimevan.patch.util.ShareHelper;

class ShareLinkClickListener implements View.OnClickListener {

    final Share share;

    ShareLinkClickListener(Share share) {
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        ShareHelper.share(share.getApplicationContext(), share.getString(ResourceIds.SHARE_LINK_PREFIX) +
                share.getString(ResourceIds.APP_PACKAGE));
    }
}
