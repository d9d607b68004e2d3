/*
 * Asks the employer cover question with yes, not sure and no buttons, and logs each answer under
 * the screen name "EMPLOYER COVER" before moving the flow on through Navigator. An intent extra
 * SKIP_ACTIVITY set to true bypasses the question entirely. Yes and not sure share one forward
 * path chosen by login state, while no uses the plain next-step call and records the cover as
 * seen.
 */
package com.solrador.android.patient.flow.visitation.shared;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.Navigator;

public class ReferralActivity extends BaseActivity {

    private Button yesButton;
    private Button noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);

        // On the skip path the buttons get no listeners, and finish() closes this screen right
        // after advancing, so it does not stay on the back stack.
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
        AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.actionProperties("YES"));

        goToNextScreen();
    }

    void onNotSureClicked(View view) {
        AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.actionProperties("NOT SURE"));

        goToNextScreen();
    }

    /**
     * "No" takes the other path from "Yes" and "Not sure". It goes on to the next step directly and
     * marks the employer cover seen. The other two answers go on through Navigator.startNextStep.
     */
    void onNoClicked(View view) {
        AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.actionProperties("NO"));

        skipFlow();
        dataStore.setCoverSeen(true);
    }

    private void goToNextScreen() {
        // A logged-in session uses the three-argument overload, while a guest uses the
        // seven-argument one, which differs in having its second flag set to true.
        if (session.isLoggedIn()) {
            Navigator.startNextStep(this, false, false);
        } else {
            Navigator.startNextStep(this, false, true, false,
                    false, false, false);
        }
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "EMPLOYER COVER";
    }

    private void skipFlow() {
        Navigator.goToNextStep(this);
    }
}
