/*
 * Lets the member pick a medical doctor, a pediatrician or a psychologist, then opens the matching
 * scheduling flow once AppointmentHelper's auth gate calls onReady. Checking a radio button
 * submits at once through the group's change listener. The Done button runs the same submit only
 * after making sure something is checked. onCreate first resets shared search state so the next
 * flow starts fresh: provider search is turned off, the selected provider index goes to 0 and the
 * cached doctor bios are cleared. Each branch records an analytics event with the chosen type and
 * calls searchState.startFlow inside onReady.
 */
package com.solrador.android.patient.flow.shared.provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.intake.SelectPatientActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.visit.AppointmentHelper;
import com.solrador.android.patient.model.CallType;

public class SelectProviderActivity extends BaseActivity {

    private RadioButton mdRadio;
    private RadioButton pediatricianRadio;
    private RadioButton psychologistRadio;

    /**
     * Built in onCreate from this activity's api, auth and searchState; every branch of
     * submitSelection goes through its startCall.
     */
    private AppointmentHelper appointmentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_provider);

        mdRadio = (RadioButton) findViewById(R.id.medical_doctor);
        pediatricianRadio = (RadioButton) findViewById(R.id.pediatrician);
        psychologistRadio = (RadioButton) findViewById(R.id.psychologist);

        appointmentHelper = new AppointmentHelper(this, api, auth, searchState);

        searchState.setProviderSearchEnabled(false);

        RadioGroup group = (RadioGroup) findViewById(R.id.provider_type);
        // Any change in the group submits immediately, so the Done button is a second route to the
        // same submit.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                submitSelection();
            }
        });

        searchState.setSelectedProviderIndex(0);
        searchState.setDoctorBios(null);
    }

    /**
     * Only the psychologist button ever carries the error, so only its error is cleared.
     */
    private void clearError() {
        psychologistRadio.setError(null);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    private void validateSelection() {
        clearError();

        View focusView = null;
        boolean cancel = false;

        // When none of the three is checked, the error is placed on the psychologist button, that
        // button takes focus, and submit is skipped.
        if(!mdRadio.isChecked() && !pediatricianRadio.isChecked() && !psychologistRadio.isChecked()) {
            psychologistRadio.setError("Provider type should be selected");
            focusView = psychologistRadio;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            submitSelection();
        }
    }

    private void submitSelection() {

        // Checked in the order md, pediatrician, psychologist. If none is checked, for example
        // after the group is cleared, no branch runs and nothing happens.
        if(mdRadio.isChecked()) {
            AnalyticsTracker.track(screenName, getEventName(), AnalyticsTracker.params("md"));

            // Every branch passes the same three true flags; only the call type differs, and the
            // pediatrician branch also uses MD.
            appointmentHelper.startCall(new AppointmentHelper.AuthGateCallback() {
                @Override
                public void onReady() {
                    // Medical doctors skip the schedule flow and go straight to patient selection,
                    // always under SCHEDULE_APPOINTMENT whether or not the member is logged in.
                    Intent intent = new Intent(SelectProviderActivity.this, SelectPatientActivity.class);
                    startActivity(intent);

                    searchState.startFlow(FlowHelper.Flow.SCHEDULE_APPOINTMENT, screenName);
                }
            }, true, true, true, CallType.MD);

        } else if(pediatricianRadio.isChecked()) {

            AnalyticsTracker.track(screenName, getEventName(), AnalyticsTracker.params("pediatrician"));

            appointmentHelper.startCall(new AppointmentHelper.AuthGateCallback() {
                @Override
                public void onReady() {
                    // Pediatrician opens the schedule flow with true, and psychologist with false;
                    // the login state picks the logged-in or plain variant of the flow.
                    Navigator.showScheduleFlow(SelectProviderActivity.this, true);
                    if (auth.isLoggedIn()) {
                        searchState.startFlow(FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN, screenName);
                    } else {
                        searchState.startFlow(FlowHelper.Flow.SCHEDULE_APPOINTMENT, screenName);
                    }

                }
            }, true, true, true, CallType.MD);
        } else if(psychologistRadio.isChecked()) {

            AnalyticsTracker.track(screenName, getEventName(), AnalyticsTracker.params("mental health"));

            appointmentHelper.startCall(new AppointmentHelper.AuthGateCallback() {
                @Override
                public void onReady() {
                    // Psychologist uses the PSYCH flows rather than the schedule-appointment ones,
                    // again choosing the variant by login state.
                    Navigator.showScheduleFlow(SelectProviderActivity.this, false);
                    if (auth.isLoggedIn()) {
                        searchState.startFlow(FlowHelper.Flow.PSYCH_LOGGED_IN, screenName);
                    } else {
                        searchState.startFlow(FlowHelper.Flow.PSYCH, screenName);
                    }
                }
            }, true, true, true, CallType.PSYCH);
        }
    }

    @Override
    protected View.OnClickListener getDoneClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateSelection();
            }
        };
    }

    @Override
    protected boolean showsDoneButton() {
        return true;
    }

    @Override
    protected String getScreenTitle() {
        // The screen title reported to the base class is the activity's own title text.
        return getTitle().toString();
    }
}
