/*
 * Collects a free-text symptoms entry, prefilled from the value stored through EmailAddressUtil
 * and saved back on submit. Submitting stores the text, reports its length to analytics, opens
 * SymptomsBActivity and finishes this screen so it leaves the back stack. Back closes the screen
 * with the reverse slide and saves nothing.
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

public class SymptomsAActivity extends DoDPatientActivity {
    private Button mSubmitButton;
    private EditText mSymptomsA;

    @Override
    protected boolean isBackButtonVisible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptoms_a);

        mSubmitButton = (Button) findViewById(R.id.submit_button);
        mSymptomsA = (EditText) findViewById(R.id.symptoms_a);
        // A stored "None" is the placeholder for no entry, so it is shown as an empty field rather
        // than as literal text.
        mSymptomsA.setText("None".equals(EmailAddressUtil.getSymtpomsA(this)) ? "" : EmailAddressUtil.getSymtpomsA(this));

        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String symtpom = mSymptomsA.getText().toString();
                // Empty input is saved as "None", which the prefill above turns back into an empty
                // field. Analytics then records a length of 4 for an empty submit.
                if (TextUtils.isEmpty(symtpom))
                    symtpom = "None";
                EmailAddressUtil.saveSymptomsA(SymptomsAActivity.this, symtpom);
                DoDAnalyticsManager.getInstance(SymptomsAActivity.this).trackPatientSymptoms(symtpom.length());
                Intent intent = new Intent(SymptomsAActivity.this, SymptomsBActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                SymptomsAActivity.this.finish();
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
