/*
 * Confirms that a health care provider was linked, then sends the patient on according to the
 * current flow. On create it hides the content and reloads agreements behind a progress indicator.
 * Only in the callback does it update partner and coverage state and show the welcome name or
 * logo. The pricing text is set at once from the profile's request cost. OK continues the flow,
 * while back and skip both call leaveFlow, which returns to settings or exits.
 */
package com.solrador.android.patient.flow.profile.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.flow.visitation.intake.IntakeSelectPatientActivity;
import com.solrador.android.patient.misc.AgreementFlowHelper;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.FlowHelper.Flow;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.appointment.AppointmentHelper;
import android.text.TextUtils;
import com.squareup.picasso.Picasso;

public class HealthCareProviderSuccessActivity
        extends BaseActivity
{

    private AppointmentHelper tracker;
    private View okButton;
    private TextView welcomeTextView;
    private ImageView employerLogoView;
    private TextView employerNameView;
    private View contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_care_provider_success);
        welcomeTextView = (TextView) findViewById(R.id.welcome_text);
        employerLogoView = (ImageView) findViewById(R.id.employer_logo);
        employerNameView = (TextView) findViewById(R.id.employer_name);
        contentLayout = findViewById(R.id.layout);
        // The content stays hidden until agreements load, so the welcome block appears only after
        // the partner state has been updated.
        contentLayout.setVisibility(View.GONE);
         tracker = new AppointmentHelper(this, patientSummaryResource, partnerSecretsResource, patientProfileResource);
        showProgress(true);
        AgreementFlowHelper.loadAgreements(partnerSecretsResource, patientSummaryResource, patientProfileResource, analytics, new AgreementFlowHelper.AgreementCallback()
        {
            @Override
            public void onLoaded()
            {
                showProgress(false);
                contentLayout.setVisibility(View.VISIBLE);
                // These updates run before the logo path and name are read below, so the reads
                // come after them.
                patientProfileResource.updatePartnerState();
                patientProfileResource.updateCoverageState();
                final String logoPath = patientProfileResource.getPartnerLogoPath();
                final String employerName = patientProfileResource.getPartnerName();

                welcomeTextView.setText("WELCOME TO");
                // Either the logo or the name is shown, never both: the name text is set only when
                // there is no logo path.
                if (TextUtils.isEmpty(logoPath))
                {
                    employerNameView.setText(employerName);
                }
                else
                {
                    // The logo path is relative and is joined to the base URL before Picasso loads
                    // it into the view.
                    final String logoUrl = BuildProperties.getBaseUrl() + logoPath;
                    Picasso
                            .get()
                            .load(logoUrl)
                            .into(employerLogoView);
                }
            }
        });
        okButton = findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                proceedAfterSuccess();
            }
        });

        final TextView pricingTextView = (TextView) findViewById(R.id.pricing);
        // The price comes from the profile's request cost and is wrapped in HTML line breaks and
        // bold. It is shown without waiting for agreements.
        pricingTextView.setText(Html.fromHtml("Your visit with a physician<br>only costs <br><br><b>" + patientProfileResource.getRequestCost().getDisplay_price() + "</b>"));
    }


    /**
     * The flow picks the exit. Settings goes back there, sign-up offers the pharmacy and payment
     * prompts, the see-now and schedule flows open patient selection, and any other flow opens the
     * visit flow with the profile's selected when value.
     */
    private void proceedAfterSuccess()
    {
        if (FlowHelper.Flow.SETTINGS == patientProfileResource.getFlow())
        {
            Navigator.returnToSettings(this);
        }
        else if (FlowHelper.Flow.SIGNUP == patientProfileResource.getFlow())
        {
            // Sign-up chain: Continue opens pharmacy selection and finishes this screen. Not Now
            // shows a second prompt, whose Continue opens payment info and finishes, and whose Not
            // Now exits through the navigator's callback.
            DialogHelper.showChoice(this, "NICE\nWORK!",
                    "Now, please select your\npreferred pharmacy.\n\nThis will save you time\nin the future when\nyou need to pick up a\nprescription.",
                    "Continue", "Not Now", new DialogHelper.DialogCallback()
                    {
                        @Override
                        public void onSelected()
                        {
                            Navigator.openPharmacySelection(HealthCareProviderSuccessActivity.this);
                            finish();
                        }
                    }, new DialogHelper.DialogCallback()
                    {
                        @Override
                        public void onSelected()
                        {
                               DialogHelper.showChoice(HealthCareProviderSuccessActivity.this, "ALMOST\nDONE!", "Save even more time by providing your payment info now...Don't worry, your card won't be charged until you visit with a provider.", "Continue", "Not Now", new DialogHelper.DialogCallback()
                                    {
                                        @Override
                                        public void onSelected()
                                        {
                                            Navigator.openPaymentInfo(HealthCareProviderSuccessActivity.this);
                                            finish();
                                        }
                                    }, Navigator.exitFlowCallback(HealthCareProviderSuccessActivity.this, true), false, "ALMOST DONE");
                        }
                    }, false, null);
        }
        else
        {
            final Flow flow = patientProfileResource.getFlow();
            // These four flows all start patient selection. This activity is not finished, so it
            // stays on the back stack.
            if ((flow == Flow.SEE_MD_NOW) || (flow == Flow.SEE_MD_NOW_LOGGED_IN) || (flow == Flow.SCHEDULE_APPOINTMENT))
            {
                startActivity(new Intent(this, IntakeSelectPatientActivity.class));
            }
            else if (flow == Flow.SCHEDULE_APPOINTMENT_LOGGED_IN)
            {
                startActivity(new Intent(this, IntakeSelectPatientActivity.class));
            }
            else
            {
                Navigator.openVisitFlow(this, patientProfileResource.getSelectedWhen());
            }

        }
    }

    @Override
    protected boolean hasBackNavigation()
    {
        return true;
    }

    @Override
    protected View.OnClickListener getSkipClickListener()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                leaveFlow();
            }
        };
    }

    /**
     * Back and skip share this method, so both leave the same way: the settings flow returns to
     * settings, and any other flow exits.
     */
    private void leaveFlow()
    {
        if (patientProfileResource.getFlow() == Flow.SETTINGS)
        {
            Navigator.returnToSettings(this);
        }
        else
        {
            Navigator.exitFlow((Context) HealthCareProviderSuccessActivity.this);
        }
    }

    @Override
    protected String getSkipLabel()
    {
        return "Done";
    }

    @Override
    protected boolean isSkippable()
    {
        return false;
    }

    @Override
    public void onBackPressed()
    {
        leaveFlow();
    }

    @Override
    protected String getScreenTitle()
    {
        return getTitle().toString();
    }

}
