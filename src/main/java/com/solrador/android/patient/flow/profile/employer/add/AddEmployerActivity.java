/*
 * Asks whether an employer, health care provider or pharmacy referred the patient, and runs the
 * eligibility check for that referral in an embedded web page with JavaScript enabled. Two intent
 * booleans pick the mode, which sets the title, the heading, the page address and where the flow
 * goes after success. The page reports its outcome by navigating to special https addresses, which
 * the nested web view client matches against the static patterns and stops from loading. A
 * success, or an agreement or multicare answer, first reloads agreements behind a progress
 * indicator and only navigates once they are loaded. A cancel leaves the flow at once.
 */
package com.solrador.android.patient.flow.profile.employer.add;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.AgreementFlowHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.appointment.AppointmentHelper;
import com.solrador.android.patient.model.AgreementType;
import com.solrador.android.patient.model.PartnerInfo;

public class AddEmployerActivity extends BaseActivity {

    /**
     * Each pattern is case-insensitive and is tested with find, so it matches anywhere in the
     * address. The eligible and canceled patterns allow one optional trailing question mark, and
     * the other three capture whatever follows the slash.
     */
    public static final java.util.regex.Pattern eligiblePattern = java.util.regex.Pattern.compile("(?i)https://userwaseligible/\\??");
    public static final java.util.regex.Pattern canceledPattern = java.util.regex.Pattern.compile("(?i)https://usercanceled/\\??");
    public static final java.util.regex.Pattern agreementYesPattern = java.util.regex.Pattern.compile("(?i)https://agreement_yes/(.*)");
    public static final java.util.regex.Pattern agreementNoPattern = java.util.regex.Pattern.compile("(?i)https://agreement_no/(.*)");
    public static final java.util.regex.Pattern multicareNoPattern = java.util.regex.Pattern.compile("(?i)https://user_multicare_no/(.*)");
    private WebView webView;
    private View webContainer;

    private Button yesButton;
    private Button noButton;

