/*
 * Edits the patient's allergies as one free-text value, stores it through EmailAddressUtil, and
 * moves on to the medications screen with a slide animation.
 */
package com.solrador.android.patient.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;

public class AllergiesActivity extends DoDPatientActivity {

	private EditText mAllergies;
	private Button mSubmitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstgen_allergies);
        
        mSubmitButton = (Button) findViewById(R.id.submit_button);
        mAllergies = (EditText) findViewById(R.id.allergies);

        String allergies = EmailAddressUtil.getAllergies(this);
        // The stored placeholder None is shown as an empty field so the user edits a blank box
        // instead of the word.
        mAllergies.setText("None".equals(allergies) ? "" : EmailAddressUtil.getAllergies(this));

        mSubmitButton.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// An empty entry is saved as None, so this screen never stores an empty value;
				// analytics then records a length of 4.
				String allergies = TextUtils.isEmpty(mAllergies.getText().toString()) ?  "None" : mAllergies.getText().toString();
				EmailAddressUtil.saveAllergies(AllergiesActivity.this, allergies);
				DoDAnalyticsManager.getInstance(AllergiesActivity.this).trackPatientAllergies(allergies.length());
				Intent intent = new Intent(AllergiesActivity.this, MedicationsActivity.class);
				startActivity(intent);								
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				// Finishing removes this screen from the back stack, so going back from
				// medications skips it.
				finish();
			}
		});
    }
	    
	@Override
	protected boolean isBackButtonVisible() {
		return true;
	}

    @Override
    public void onBackPressed() {
		// close the keyboard
		hideKeyboard();
		// Skips super.onBackPressed and finishes itself so the reverse slide animation on the next
		// line applies.
		finish();
    	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
