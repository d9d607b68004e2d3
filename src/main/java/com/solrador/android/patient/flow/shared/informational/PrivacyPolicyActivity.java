/*
 * Shows a menu of six agreement documents and opens the chosen one through Navigator.openAgreement
 * with the matching AgreementType. onCreate looks up each row view and gives it its own click
 * listener, and the handlers differ only in the type they pass.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AgreementType;

public class PrivacyPolicyActivity extends BaseActivity {
    private View termsView;
    private View hippaAgreementView;
    private View sitePrivacyPolicyView;
    private View freeVisitAgreementView;
    private View educationAgreementView;
    private View healthAgreementView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);

        // Each id must exist in activity_privacy_policy, because the views get listeners right
        // after lookup without null checks.
        termsView = findViewById(R.id.terms);
        educationAgreementView = findViewById(R.id.education_agreement);
        healthAgreementView = findViewById(R.id.health_agreement);
        hippaAgreementView = findViewById(R.id.hippa_agreement);
        sitePrivacyPolicyView = findViewById(R.id.site_privacy_policy);
        freeVisitAgreementView = findViewById(R.id.free_visit_agreement);

        // The row-to-type mapping lives only in these listeners. Adding an agreement means adding
        // a view id, a lookup and a listener that passes its AgreementType.
        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAgreement(PrivacyPolicyActivity.this, AgreementType.TERMS);
            }
        });
        educationAgreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAgreement(PrivacyPolicyActivity.this, AgreementType.EDUCATION);
            }
        });
        healthAgreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAgreement(PrivacyPolicyActivity.this, AgreementType.HEALTH);
            }
        });
        hippaAgreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAgreement(PrivacyPolicyActivity.this, AgreementType.HIPPA);
            }
        });
        sitePrivacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAgreement(PrivacyPolicyActivity.this, AgreementType.SITE_POLICY);
            }
        });
        freeVisitAgreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openAgreement(PrivacyPolicyActivity.this, AgreementType.FREE_VISIT);
            }
        });
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        // No setTitle call is made here, so this returns the activity's own title, which Android
        // takes from its label unless it is set elsewhere.
        return getTitle().toString();
    }
}
