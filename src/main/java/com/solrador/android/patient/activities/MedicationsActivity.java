package com.solrador.android.patient.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;

/**
 * Last step of the intake before a call (after AllergiesActivity): the medications taken, kept
 * for the call's questionnaire ("None" when nothing is entered); then back to where the intake
 * began.
 */
public class MedicationsActivity extends DoDPatientActivity {

	private EditText mMedications;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_firstgen_medications);

		mMedications = (EditText) findViewById(R.id.medications);
		String medications = EmailAddressUtil.getMedications(this);
		mMedications.setText("None".equals(medications) ? "" : medications);

		findViewById(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String medications = mMedications.getText().toString();
				EmailAddressUtil.saveMedications(MedicationsActivity.this, TextUtils.isEmpty(medications) ? "None" : medications);
				hideKeyboard();
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});
	}

	@Override
	protected boolean isBackButtonVisible() {
		return true;
	}
}
