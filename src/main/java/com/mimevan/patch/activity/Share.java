/*
 * Activity that previews a composed share text and wires two buttons, one sharing a message and
 * one sharing a link.
 */
package com.mimevan.patch.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.mimevan.patch.util.ResourceIds;

public class Share extends Activity {

	TextView shareText;
	Button shareButton;
	Button linkButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.SHARE_LAYOUT);
		
		shareText = (TextView) findViewById(ResourceIds.SHARE_TEXT);
		// The preview joins seven string resources in order. APP_PACKAGE is appended after both
		// the message prefix and the link prefix, which matches the strings the two button
		// listeners send.
		shareText.setText(getString(ResourceIds.SHARE_TEXT_START) 
				+ getString(ResourceIds.SHARE_TEXT_NAME)
				+ getString(ResourceIds.SHARE_MESSAGE_PREFIX)
				+ getString(ResourceIds.APP_PACKAGE)
				+ getString(ResourceIds.SHARE_TEXT_MIDDLE)
				+ getString(ResourceIds.SHARE_LINK_PREFIX)
				+ getString(ResourceIds.APP_PACKAGE));
		shareButton = (Button) findViewById(ResourceIds.SHARE_MESSAGE_BUTTON);
		shareButton.setOnClickListener(new ShareMessageClickListener(this));
		linkButton = (Button) findViewById(ResourceIds.SHARE_LINK_BUTTON);
		linkButton.setOnClickListener(new ShareLinkClickListener(this));
		
	}
	
	
}
