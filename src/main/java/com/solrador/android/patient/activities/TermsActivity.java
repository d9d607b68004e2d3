/*
 * Shows the terms page bundled in the app's assets in a web view and closes when OK is tapped.
 */
package com.solrador.android.patient.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.solrador.android.patient.R;

public class TermsActivity extends DoDPatientActivity {

	private Button mOkButton;
	private WebView mTermsText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_terms);
		mOkButton = (Button) this.findViewById(R.id.ok_button);
		mTermsText = (WebView) this.findViewById(R.id.terms_text);
		// The android_asset path loads from the app package, so no network is needed.
		mTermsText.loadUrl("file:///android_asset/terms.html");
		mOkButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Finishing returns to the screen that opened the terms.
				finish();
			}
		});
	}

}
