/*
 * Lists provider bios for the current flow and opens a bio's detail screen when one is tapped.
 * When the intent carries extras, the bios come from their "doctorBios" entry. Otherwise they are
 * fetched: lactation bios for the LC flows, and location-based bios around the search coordinates
 * within getRadius() for every other flow. Either way showBios renders the list or, when it is
 * empty, records a no-appointments event and shows a dialog whose confirm finishes the screen.
 * Heading text and titles depend on the flow and on searchState's psych mode.
 */
package com.solrador.android.patient.flow.shared.provider;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.DoctorBioAdapter;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.scheduled.AppointmentWindowActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.DoctorBio;
import com.solrador.android.patient.tracking.ApiCallback;

import java.util.Arrays;

public class SelectProviderBioActivity extends BaseActivity {
    private ListView bioList;
    private DoctorBio[] bios;

    /**
     * Captured once in onCreate; showBios and getScreenTitle read this copy rather than asking
     * searchState again.
     */
    private FlowHelper.Flow flow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_provider_bio);

        flow = searchState.getFlow();

        // LC flows take precedence over psych mode for the heading and title; when neither
        // applies, the layout's own text and title stay.
        if(flow == FlowHelper.Flow.LC || flow == FlowHelper.Flow.LC_LOGGED_IN) {
            ((TextView) findViewById(R.id.select_text)).setText("Please select a lactation consultant:");
            setTitle("Select Consultant");
        } else if(searchState.isPsychMode()) {
            ((TextView) findViewById(R.id.select_text)).setText("Choose a provider for your initial visit:");
            setTitle("Choose Psychiatrist");
        }

        bioList = (ListView) findViewById(R.id.psych_list);
        int radius = getRadius();

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // bios arrive as a Parcelable[] and are copied into a typed array
            Parcelable[] rawBios = (Parcelable[]) extras.get("doctorBios");
            // Every element must be a DoctorBio, otherwise Arrays.copyOf throws
            // ArrayStoreException.
            bios = Arrays.copyOf(rawBios, rawBios.length, DoctorBio[].class);
        }

        // bios stays null only when the intent had no extras. In that case a fetch runs and
        // showBios waits for the callback.
        if(bios == null) {

            // The loading indicator stays up until one of the two callbacks hides it.
            showLoading(true);

            FlowHelper.Flow flow = searchState.getFlow();

            if(flow == FlowHelper.Flow.LC || flow == FlowHelper.Flow.LC_LOGGED_IN) {
                api.fetchLactationBios(new ApiCallback<DoctorBio[]>() {
                    @Override
                    protected void onError(Throwable throwable) {
                        // On error the loading indicator is hidden and a dialog is shown. Confirming
                        // it finishes this screen.
                        showLoading(false);
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(DoctorBio[] doctorBios) {
                        showLoading(false);
                        // Stored in the field before showBios, because showBios and the item tap
                        // handler both read bios.
                        bios = doctorBios;
                        showBios();
                    }
                });
            } else {
                // Non-LC flows search around the stored latitude and longitude within the radius,
                // and pass psych mode on to the request.
                api.fetchBios(searchState.getLatitude(), searchState.getLongitude(), 0, radius, searchState.isPsychMode(), new ApiCallback<DoctorBio[]>() {
                    @Override
                    protected void onError(Throwable throwable) {
                        showLoading(false);
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(DoctorBio[] doctorBios) {
                        showLoading(false);

                        bios = doctorBios;
                        showBios();
                    }
                });
            }
        } else {
            showBios();
        }
    }

    /** Tells the member the providers could not be loaded; confirming finishes this screen. */
    private void showLoadError() {
        DialogHelper.showDialog(this,
                "WE'RE\nSORRY",
                "We were unable to load providers right now. Please try again later.",
                "Okay",
                null,
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }, null, true, null);
    }

    private void showBios() {
        // A null result and an empty result both lead to the sorry dialog, and confirming it
        // finishes the screen.
        if(bios == null || bios.length == 0) {

            String doctorType;
            // doctorType only labels the analytics event: "Lactation" for LC flows, otherwise
            // psych mode chooses between the two other labels.
            if(flow == FlowHelper.Flow.LC || searchState.getFlow() == FlowHelper.Flow.LC_LOGGED_IN) {
                doctorType = "Lactation";
            } else {
                doctorType = searchState.isPsychMode() ? "Psychiatrist" : "Psychologist";
            }
            AnalyticsTracker.track(screenName, "NO APPOINTMENTS AVAILABLE", AnalyticsTracker.params("PROVIDER", doctorType));

            DialogHelper.showDialog(this,
                    "WE'RE\nSORRY",
                    "We're sorry but there are no providers currently available to see you in your state. We encourage you to check back again as we expand our practice in your state.",
                    "Okay",
                    null,
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, true, null);
        } else {

            bioList.setAdapter(new DoctorBioAdapter(this, bios));

            bioList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The detail screen gets the tapped bio together with this screen's own
                    // extras, which may be null.
                    Navigator.showBioDetail(SelectProviderBioActivity.this, bios[position], getIntent().getExtras());
                }
            });
        }
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected View.OnClickListener getDoneClickListener() {
        return null;
    }

    @Override
    protected int getFlowStepIndex() {
        // The step index is the position of AppointmentWindowActivity's simple name in
        // activityStack.
        return activityStack.indexOf(AppointmentWindowActivity.class.getSimpleName());
    }

    @Override
    protected boolean showsDoneButton() {
        return true;
    }

    @Override
    protected String getScreenTitle() {
        // Mirrors the wording chosen in onCreate, and also names a psychologist title when psych
        // mode is off.
        if(flow == FlowHelper.Flow.LC || flow == FlowHelper.Flow.LC_LOGGED_IN) {
            return "Select Consultant";
        } else {
            return searchState.isPsychMode() ? "CHOOSE PSYCHIATRIST" : "Choose Psychologist";
        }
    }
}
