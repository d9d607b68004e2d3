package com.solrador.android.patient.flow.visitation.scheduled;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.flow.visitation.intake.SelectPatientActivity;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.visit.AppointmentHelper;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.tracking.ScreenTracker;

public class ScheduleLCAppointmentActivity extends BaseActivity2 {

    private View scheduleAppointmentButton;
    /**
     * Built in onCreate; the schedule listener reads this field at click time, so it is set before
     * any click can arrive.
     */
    private AppointmentHelper appointmentHelper;

    @Override
    protected String getVideoId() {return "52P5mT8QNeE";}

    @Override
    protected View.OnClickListener getFabListener() {
        // Returning null gives the base class no floating action button listener from this screen.
        return null;
    }

    @Override
    protected boolean isHomeEnabled() {
        return true;
    }

    @Override
    protected String getScreenTitle() {
        // Returns whatever title the activity currently holds; this screen never calls setTitle,
        // so it stays the initial title.
        return getTitle().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_lc_appointment);

        scheduleAppointmentButton = findViewById(R.id.schedule_appointment);
        appointmentHelper = new AppointmentHelper(this, preferences, session, flowHelper);

        // Called after appointmentHelper is assigned; the listener itself only dereferences the
        // field when the button is tapped.
        setupScheduleAppointmentListener();

        findViewById(R.id.what_is_lc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("What's Lactation?");
                Navigator.openWebPage(
                        ScheduleLCAppointmentActivity.this,
                        "What is Lactation Consulting",
                        "file:///android_asset/content/lactation_overview.html"
                );
            }
        });

        findViewById(R.id.video_therapy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openWebPage(
                        ScheduleLCAppointmentActivity.this,
                        "Lactation Consulting through Video",
                        "file:///android_asset/content/lactation_video.html"
                );
            }
        });

        findViewById(R.id.what_we_treat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("What We Treat");
                // This row records both an action and a screen view, while the other rows record
                // at most an action.
                ScreenTracker.trackScreen(ScheduleLCAppointmentActivity.this, "What We Treat");
                Navigator.openWhatWeTreat(
                        ScheduleLCAppointmentActivity.this
                );
            }
        });

        findViewById(R.id.meet_our_doctors).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("Our Consultants");
                // Passes CallType.LC and false to Navigator.openProviderList.
                Navigator.openProviderList(ScheduleLCAppointmentActivity.this, CallType.LC,false);
            }
        });

        findViewById(R.id.pricing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("LC Pricing");
                Navigator.openWebPage(
                        ScheduleLCAppointmentActivity.this,
                        "Pricing",
                        BuildProperties.getBaseUrl() + "/marketing/pricing/lac_pricing/"
                );
            }
        });

        findViewById(R.id.learn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openLearnMore(ScheduleLCAppointmentActivity.this);
            }
        });

        // Provider id 0 and a null name are written on every onCreate, so a provider stored
        // earlier in flowHelper is cleared before scheduling from here.
        flowHelper.setProviderId(0);
        flowHelper.setProviderName(null);
    }

    private void setupScheduleAppointmentListener() {
        scheduleAppointmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs only if the gate passes; the flags passed here are true, true,
                // false with CallType.LC.
                appointmentHelper.withAuthGate(new AppointmentHelper.AuthGateCallback() {
                    @Override
                    public void onAuthGatePassed() {
                        // startActivity returns at once, so startFlow below runs before
                        // SelectPatientActivity is shown.
                        startActivity(new Intent(
                                ScheduleLCAppointmentActivity.this,
                                SelectPatientActivity.class
                        ));

                        // Login state picks the flow: LC_LOGGED_IN for a signed-in session, LC
                        // otherwise.
                        if (session.isLoggedIn()) {
                            flowHelper.startFlow(FlowHelper.Flow.LC_LOGGED_IN, screenTracker);
                        } else {
                            flowHelper.startFlow(FlowHelper.Flow.LC, screenTracker);
                        }
                    }
                }, true, true, false, CallType.LC);
            }
        });
    }
}
