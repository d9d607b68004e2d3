/*
 * Shows a terms screen with a checkbox, a tappable terms text, an agreement link and an agree
 * button. Pressing agree with the box unticked shows an alert that has only an OK button. With the
 * box ticked, it turns on loading, sends acceptance through api.setAccepted and goes home whether
 * the call fails or succeeds. The view fields are bound in onCreate and read later by acceptTerms,
 * so the click paths depend on onCreate having run first.
 */
package com.solrador.android.patient.flow.legacy;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AgreementType;
import com.solrador.android.patient.tracking.ApiCallback;

public class LegacyTermsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_legacy_terms);

        agreementView = findViewById(R.id.view_agreement);

        agreeButton = (Button) findViewById(R.id.agree_button);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LegacyTermsActivity.this.acceptTerms();
            }
        });

        termsCheckBox = (CheckBox) findViewById(R.id.terms_checkbox);
        termsTextView = findViewById(R.id.terms_text);

        // Add 10dp of extra left padding to the checkbox.
        float scale = getResources().getDisplayMetrics().density;
        // Converts 10dp to pixels, and the + 0.5f rounds to the nearest pixel before the int cast
        // truncates. For example, density 2.0 gives 20.5, stored as 20, and density 1.5 gives
        // 15.5, stored as 15.
        int dpAsPixels = (int) (10 * scale + 0.5f);
        // Adds the extra pixels to the existing left padding rather than replacing it, so the
        // padding set in the layout is kept. The other three sides are passed back unchanged.
        termsCheckBox.setPadding(dpAsPixels + termsCheckBox.getPaddingLeft(),
                termsCheckBox.getPaddingTop(),
                termsCheckBox.getPaddingRight(),
                termsCheckBox.getPaddingBottom());

        termsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openTerms(LegacyTermsActivity.this);
            }
        });

        agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SETTINGS flow is started (and told to analytics) before the agreement screen
                // opens, so it is in place when it starts.
                session.startFlow(FlowHelper.Flow.SETTINGS, analytics);
                Navigator.openAgreement(LegacyTermsActivity.this, AgreementType.TERMS);
            }
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * Checks the checkbox on every press, so ticking it later and pressing again takes the accept
     * path.
     */
    private void acceptTerms() {
        if (!termsCheckBox.isChecked()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please accept Terms of Service.");
            builder.setPositiveButton("OK", null);
            builder.show();
        } else {
            setLoading(true);
            // The Boolean result is never read: an error and a success both lead to
            // Navigator.goHome, so the user leaves this screen whatever the server answers.
            api.setAccepted(true, new ApiCallback<Boolean>() {
                @Override
                public void onError(Throwable t) {
                    Navigator.goHome((Context) LegacyTermsActivity.this);
                }

                @Override
                public void onSuccess(Boolean result) {
                    Navigator.goHome((Context) LegacyTermsActivity.this);
                }
            });
        }
    }

    private View termsTextView;
    private CheckBox termsCheckBox;
    private Button agreeButton;
    private View agreementView;
}