    private TextView headingView;
    /**
     * Built in onCreate from the shared resources; in this class it is used only to start a
     * refresh when eligibility succeeds.
     */
    AppointmentHelper tracker;
    /**
     * Both flags are read once in onCreate. If both are set, the title, heading and page follow
     * practice, but the web client's success branch tests pharmacy first.
     */
    boolean isForPractice;
    boolean isForPharmacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_employer);

        headingView = (TextView) findViewById(R.id.heading);

        // A missing extra counts as false, so with no extras the screen runs in employer mode.
        isForPractice = getIntent().getExtras() != null && getIntent().getBooleanExtra("IS_FOR_MEDICAL_PRACTICE", false);
        isForPharmacy = getIntent().getExtras() != null && getIntent().getBooleanExtra("IS_FOR_PHARMACY", false);

        yesButton = (Button) findViewById(R.id.yes);
        noButton = (Button) findViewById(R.id.no);
        webContainer = findViewById(R.id.employer_web_container);
        webView = (WebView) findViewById(R.id.web_view);
         tracker = new AppointmentHelper(this, patientSummaryResource, partnerSecretsResource, patientProfileResource);

        setupToolbar();

        // webview settings
        webView.getSettings().setJavaScriptEnabled(true);
        // The page loads straight away; the yes button later reloads it from scratch.
        loadEligibilityPage();

        yesButton.setOnClickListener(this::onYesClicked);
        // No records the answer and goes back without touching the web page.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.withAnswer("No"));
                onBackPressed();
            }
        });
        // Employer mode keeps the activity's default title and only changes the heading.
        if(isForPractice){
            setTitle("Add Health Care Provider");
            headingView.setText("Did your Health Care Provider refer you to Helix Care?");
        }else if(isForPharmacy){
            setTitle("Add Pharmacy");
            headingView.setText("Did your Pharmacy refer you to Helix Care?");
        }else{
            headingView.setText("Did your Employer refer you to Helix Care?");
        }

    }

    /**
     * Records the Yes answer, then runs loadEligibilityPage again, which shows the web container,
     * installs fresh clients and reloads the page.
     */
    void onYesClicked(View view) {
        AnalyticsTracker.track(analytics, getScreenName(), AnalyticsTracker.withAnswer("Yes"));
        loadEligibilityPage();
    }

    /**
     * Returning true keeps the web view from loading a matched address; false lets any other
     * address load normally.
     */
    private class AddEmployerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (eligiblePattern.matcher(url).find()) {
                // no-op callback
                tracker.refresh(() -> { }, false, false, false, null);
                // Pharmacy is tested before practice here, unlike elsewhere in the class, so when
                // both extras are set this branch follows pharmacy.
                if(isForPharmacy){
                    showProgress(true);
                    AgreementFlowHelper.loadAgreements(partnerSecretsResource, patientSummaryResource, patientProfileResource, analytics, new AgreementFlowHelper.AgreementCallback() {
                        @Override
                        public void onLoaded() {
                            showProgress(false);
                            Navigator.openNextScreen((Context) AddEmployerActivity.this, false);
                        }
                    });
                }else if(isForPractice){
                    showProgress(true);
                    AgreementFlowHelper.loadAgreements(partnerSecretsResource, patientSummaryResource, patientProfileResource, analytics, new AgreementFlowHelper.AgreementCallback() {
                        @Override
                        public void onLoaded() {
                            showProgress(false);
                            Navigator.openPracticeAdded(AddEmployerActivity.this);
                        }
                    });
                }else {
                    // Employer mode: with no partner info yet, the navigator loads the partner and
                    // continues; otherwise agreements are loaded first and the next screen depends
                    // on the flow.
                    final PartnerInfo partnerInfo = patientProfileResource.getPartnerInfo();
                    if (partnerInfo == null) {
                        // No partner object
                        showProgress(true);
                        Navigator.loadPartnerAndContinue(AddEmployerActivity.this, partnerSecretsResource, patientSummaryResource, patientProfileResource, analytics, true, true);
                    }else {
                        // During sign-up, the partner's health-use flag, read from the partner
                        // info captured above, decides between the health agreement screen and
                        // leaving the flow.
                        if (patientProfileResource.getFlow() == FlowHelper.Flow.SIGNUP) {
                            showProgress(true);
                            AgreementFlowHelper.loadAgreements(partnerSecretsResource, patientSummaryResource, patientProfileResource, analytics, new AgreementFlowHelper.AgreementCallback() {
                                @Override
                                public void onLoaded() {
                                    showProgress(false);
                                    if(partnerInfo.isUse_of_health()){
                                        Navigator.openAgreement(AddEmployerActivity.this, AgreementType.HEALTH);
                                    }else {
                                        Navigator.exitFlow((Context) AddEmployerActivity.this);
                                    }
                                }
                            });
                        } else {
                            showProgress(true);
                            AgreementFlowHelper.loadAgreements(partnerSecretsResource, patientSummaryResource, patientProfileResource, analytics, new AgreementFlowHelper.AgreementCallback() {
                                @Override
                                public void onLoaded() {
                                    showProgress(false);
                                    Navigator.openNextScreen((Context) AddEmployerActivity.this, false);
                                }
                            });
                        }
                    }
                }
                return true;
            } else if (canceledPattern.matcher(url).find()) {
                Navigator.exitFlow((Context) AddEmployerActivity.this);
                return true;
            } else if (agreementYesPattern.matcher(url).find() || agreementNoPattern.matcher(url).find() || multicareNoPattern.matcher(url).find()) {
                showProgress(true);
                AgreementFlowHelper.loadAgreements(partnerSecretsResource, patientSummaryResource, patientProfileResource, analytics, new AgreementFlowHelper.AgreementCallback() {
                    @Override
                    public void onLoaded() {
                        showProgress(false);
                        Navigator.openNextScreen((Context) AddEmployerActivity.this, false);
                    }
                });
                return true;
            }

            return false;
        }
    }

    @Override
    protected String getScreenTitle() {
        // Same order as onCreate: practice first, then pharmacy, otherwise employer.
        return isForPractice ? "Add Health Care Provider" : isForPharmacy ? "Add Pharmacy" : "Add Employer";
    }

    /**
     * Example: in pharmacy mode the address is the configured base URL followed by
     * /eligibility/practice/?referral_type=pharmacy, so it uses the practice page with a referral
     * type in place of the v=3 query.
     */
    private void loadEligibilityPage() {
        final String url;
        if(isForPractice) {
            url = BuildProperties.getBaseUrl() + "/eligibility/practice/?v=3";
        }else if(isForPharmacy){
            url = BuildProperties.getBaseUrl() + "/eligibility/practice/?referral_type=pharmacy";
        }else{
            url = BuildProperties.getBaseUrl() + "/eligibility/?v=3";
        }

        webContainer.setVisibility(View.VISIBLE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, int newProgress) {
                // Progress runs from 0 to 100. Below 90 the indicator is shown and above 90 it is
                // hidden, while exactly 90 leaves it as it was.
                if (newProgress < 90) {
                    showProgress(true);
                }
                if (newProgress > 90) {
                    showProgress(false);
                }
            }
        });
        // The client is set before loadUrl so that the first navigation is already intercepted.
        webView.setWebViewClient(new AddEmployerWebViewClient());
        webView.loadUrl(url);
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected boolean isSkippable() {
        return false;
    }

    @Override
    protected String getSkipLabel() {
        return getResources().getString(R.string.skip);
    }

    @Override
    protected View.OnClickListener getSkipClickListener() {
        return this::onSkipClicked;
    }

    void onSkipClicked(View view) {
        // Continues the flow with the session held by the base activity.
        Navigator.continueFlow(AddEmployerActivity.this, session);
    }

    @Override
    protected String getToolbarTitle() {
        // Follows the title set in onCreate; in employer mode that is the activity's default
        // title.
        return getTitle().toString();
    }

    @Override
    protected int getTextColor() {
        return getResources().getColor(R.color.dark_text_color);
    }
}
