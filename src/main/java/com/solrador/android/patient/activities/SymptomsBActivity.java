/*
 * Edits a second free-text entry stored through EmailAddressUtil, using "None" as the empty
 * placeholder in both directions. Submitting stores the text, reports its length to analytics and
 * finishes this screen. The static EmailAddressUtil.directlyJumpToAllergies flag decides whether
 * it then moves forward to AllergiesActivity or returns with the backward slide. Back closes
 * without saving.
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

public class SymptomsBActivity extends DoDPatientActivity {
    private Button mSubmitButton;
    private EditText mSymptomsB;

    @Override
    protected boolean isBackButtonVisible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptoms_b);

        mSubmitButton = (Button) findViewById(R.id.submit_button);
        mSymptomsB = (EditText) findViewById(R.id.symptoms_b);
        mSymptomsB.setText("None".equals(EmailAddressUtil.getSymtpomsB(this)) ? "" : EmailAddressUtil.getSymtpomsB(this));

        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remedies = mSymptomsB.getText().toString();
                if (TextUtils.isEmpty(remedies))
                    remedies = "None";
                EmailAddressUtil.saveSymptomsB(SymptomsBActivity.this, remedies);
                // Only the length reaches analytics, so an empty submit records 4, the length of
                // "None".
                DoDAnalyticsManager.getInstance(SymptomsBActivity.this).trackPatientRemedies(remedies.length());

                finish();
                // The flag is cleared before AllergiesActivity opens, so the forward jump applies
                // to this submit only. Later submits take the backward branch.
                if (EmailAddressUtil.directlyJumpToAllergies) {
                    EmailAddressUtil.directlyJumpToAllergies = false;
                    Intent intent = new Intent(SymptomsBActivity.this,
                            AllergiesActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    // Hiding the keyboard here matches onBackPressed, since this branch also
                    // leaves with the left-to-right slide.
                    hideKeyboard();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
