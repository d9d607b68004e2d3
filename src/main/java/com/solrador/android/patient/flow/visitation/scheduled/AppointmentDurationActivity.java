/*
 * Lets the user choose a visit length before the appointment calendar. It reads two call segments
 * from flowState, the lactation set in the LC flows and the default set otherwise, and labels two
 * buttons with their minutes and display price. A tap stores that segment in flowState and opens
 * the calendar with the provider id received here.
 */
package com.solrador.android.patient.flow.visitation.scheduled;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.CallSegment;

public class AppointmentDurationActivity extends BaseActivity {

    private Button twentyFiveButton;
    private Button fiftyButton;
    private FlowHelper.Flow flow;
    private int providerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_duration);

        //grab appropriate segments, etc.
        twentyFiveButton = (Button)findViewById(R.id.twenty_five_minutes);
        fiftyButton = (Button)findViewById(R.id.fifty_minutes);
        flow = flowState.getFlow();

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt gives 0 for a missing key, and 0 is passed on as "no chosen provider".
        if (extras != null) providerId = extras.getInt("selectedProviderId");
        // Both buttons index segments 0 and 1, so each segment array needs at least two entries.
        final CallSegment[] segments;
        switch (flow) {
            case LC:
            case LC_LOGGED_IN:
                segments = flowState.getLactationSegments();
                ((TextView)findViewById(R.id.heading)).setText("How long would you like to\nmeet with your lactation consultant?");
                break;
            default:
                segments = flowState.getDefaultSegments();
                break;
        }
        // Segment length is in seconds; for example, 1500 / 60 gives the label "25 minutes for "
        // followed by the display price.
        twentyFiveButton.setText(segments[0].getSegment_length()/60 + " minutes for " + segments[0].getDisplay_price());
        fiftyButton.setText(segments[1].getSegment_length()/60 + " minutes for " + segments[1].getDisplay_price());

        twentyFiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The segment must be stored before the calendar opens, because its loaders read
                // the selected segment length.
                flowState.selectSegment(segments[0]);
                AnalyticsTracker.track(context, getScreenName(), AnalyticsTracker.withValue("25"));
                Navigator.openAppointmentCalendar(AppointmentDurationActivity.this, providerId);
            }
        });
        fiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowState.selectSegment(segments[1]);
                AnalyticsTracker.track(context, getScreenName(), AnalyticsTracker.withValue("50"));
                Navigator.openAppointmentCalendar(AppointmentDurationActivity.this, providerId);
            }
        });
    }

    @Override
    protected boolean isHomeEnabled() {
        return true;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected int getFlowIndex() {
        return flowScreenNames.indexOf(AppointmentWindowActivity.class.getSimpleName());
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }
}
