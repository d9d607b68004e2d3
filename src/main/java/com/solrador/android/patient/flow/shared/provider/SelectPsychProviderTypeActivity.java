/*
 * Offers the choice between a psychologist and a psychiatrist, showing two price lines for each
 * built from call segments held in searchState. The psychologist lines show an alternate segment
 * and a main segment. The psychiatrist lines show an initial segment and a follow-up segment, each
 * as whole minutes plus its display price, with an asterisk added according to a test on one
 * segment's insurance error. Tapping a type sets psych mode in searchState and opens either the
 * known provider or a search; the psychiatrist path first checks serviceability. onResume turns
 * psych mode off and resets the selected provider index every time the screen is shown.
 */
package com.solrador.android.patient.flow.shared.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.intake.SelectPatientActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.CallSegment;
import com.google.a.a.a.a.a.a.a.c;

public class SelectPsychProviderTypeActivity extends BaseActivity {

    private View psychologistButton;
    private View psychiatristButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_psych_provider_type);

        psychologistButton = findViewById(R.id.psychologist_button);
        psychiatristButton = findViewById(R.id.psychiatrist_button);

        CallSegment[] psychologistSegments = searchState.getPsychologistSegments();
        // Both picks read the same array. All four picked segments are dereferenced below, so each
        // must be non-null.
        CallSegment psychologistSegment = searchState.pickPsychologistSegment(psychologistSegments);
        CallSegment psychologistSegmentAlt = searchState.pickPsychologistAltSegment(psychologistSegments);

        CallSegment[] psychiatristSegments = searchState.getPsychiatristSegments();
        CallSegment psychiatristSegment = searchState.pickFollowUpSegment(psychiatristSegments);
        CallSegment psychiatristSegmentAlt = searchState.pickInitialSegment(psychiatristSegments);

        // The flag comes from the negated c.a test on the psychologist's main segment, and both
        // psychologist price lines share its asterisk.
        boolean psychologistHasError = !c.a(psychologistSegment.getInsurance_error());
        String psychologistInsuranceAsterisk = psychologistHasError ? "*" : "";
        // The price text uses integer division by 60: a segment length of 3000 shows as 50
        // minutes, and 2999 shows as 49.
        String psychologistInsuranceError = psychologistHasError ? "*" + psychologistSegment.getInsurance_error() : "";

        ((TextView) findViewById(R.id.psychologist_price)).setText(
                psychologistSegmentAlt.getSegment_length()/60 + " minutes - " + psychologistSegmentAlt.getDisplay_price() + psychologistInsuranceAsterisk + "\n" +
                psychologistSegment.getSegment_length()/60 + " minutes - " + psychologistSegment.getDisplay_price() + psychologistInsuranceAsterisk);
        // bottomText gets the psychologist message first. The psychiatrist check below overwrites
        // it when its own test passes, so at most one message shows and the psychiatrist one wins.
        if(!c.a(psychologistInsuranceError)) {
            ((TextView) findViewById(R.id.bottomText)).setText(psychologistInsuranceError);
        }

        // For psychiatrists the flag comes from the initial (Alt) segment, and both lines take its
        // asterisk.
        boolean psychiatristHasError = !c.a(psychiatristSegmentAlt.getInsurance_error());
        String psychiatristInsuranceAsterisk = psychiatristHasError ? "*" : "";
        String psychiatristInsuranceError = psychiatristHasError ? "*" + psychiatristSegmentAlt.getInsurance_error() : "";

        ((TextView) findViewById(R.id.psychiatrist_price)).setText(
                "Initial Visit" + " (" + psychiatristSegmentAlt.getSegment_length()/60 + " minutes)" + " - " + psychiatristSegmentAlt.getDisplay_price() + psychiatristInsuranceAsterisk + "\n" +
                "Follow-up" + " (" + psychiatristSegment.getSegment_length()/60 + " minutes)" + " - " + psychiatristSegment.getDisplay_price() + psychiatristInsuranceAsterisk);
        if(!c.a(psychiatristInsuranceError)) {
            ((TextView) findViewById(R.id.bottomText)).setText(psychiatristInsuranceError);
        }

        psychologistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning psych mode off marks the psychologist path. A stored psychologist id
                // above 0 goes straight to that provider's details; otherwise the search opens.
                searchState.setPsychMode(false);
                if(searchState.getPsychologistId() > 0) {
                    Navigator.showPsychologistDetails(SelectPsychProviderTypeActivity.this, searchState.getPsychologistId());
                } else {
                    Navigator.showPsychologistSearch(SelectPsychProviderTypeActivity.this);
                }
            }
        });
        psychiatristButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the psychiatrist path checks serviceability.
                if(searchState.isPsychServiceable()) {
                    searchState.setPsychMode(true);
                    if(searchState.getPsychiatristId() > 0) {
                        // With a known psychiatrist id, the bio detail opens without a bio and
                        // with the id under "psychID" in its extras.
                        Bundle extras = new Bundle();
                        extras.putInt("psychID", searchState.getPsychiatristId());
                        Navigator.showBioDetail(SelectPsychProviderTypeActivity.this, null, extras);
                    } else {
                        Navigator.showPsychiatristSearch(SelectPsychProviderTypeActivity.this);
                    }
                } else {
                    // When the location is not serviceable, the dialog has no callback, so
                    // confirming it leaves this screen open.
                    AnalyticsTracker.track(screenName, "LOCATION NOT SERVICEABLE", AnalyticsTracker.params("PROVIDER", "Psychiatrist"));

                    DialogHelper.showDialog(SelectPsychProviderTypeActivity.this,
                            "WE'RE\nSORRY",
                            "We're sorry but there are no psychiatrists currently available to see you in your state. We encourage you to check back again as we expand our practice in your state.",
                            "Okay",
                            null,
                            null,
                            null, true, null);
                }
            }
        });
        findViewById(R.id.help_me_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the topic before opening the bundled asset page that compares the two
                // provider types.
                logTopic("Psychology vs. Psychiatry");
                Navigator.showWebContent(SelectPsychProviderTypeActivity.this, "Psychology vs. Psychiatry", "file:///android_asset/content/psychology_vs_psychiatry.html");
            }
        });
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected boolean showsDoneButton() {
        return true;
    }

    @Override
    protected String getScreenTitle() {
        return "PSYCH PROVIDER TYPE";
    }

    @Override
    protected int getFlowStepIndex() {
        // The step index is the position of SelectPatientActivity's simple name in activityStack.
        return activityStack.indexOf(SelectPatientActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means that coming back from either path starts again with psych mode off
        // and index 0, whatever the last tap set.
        searchState.setPsychMode(false);
        searchState.setSelectedProviderIndex(0);
    }
}
