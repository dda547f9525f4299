/*
 * Activity that inflates its layout, then fills one text view with a string resource at a fixed
 * small size.
 */
package com.mimevan.patch.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.mimevan.patch.util.ResourceIds;

public class Feedback extends Activity {

    TextView bodyText;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.FEEDBACK_LAYOUT);
		bodyText = (TextView) findViewById(ResourceIds.FEEDBACK_TEXT);
		// The float overload sets the size in scaled pixels.
		bodyText.setTextSize(10.0F);
		bodyText.setText(getString(ResourceIds.FEEDBACK_STRING));
	}
	
}
