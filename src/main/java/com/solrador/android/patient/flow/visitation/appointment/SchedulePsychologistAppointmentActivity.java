/*
 * Landing screen for psychologist scheduling. The schedule button first checks a connectivity
 * permission, then runs a serviceability check for psych care. When that check emits, it starts a
 * BH_APPOINTMENT visit with provider 0 and an unknown visit type. Other entries open informational
 * pages, the psych provider list, or pricing, whose row is shown only when the account enables
 * pricing. If the permission must be requested, onRequestPermissionsResult resumes scheduling once
 * it is granted.
 */
package com.solrador.android.patient.flow.visitation.appointment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.ServiceabilityChecker;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.CareType;
import com.solrador.android.patient.model.ServiceabilityZippedResponse;
import com.solrador.android.patient.model.VisitType;

import javax.inject.Inject;

import com.solrador.android.patient.config.UrlConfig;
import com.solrador.android.core.repository.AccountRepository;
import com.solrador.android.utils.Connectivity;

public class SchedulePsychologistAppointmentActivity extends BaseActivity {

    @Inject AccountRepository settings;
    @Inject DataStoreHelper sessionData;

    private ServiceabilityChecker serviceabilityChecker;
    private View scheduleButton;

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        return null;
    }

    @Override
    protected String getScreenName() {
        // Uses the current title, so the screen name follows any change to the title.
        return getTitle().toString();
    }

    @Override
    protected String getVideoId() {
        return "FPGcrgpkaf0";
    }

    private void bindScheduleClick() {
        this.scheduleButton.setOnClickListener(this::onScheduleClicked);
    }

    //region Click Listeners

    private void onScheduleClicked(View view) {
        // When checkPermission returns false nothing happens here. Scheduling then resumes only
        // from onRequestPermissionsResult with the same request code.
        if (Connectivity.checkPermission(this, Connectivity.getRequestCode())) {
            startPsychScheduling();
        }
    }

    private void openTranscript(View view) {
        Navigator.openWebPage(this,
                getString(R.string.video_transcript_title),
                "https://homescreen-assets.example/Transcripts/mental_health_card.html");
    }

    private void openWhatToExpect(View view) {
        trackTap("What to Expect");
        Navigator.openWebPage(this,
                getString(R.string.what_to_expect),
                "file:///android_asset/content/what_to_expect.html");
    }

    /**
     * Delegates to the public static helper, which any Context can call to open the same page.
     */
    private void openHowItWorks(View view) {
        trackTap("We Can Help");
        showHowWeCanHelp(this);
    }

    private void openTherapistVsPsychiatrist(View view) {
        trackTap("Therapist vs. Psychiatrist");
        Navigator.openWebPage(this,
                getString(R.string.therapist_vs_psychiatrist),
                "file:///android_asset/content/help_me_choose_psych.html");
    }

    private void openPsychProviders(View view) {
        trackTap("PSYCH PROVIDERS");
        Navigator.openCallType(this, CallType.PSYCH);
    }

    private void openPsychPricing(View view) {
        trackTap("Psych Pricing");
        // Coverage types 1, 4 and 5 open the in-app pricing screen. Every other value, including
        // 0, opens the psych pricing page under the configured base URL.
        final int insuranceCoverageType = this.settings.getInsuranceCoverageType();

        if (insuranceCoverageType == 1 || insuranceCoverageType == 4 || insuranceCoverageType == 5) {
            Navigator.openPricing(this);
        } else {
            Navigator.openWebPage(this,
                    getString(R.string.title_pricing),
                    UrlConfig.getBaseUrl() + "/marketing/pricing/psych_pricing/");
        }
    }

    /**
     * Only the emission matters here; the response content is never inspected before the visit
     * starts.
     */
    private void onServiceabilityChecked(ServiceabilityZippedResponse unused) throws Exception {
        Navigator.startVisit(this, 0, VisitType.Unknown, CareType.BH_APPOINTMENT);
    }

    //endregion

    //region Static Helpers

    public static void showHowWeCanHelp(Context context) {
        Navigator.openWebPage(context,
                context.getString(R.string.how_we_can_help),
                "file:///android_asset/content/psych_how_we_can_help.html");
    }

    //endregion

    private void startPsychScheduling() {
        // Each call creates a new subscription, so a repeated tap or a later permission grant runs
        // a fresh check.
        serviceabilityChecker.checkServiceability(true, true, true, CallType.PSYCH, CareType.BH_APPOINTMENT)
                .subscribe(this::onServiceabilityChecked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_psychologist_appointment);

        ((DoDApplication) getApplication()).getAppComponent().inject(this);

        this.scheduleButton = findViewById(R.id.schedule_appointment);
        // Created after injection and before bindScheduleClick, so the click handler always has a
        // checker.
        this.serviceabilityChecker = new ServiceabilityChecker(this);

        this.bindScheduleClick();

        findViewById(R.id.see_transcript_for_video).setOnClickListener(this::openTranscript);
        findViewById(R.id.what_to_expect).setOnClickListener(this::openWhatToExpect);
        findViewById(R.id.how_it_works).setOnClickListener(this::openHowItWorks);
        findViewById(R.id.therapy_vs_psychiatry).setOnClickListener(this::openTherapistVsPsychiatrist);
        findViewById(R.id.meet_our_doctors).setOnClickListener(this::openPsychProviders);

        // The pricing row is hidden unless pricing is enabled, but its click handler is bound
        // either way.
        findViewById(R.id.pricing).setVisibility(this.settings.isPricingEnabled() ? View.VISIBLE : View.GONE);
        findViewById(R.id.pricing).setOnClickListener(this::openPsychPricing);

        // Clears any psych provider chosen earlier each time this screen is created.
        this.sessionData.setSelectedPsychProvider(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Resumes scheduling only for this request code when the first result is 0, the platform's
        // granted value. A denied or empty result does nothing.
        if (requestCode == Connectivity.getRequestCode() && grantResults.length > 0 && grantResults[0] == 0) {
            startPsychScheduling();
        }

    }
}
