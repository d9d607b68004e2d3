/*
 * Shows the result after insurance or an employer is added: a headline, a price row for each
 * covered call type, a logo, and an OK button. onCreate reads three intent extras and sets the
 * headline text. populateResults then fills in defaults for the covered types, adds rows priced
 * from insuranceSession, and picks a logo. For employers, the in-network flag is recomputed from
 * session pricing instead of taken from the intent. OK returns to a settings screen in the
 * settings flow and to home otherwise.
 */
package com.solrador.android.patient.flow.profile.insurance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.PricingRow;
import com.solrador.android.patient.model.CallSegment;
import com.solrador.android.patient.model.CallType;
import android.text.TextUtils;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang.ArrayUtils;

public class InsuranceEmployerResultActivity extends BaseActivity {

    private ImageView cobrandLogo;
    private LinearLayout pricingLayout;
    private Button okButton;
    private TextView coverageText;
    private boolean isEmployer;

    /**
     * Starts from the intent extra, but for employers it is overwritten by a price comparison. It
     * only affects which fallback logo is shown.
     */
    private boolean inNetwork;
    /**
     * CallType values to show rows for. A null or empty array is replaced with defaults in
     * populateResults.
     */
    private int[] coveredTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_insurance_employer_result);

        cobrandLogo = (ImageView) findViewById(R.id.cobrand_logo);
        pricingLayout = (LinearLayout) findViewById(R.id.pricing);
        okButton = (Button) findViewById(R.id.ok_button);
        coverageText = (TextView) findViewById(R.id.coverage_text);

        // getExtras() must be non-null. Missing boolean keys read as false, and a missing array
        // reads as null.
        isEmployer = getIntent().getExtras().getBoolean("IS_EMPLOYER_EXTRA");
        inNetwork = getIntent().getExtras().getBoolean("IN_NETWORK_EXTRA");
        coveredTypes = getIntent().getExtras().getIntArray("COVERED_TYPES_EXTRA");

        if (isEmployer) {
            // An employer counts as in network when the session's DoD segment price equals its
            // segment price.
            inNetwork = insuranceSession.getPricing().getDod_segment_price().equals(insuranceSession.getPricing().getSegment_price());
            findViewById(R.id.insurance_accepted).setVisibility(View.VISIBLE);
            coverageText.setText("See below for a summary of\nCareHub services.");
            ((TextView) findViewById(R.id.insurance_accepted)).setText("Employer Added!");
        } else if (inNetwork) {
            coverageText.setText("Your health insurance plan covers\nCareHub.");
            findViewById(R.id.insurance_accepted).setVisibility(View.VISIBLE);
        } else {
            coverageText.setText("Your insurance plan doesn't currently\ncover CareHub.\n\nHowever, insurance isn't required to see a doctor.");
            okButton.setText("Continue");
        }
        populateResults();
    }

    private void populateResults() {

        setLoading(false);

        if (coveredTypes == null || coveredTypes.length == 0) {
            // Psych variant 0 includes the psychologist row in the defaults; any other variant
            // leaves it out. For example, variant 1 gives only MD and psychiatrist.
            if (insuranceSession.getPsychVariant() == 0) {
                coveredTypes = new int[]{CallType.MD.value(), CallType.PSYCH.value(), CallType.PSYCHIATRIST.value()};
            } else {
                coveredTypes = new int[]{CallType.MD.value(), CallType.PSYCHIATRIST.value()};
            }
        }

        // Rows are always added in the fixed order MD, psychologist, psychiatrist, whatever order
        // coveredTypes has.
        if (ArrayUtils.contains(coveredTypes, CallType.MD.value())) {
            PricingRow row = new PricingRow(this);
            row.bind("Medical Doctor", insuranceSession.getPricing().getDisplay_price(), null);
            pricingLayout.addView(row);
        }
        if (ArrayUtils.contains(coveredTypes, CallType.PSYCH.value())) {
            PricingRow row = new PricingRow(this);
            CallSegment[] psychSegments = insuranceSession.getSegments();
            // The psychologist price comes from whichever segment pickPsychSegment chooses out of
            // the session's segments.
            CallSegment psychSegment = insuranceSession.pickPsychSegment(psychSegments);
            row.bind("Psychologist", psychSegment.getDisplay_price(), null);
            pricingLayout.addView(row);
        }
        if (ArrayUtils.contains(coveredTypes, CallType.PSYCHIATRIST.value())) {
            CallSegment psychiatriatSegment;
            String labelString = null;
            // When the session has psychiatrist segments, pickSegment chooses the price. Otherwise
            // pickInitialSegment is used and the row is labelled as the initial visit.
            if(insuranceSession.getPsychiatristSegmentCount() > 0){
                CallSegment[] psychiatristSegments = insuranceSession.getPsychiatristSegments();
                psychiatriatSegment = insuranceSession.pickSegment(psychiatristSegments);
            } else {
                CallSegment[] psychiatristSegments = insuranceSession.getPsychiatristSegments();
                psychiatriatSegment = insuranceSession.pickInitialSegment(psychiatristSegments);
                labelString = "(45 minute initial visit)";
            }
            PricingRow row = new PricingRow(this);
            row.bind("Psychiatrist", psychiatriatSegment.getDisplay_price(), labelString);
            pricingLayout.addView(row);
        }

        String logoUrl = null;

        // Logo priority: the employer logo (only on employer results), then the payer logo, then a
        // bundled image chosen by employer, in-network, or neither.
        if (isEmployer && !TextUtils.isEmpty(insuranceSession.getEmployerLogo())) {
            logoUrl = BuildProperties.getBaseUrl() + "/" + insuranceSession.getEmployerLogo();
        } else if (!TextUtils.isEmpty(insuranceSession.getPayerLogo())) {
            logoUrl = BuildProperties.getBaseUrl() + "/" + insuranceSession.getPayerLogo();
        }

        if (!TextUtils.isEmpty(logoUrl)) {
            Picasso.get().load(logoUrl).into(cobrandLogo);
        } else if (isEmployer) {
            Picasso.get().load(R.drawable.employer_card).into(cobrandLogo);
        } else if (inNetwork) {
            Picasso.get().load(R.drawable.insurance_success).into(cobrandLogo);
        } else {
            Picasso.get().load(R.drawable.future_insurance).into(cobrandLogo);
        }

        // The OK button is revealed and wired only after the rows and logo are set up.
        okButton.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(this::onOkClicked);
    }

    void onOkClicked(View v) {
        finishFlow();
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    private void finishFlow() {
        // The settings flow returns to employer settings or general settings depending on the
        // result type; every other flow goes home.
        if (FlowHelper.Flow.SETTINGS == insuranceSession.getFlow()) {
            if (isEmployer) {
                Navigator.goToEmployerSettings(this);
            } else {
                Navigator.goToSettings(this);
            }
        } else {
            Navigator.goToHome((Context) this);
        }
    }

}
