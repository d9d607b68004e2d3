package com.solrador.android.patient.flow.profile.insurance.contract;

import android.view.View;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrador.android.patient.model.Payer;

/** What the payer list (InsuranceListView) asks of the screen that hosts it. */
public interface TakeInsuranceView {
    /** The keyboard for the search field [focusView]. */
    void showInputManagerSoft(View focusView);

    void onPayerSelected(Payer payer);

    /** An event of the list, with its action ([title]; null: none). */
    void trackEvent(String event, String title);

    /** The member skips adding an insurance ([isSkip]), or goes on with the payer shown. */
    void onSkipOrContinue(boolean isSkip);

    MixpanelAPI getTracker();
}
