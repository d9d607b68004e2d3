/*
 * Landing screen for psychology visits, shown under the title "Mental Health", with a schedule
 * button and several info rows. onCreate records a "PSYCHOLOGISTS" screen view, builds an
 * AppointmentHelper from the inherited preferences, session and flowHelper, wires the schedule
 * button, and points each row at a Navigator call: bundled HTML pages, a pricing page on the base
 * URL, the providers screen for CallType.PSYCH, or learn-more. It then clears the provider id and
 * name in flowHelper and sets the title last. Scheduling passes through
 * AppointmentHelper.withAuthGate, then opens SelectPatientActivity and starts the PSYCH flow that
 * matches the login state.
 */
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

public class SchedulePsychologistAppointmentActivity extends BaseActivity2 {

    private View scheduleAppointmentButton;
    private AppointmentHelper appointmentHelper;

    @Override
    protected String getVideoId() {return "FPGcrgpkaf0";}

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
        // After setTitle("Mental Health") at the end of onCreate this returns "Mental Health"; any
        // call made before that line gets the initial title instead.
        return getTitle().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_psychologist_appointment);
        // onCreate runs again whenever the activity is recreated, so each recreation logs another
        // screen view.
        ScreenTracker.trackScreen(this, "PSYCHOLOGISTS");
        scheduleAppointmentButton = findViewById(R.id.schedule_appointment);
        // The schedule listener reads this field only when the button is tapped, so assigning it
        // here in onCreate is enough.
        appointmentHelper = new AppointmentHelper(this, preferences, session, flowHelper);

        setupScheduleAppointmentListener();

        findViewById(R.id.what_to_expect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("What to Expect");
                Navigator.openWebPage(
                        SchedulePsychologistAppointmentActivity.this,
                        "What to Expect",
                        "file:///android_asset/content/what_to_expect.html"
                );
            }
        });

        findViewById(R.id.how_it_works).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("We Can Help");
                Navigator.openWebPage(
                        SchedulePsychologistAppointmentActivity.this,
                        "How We Can Help",
                        "file:///android_asset/content/psych_how_we_can_help.html"
                );
            }
        });

        findViewById(R.id.psychology_vs_psychiatry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("Psychology vs. Psychiatry");
                Navigator.openWebPage(
                        SchedulePsychologistAppointmentActivity.this,
                        "Psychology vs. Psychiatry",
                        "file:///android_asset/content/psychology_vs_psychiatry.html"
                );
            }
        });

        findViewById(R.id.meet_our_doctors).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("PSYCH PROVIDERS");
                // Uses Navigator.openProviders with CallType.PSYCH, where the lactation screen
                // calls openProviderList with an extra false argument.
                Navigator.openProviders(SchedulePsychologistAppointmentActivity.this,CallType.PSYCH);
            }
        });

        findViewById(R.id.pricing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAction("Psych Pricing");
                // The pricing row records both an action and a screen view before opening the
                // page.
                ScreenTracker.trackScreen(SchedulePsychologistAppointmentActivity.this, "Psych Pricing");
                Navigator.openWebPage(
                        SchedulePsychologistAppointmentActivity.this,
                        "Pricing",
                        BuildProperties.getBaseUrl() + "/marketing/pricing/psych_pricing/"
                );
            }
        });

        findViewById(R.id.learn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openLearnMore(SchedulePsychologistAppointmentActivity.this);
            }
        });

        // Provider id 0 and a null name are written on every onCreate, so a provider stored
        // earlier in flowHelper is cleared before scheduling from here.
        flowHelper.setProviderId(0);
        flowHelper.setProviderName(null);

        // Comes after every listener is wired; getScreenTitle reads this title from then on.
        setTitle("Mental Health");
    }

    private void setupScheduleAppointmentListener() {
        scheduleAppointmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gate receives true, true, true with CallType.PSYCH; the lactation screen
                // passes false as the third flag.
                appointmentHelper.withAuthGate(new AppointmentHelper.AuthGateCallback() {
                    @Override
                    public void onAuthGatePassed() {

                        // startActivity returns at once, so startFlow below runs before
                        // SelectPatientActivity is shown.
                        startActivity(new Intent(
                                SchedulePsychologistAppointmentActivity.this,
                                SelectPatientActivity.class
                        ));

                        // Login state picks the flow: PSYCH_LOGGED_IN for a signed-in session,
                        // PSYCH otherwise.
                        if (session.isLoggedIn()) {
                            flowHelper.startFlow(FlowHelper.Flow.PSYCH_LOGGED_IN, screenTracker);
                        } else {
                            flowHelper.startFlow(FlowHelper.Flow.PSYCH, screenTracker);
                        }
                    }

                }, true, true, true, CallType.PSYCH);
            }
        });
    }
}
