package com.solrador.android.patient.flow.visitation.shared;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FlowLauncher;
import com.solrador.android.patient.misc.Navigator;

public class ReferralActivity extends BaseActivity2 {

    private Button yesButton;
    private Button noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);

        // When the SKIP_ACTIVITY extra is true, this screen never shows. It moves straight to the
        // next flow step and closes, and the button listeners are never attached. The getExtras()
        // null check runs before the flag is read.
        if (getIntent().getExtras() != null && getIntent().getBooleanExtra("SKIP_ACTIVITY", false)) {
            skipFlow();
            finish();
        } else {
            yesButton.setOnClickListener(this::onYesClicked);
            findViewById(R.id.not_sure).setOnClickListener(this::onNotSureClicked);
            noButton.setOnClickListener(this::onNoClicked);
        }
    }

    void onYesClicked(View view) {
        AnalyticsTracker.track(screenName, getFlowName(), AnalyticsTracker.actionProperties("YES"));

        goToNextScreen();
    }

    void onNotSureClicked(View view) {
        AnalyticsTracker.track(screenName, getFlowName(), AnalyticsTracker.actionProperties("NOT SURE"));

        goToNextScreen();
    }

    /**
     * "No" takes the other path from "Yes" and "Not sure". It leaves through FlowLauncher and
     * marks the flow session finished. The other two answers stay in the flow through Navigator.
     */
    void onNoClicked(View view) {
        AnalyticsTracker.track(screenName, getFlowName(), AnalyticsTracker.actionProperties("NO"));

        skipFlow();
        flowSession.setFinished(true);
    }

    private void goToNextScreen() {
        // Logged-in and logged-out sessions call different startNextStep overloads.
        if (session.isLoggedIn()) {
            Navigator.startNextStep(this, false, false);
        } else {
            Navigator.startNextStep(this, false, true, false,
                    false, false, false);
        }
    }

    @Override
    protected boolean allowsBack() {
        return true;
    }

    @Override
    protected String getTrackingName() {
        return "EMPLOYER COVER";
    }

    private void skipFlow() {
        FlowLauncher.launchNext(this, flowSession);
    }
}
