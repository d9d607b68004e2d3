/*
 * Shows an employer-selection view as a coverage step in front of an intake flow, then routes
 * onward by care type. Searching for or picking an employer opens an eligibility screen with
 * request code 10201, and a successful return starts the matching intake. Skipping records the
 * skip in the session and starts intake directly. flowStep records whether the selection view is
 * the current step (2) or eligibility was launched (1), and onBackPressed uses it to choose
 * between leaving and restoring the view. A granted permission starts a chain of serviceability
 * check, account fetch and provider-id fetch that ends at provider selection.
 */
package com.solrador.android.patient.flow.profile.employer.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.flow.profile.employer.EmployerComponent;
import com.solrador.android.patient.flow.profile.insurance.DODServicePricingActivity;
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.ServiceabilityChecker;
import com.solrador.android.patient.flow.visitation.shared.presenter.ConfirmVisitPresenter;
import com.solrador.android.patient.model.CareType;
import com.solrador.android.patient.model.Employer;
import com.solrador.android.patient.model.ServiceabilityZippedResponse;
import com.solrador.android.patient.model.VisitType;
import com.solrador.android.patient.model.account.AccountInfo;
import com.solrador.android.patient.model.request.Base2Request;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import com.solrador.android.patient.net.service.MemberService;
import com.solrador.android.core.repository.AccountRepository;
import com.solrador.android.utils.Connectivity;
import com.solrador.android.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmployerShortcutActivity extends BaseActivity implements EmployerSelectionListener {

    /**
     * The injected selection view shown in presenterContainer. It is re-added on back when
     * flowStep is 1.
     */
    @Inject PresenterView presenterView;
    private EmployerSelectionPresenter selectionPresenter;
    private ServiceabilityChecker eligibilityChecker;
    private FrameLayout presenterContainer;
    /**
     * The value is 2 while the selection view is the current step and 1 after an employer search
     * or selection has opened eligibility.
     */
    int flowStep;
    @Inject MixpanelAPI tracker;
    @Inject AccountRepository accountRepository;
    @Inject dagger.Lazy<ConfirmVisitPresenter> accountInfoProvider;
    @Inject MemberService appointmentService;
    @Inject DataStoreHelper session;
    private int selectedProviderId;
    private CareType careType;
    private EmployerComponent coverageComponent;

    /**
     * The component is built on the first call and cached, so employerList is read only then.
     * onCreate calls this once, before injecting.
     */
    private EmployerComponent getCoverageComponent(ArrayList<Employer> employerList) {
        if (coverageComponent == null) {
            EmployerComponent.Builder builder = ((DoDApplication) getApplicationContext()).getAppComponent().employerComponentBuilder();
            builder.employerShortcutModule(new EmployerShortcutModule(this, this, employerList));
            coverageComponent = builder.build();
        }
        return coverageComponent;
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        // The base screen's next button, labelled with R.string.skip, runs the skip path.
        return this::onSkipClick;
    }

    @Override
    protected String getNextButtonText() {
        return getResources().getString(R.string.skip);
    }

    protected boolean isSkipEnabled() {
        return true;
    }

    protected String getSubtitle() {
        return "";
    }

    @Override
    public void onSearchEmployer() {
        flowStep = 1;
        trackAction("SEARCH");
        // Searching passes -1 where selection passes employer.pk, and both use request code 10201.
        Navigator.openEmployerEligibility(this, careType, -1, 10201);
    }

    @Override
    public void onEmployerSelected(Employer employer) {
        trackAction("SELECT");
        flowStep = 1;
        // The selection is recorded by name before the eligibility screen opens with the
        // employer's pk.
        selectionPresenter.selectEmployer(employer.name);
        Navigator.openEmployerEligibility(this, careType, employer.pk, 10201);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10201 continues, and any other result or code leaves the
        // screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10201:
                    switch (careType) {
                        case ON_DEMAND_VISIT:
                            // After eligibility, intake is started with
                            // DODServicePricingActivity.class, whereas skipToNextScreen passes
                            // this activity's class.
                            IntakeNavigator.get().startOnDemandVisit(this, DODServicePricingActivity.class);
                            break;
                        case MEDICAL_APPOINTMENT:
                            IntakeNavigator.get().startMedicalAppointment(this, DODServicePricingActivity.class, selectedProviderId);
                            break;
                        case BH_APPOINTMENT:
                            IntakeNavigator.get().startBehavioralHealthAppointment(this, DODServicePricingActivity.class, 0, selectedProviderId);
                            break;
                        default:
                            // Care types with no intake branch, including CareType.UNKNOWN, return
                            // result code 2 to the caller.
                            setResult(2);
                            finish();
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: after onEmployerSelected sets flowStep to 1, the first back press re-adds the
        // selection view and sets 2, and the next one records SKIP and leaves.
        if (flowStep == 2) {
            trackAction("SKIP");
            super.onBackPressed();
        } else {
            flowStep = 2;
            // Emptying the container first matters because presenterView is still attached there
            // from onCreate, and adding a view that already has a parent throws.
            presenterContainer.removeAllViews();
            presenterContainer.addView(presenterView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_shortcut);
        eligibilityChecker = new ServiceabilityChecker(this);

        getSupportActionBar().setTitle(R.string.coverage_txt);
        selectionPresenter = new EmployerSelectionPresenter(tracker);
        flowStep = 2;
        // Missing extras leave careType as CareType.UNKNOWN and selectedProviderId as 0, and that
        // care type sends skips and eligibility returns down the default branches.
        ArrayList<Employer> employerList = getIntent().getParcelableArrayListExtra("employer_list_key");
        selectedProviderId = getIntent().getIntExtra("selectedProviderId", 0);
        careType = getIntent().hasExtra("care_type") ? (CareType) getIntent().getExtras().get("care_type")
                : CareType.UNKNOWN;
        // Injection fills presenterView, so it must run before the view is added to the container
        // below.
        getCoverageComponent(employerList).inject(this);

        AnalyticsTracker.track(tracker, "SMART ELIGIBILITY", AnalyticsTracker.actionProperties("FLOW"));

        presenterContainer = findViewById(R.id.presenter_view_container);
        presenterContainer.addView(presenterView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Connectivity.getPermissionRequestCode()) {
            // An empty grantResults, as when the request is interrupted, is ignored, and so is a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkEligibility();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void trackAction(String actionName) {
        AnalyticsTracker.track(tracker, "SMART ELIGIBILITY ACTION", AnalyticsTracker.actionProperties(actionName));
    }

    private void onSkipClick(View v) {
        skipToNextScreen();
    }

    public void skipToNextScreen() {
        trackAction("SKIP");
        // The skip is stored in the session before navigating, for every care type.
        session.setEligibilitySkipped(true);
        switch (careType) {
            case ON_DEMAND_VISIT:
                IntakeNavigator.get().startOnDemandVisit(this, EmployerShortcutActivity.this.getClass());
                break;
            case MEDICAL_APPOINTMENT:
                IntakeNavigator.get().startMedicalAppointment(this, EmployerShortcutActivity.this.getClass(), selectedProviderId);
                break;
            case BH_APPOINTMENT:
                IntakeNavigator.get().startBehavioralHealthAppointment(this, EmployerShortcutActivity.this.getClass(), 0, selectedProviderId);
                break;
            default:
                // The default branch returns result code 3 with the provider id, which differs
                // from the 2 used after eligibility or account loading.
                Intent intent = new Intent();
                intent.putExtra("selectedProviderId", selectedProviderId);
                setResult(3, intent);
                finish();
                break;
        }
    }

    private void checkEligibility() {
        // Loading stays on until account info arrives or a step fails. The work happens in
        // doOnSuccess and doOnError, and the empty subscribe consumers only start the chain and
        // absorb errors so RxJava does not treat them as unhandled.
        setLoading(true);
        eligibilityChecker.checkServiceability(false, false, false, null, careType)
                .doOnSuccess(this::onServiceabilityLoaded)
                .doOnError(this::onServiceabilityError)
                .subscribe(result -> { }, error -> { });
    }

    private void onServiceabilityError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    private void onServiceabilityLoaded(ServiceabilityZippedResponse serviceabilityZippedResponse) throws Exception {
        accountRepository.getAccountInfo(false)
                .doOnSuccess(this::onAccountInfo)
                .doOnError(this::onAccountError)
                .subscribe(result -> { }, error -> { });
    }

    private void onAccountError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    private void onAccountInfo(AccountInfo accountInfo) throws Exception {
        // Loading is turned off before provider ids are requested, so that last request runs
        // without the indicator. Care types outside the three intakes return result code 2
        // instead.
        setLoading(false);
        switch (careType) {
            case ON_DEMAND_VISIT:
            case MEDICAL_APPOINTMENT:
            case BH_APPOINTMENT:
                appointmentService.getProviderIds(new Base2Request())
                        .compose(RxSchedulers.applySchedulers())
                        .doOnSuccess(this::onProvidersLoaded)
                        .doOnError(this::onProvidersError)
                        .subscribe(result -> { }, error -> { });
                break;
            default:
                setResult(2);
                finish();
                break;
        }
    }

    private void onProvidersLoaded(List providers) throws Exception {
        openNextScreen((ArrayList<Integer>) providers);
    }

    private void onProvidersError(Throwable throwable) throws Exception {
        // A provider failure still opens provider selection, just with an empty list.
        openNextScreen(new ArrayList<>());
    }

    private void openNextScreen(ArrayList<Integer> providerList) {
        Navigator.openProviderSelection(this, false, providerList, selectedProviderId, careType, VisitType.Unknown, -1, null);
    }
}
