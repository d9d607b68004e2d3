/*
 * Hosts an insurance web page and turns its navigation to special outcome URLs into app actions.
 * onCreate reads the page URL and flow options from the intent and injects dependencies.
 * setupWebView then installs the progress and URL handlers and loads the page. Outcomes that
 * accept coverage run a chain: loading dialog, account info, serviceability check, then the
 * provider id list, after which launchNextScreen opens the next step and the activity finishes.
 * Skip and cancel outcomes go through onSkipInsurance, which goes back from settings or continues
 * the post-skip flow.
 */
package com.solrador.android.patient.flow.profile.insurance;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.BaseWebView;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.ServiceabilityChecker;
import com.solrador.android.patient.model.CareType;
import com.solrador.android.patient.model.ServiceabilityZippedResponse;
import com.solrador.android.patient.model.VisitType;
import com.solrador.android.patient.model.account.AccountInfo;
import com.solrador.android.patient.model.request.Base2Request;
import com.solrador.android.patient.widget.Dialogs;
import com.solrador.android.patient.widget.LoadingDialog;

import app.core.common.lib.model.DataSection;
import com.solrador.android.patient.net.service.MemberService;
import com.solrador.android.core.repository.AccountRepository;
import com.solrador.android.utils.Connectivity;
import common.core.app.shared.util.DialogUtils;
import com.solrador.android.util.RxSchedulers;
import com.solrador.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class InsuranceWebviewActivity extends BaseActivity {

    /**
     * Each pattern is case-insensitive and tested with find(), so it matches anywhere in the URL;
     * the trailing \?? allows an optional question mark after the host.
     */
    public static final Pattern USER_ELIGIBLE_URL_PATTERN = Pattern.compile("(?i)https://userwaseligible/\\??");
    public static final Pattern USER_CANCELED_URL_PATTERN = Pattern.compile("(?i)https://usercanceled/\\??");
    /**
     * These patterns capture whatever follows the slash, but the handler only tests for a match
     * and never reads the group.
     */
    public static final Pattern USER_SKIPPED_URL_PATTERN = Pattern.compile("(?i)https://user_skipped/(.*)");
    public static final Pattern FUTURE_SUPPORT_URL_PATTERN = Pattern.compile("(?i)https://future_support/(.*)");
    public static final Pattern FUTURE_SUPPORT_COUPON_URL_PATTERN = Pattern.compile("(?i)https://future_support_coupon/(.*)");
    public static final Pattern IN_NETWORK_URL_PATTERN = Pattern.compile("(?i)https://in_network/(.*)");
    public static final Pattern OUT_OF_NETWORK_URL_PATTERN = Pattern.compile("(?i)https://out_of_network/(.*)");

    private BaseWebView webView;
    private LoadingDialog loadingDialog;
    private String url;

    /**
     * Read from the "finish_activity" extra, defaulting to false; it is passed into every
     * eligibility check and makes onSkipInsurance finish this screen before navigating.
     */
    private boolean finishActivity = false;
    private int providerId;
    private CareType careType;
    private VisitType visitType;

    /**
     * These three are filled by the app component injection in onCreate and are null until then.
     */
    @javax.inject.Inject AccountRepository accountService;
    @javax.inject.Inject MemberService insuranceRepository;
    @javax.inject.Inject DataStoreHelper sessionManager;
    ServiceabilityChecker insuranceService;

    private void onNextClicked(View view) {
        onSkipInsurance();
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        // Returns no listener while the stored section is SETTINGS; otherwise the Next button
        // skips insurance just as the cancel URL does.
        return sessionManager.getSection() == DataSection.SETTINGS ? null : this::onNextClicked;
    }

    @Override
    protected String getNextButtonText() {
        return getResources().getString(R.string.skip);
    }

    /**
     * Last step of a successful chain: hides progress, copies the provider ids into an ArrayList
     * for launchNextScreen, then finishes this screen.
     */
    private void onInsuranceListLoaded(boolean next, List<Integer> providers) throws Exception {
        showProgress(false);
        launchNextScreen(this, new ArrayList<>(providers), next, providerId, careType, visitType);
        finish();
    }

    /**
     * A failed provider-id request still moves forward, with an empty provider list, so the flow
     * does not stop on this screen.
     */
    private void onInsuranceListError(boolean next, Throwable throwable) throws Exception {
        showProgress(false);
        launchNextScreen(this, new ArrayList<>(), next, providerId, careType, visitType);
        finish();
    }

    /**
     * The serviceability response itself is not read; its arrival only hides the loading dialog
     * and starts the provider-id request.
     */
    private void onServiceabilityLoaded(boolean next, ServiceabilityZippedResponse serviceabilityZippedResponse) throws Exception {
        DialogUtils.setShowing(loadingDialog, false);
        insuranceRepository.getProviderIds(new Base2Request())
                .compose(RxSchedulers.applySchedulers())
                .doOnSuccess(providers -> onInsuranceListLoaded(next, providers))
                .doOnError(exception -> onInsuranceListError(next, exception))
                .subscribe();
    }

    /**
     * A failed serviceability check goes to onAccountInfoError, so it only hides the loading
     * dialog and the user stays on the page.
     */
    private void onAccountInfoLoaded(boolean next, AccountInfo account) throws Exception {
        insuranceService.checkServiceability(false, false, true, null, careType)
                .subscribe(serviceabilityZippedResponse -> onServiceabilityLoaded(next, serviceabilityZippedResponse),
                        throwable -> onAccountInfoError(throwable));
    }

    /**
     * Shared error path for account info and serviceability; it hides the dialog and does nothing
     * else, leaving the web page open.
     */
    private void onAccountInfoError(Throwable throwable) throws Exception {
        DialogUtils.setShowing(loadingDialog, false);
    }

    /**
     * Entry point of the eligibility chain; the dialog shown here is hidden when serviceability
     * returns or on an error. The second argument is the value the chain hands on to
     * launchNextScreen as its coverage flag.
     */
    private void checkInsuranceEligibility(boolean next, boolean finish) {
        DialogUtils.setShowing(loadingDialog, true);
        accountService.getAccountInfo(false)
                .doOnSuccess(account -> onAccountInfoLoaded(finish, account))
                .doOnError(throwable -> onAccountInfoError(throwable))
                .subscribe();
    }

    private void setupWebView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress of exactly 90 matches neither branch and leaves the indicator
                // unchanged; for example 85 shows it and 95 hides it.
                if (progress < 90) {
                    showProgress(true);
                }
                if (progress > 90) {
                    showProgress(false);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            // The insurance page reports its outcome by navigating to these pseudo-URLs.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String input) {
                // Returning true keeps the WebView from loading the pseudo-URL; the final false
                // lets every other URL load normally.
                if (USER_ELIGIBLE_URL_PATTERN.matcher(input).find()) {
                    AnalyticsTracker.track(tracker, "HEALTH INSURANCE SUCCESS", AnalyticsTracker.properties("STATUS", "userwaseligible"));
                    checkInsuranceEligibility(true, finishActivity);
                    return true;
                } else if (USER_SKIPPED_URL_PATTERN.matcher(input).find()) {
                    Dialogs.AlertDialogBuilder builder = Dialogs.create(InsuranceWebviewActivity.this, R.string.are_you_sure);
                    builder.trackAs("SKIP INSURANCE CONFIRM", tracker);
                    builder.setMessage(R.string.skip_insurance_dialog_body);
                    builder.setPositiveButton(R.string.skip, InsuranceWebviewActivity.this::onSkipInsurance);
                    builder.show();
                    return true;
                } else if (USER_CANCELED_URL_PATTERN.matcher(input).find()) {
                    onSkipInsurance();
                    return true;
                } else if(IN_NETWORK_URL_PATTERN.matcher(input).find()) {
                    trackInsuranceChoice("in_network");
                    checkInsuranceEligibility(true, finishActivity);
                    return true;
                } else if(OUT_OF_NETWORK_URL_PATTERN.matcher(input).find()) {
                    trackInsuranceChoice("out_of_network");
                    checkInsuranceEligibility(true, finishActivity);
                    return true;
                } else if (FUTURE_SUPPORT_COUPON_URL_PATTERN.matcher(input).find()) {
                    trackInsuranceChoice("future_support_coupon");
                    checkInsuranceEligibility(false, finishActivity);
                    return true;
                } else if (FUTURE_SUPPORT_URL_PATTERN.matcher(input).find()) {
                    trackInsuranceChoice("future_support");
                    checkInsuranceEligibility(false, finishActivity);
                    return true;
                }
                return false;
            }
        });

        // If this check fails, the page is loaded only later, from onRequestPermissionsResult,
        // once the permission is granted.
        if (Connectivity.checkPermission(this, Connectivity.getPermissionRequestCode())) {
            webView.loadUrl(url);
        }
    }

    /**
     * Records the same event name as the eligible outcome, with the chosen outcome as STATUS.
     */
    private void trackInsuranceChoice(String status) {
        AnalyticsTracker.track(tracker, "HEALTH INSURANCE SUCCESS", AnalyticsTracker.properties("STATUS", status));
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_webview);

        // Created before setupWebView so the eligibility chain can show and hide it through
        // DialogUtils.setShowing.
        loadingDialog = new LoadingDialog(this, R.drawable.circular_loader);

        ((DoDApplication) getApplication()).getAppComponent().inject(this);
        // The checker is built here with this activity rather than injected.
        insuranceService = new ServiceabilityChecker(this);

        webView = (BaseWebView) findViewById(R.id.web_view);
        // The page URL comes from "URL_EXTRA" and is normalized before it is loaded.
        url = StringUtils.normalizeUrl(getIntent().getStringExtra("URL_EXTRA"));
        finishActivity = getIntent().getBooleanExtra("finish_activity", false);
        providerId = getIntent().getIntExtra("selectedProviderId", 0);
        // Missing extras fall back to CareType.UNKNOWN, VisitType.Unknown and provider id 0; these
        // values are forwarded unchanged to the next screens.
        careType = getIntent().hasExtra("care_type") ? (CareType) getIntent().getExtras().get("care_type") : CareType.UNKNOWN;
        visitType = getIntent().hasExtra("visit_type") ? (VisitType) getIntent().getExtras().get("visit_type") : VisitType.Unknown;

        // JavaScript is enabled before setupWebView calls loadUrl, so the page's scripts can run
        // from the first load.
        webView.getSettings().setJavaScriptEnabled(true);

        setupWebView();

        AnalyticsTracker.track(tracker, "INSURANCE", null);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a different request code or an empty result
        // array leaves the page unloaded.
        if (requestCode == Connectivity.getPermissionRequestCode() && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Every call here passes this activity as the context, and the providers list is never null,
     * being empty after a provider-id error.
     */
    protected void launchNextScreen(Context context, ArrayList<Integer> providers, boolean hasInsuranceCoverage, int providerId, CareType careType, VisitType visitType) {
        Navigator.startAfterInsurance(context, hasInsuranceCoverage, providers, providerId, careType, visitType, -1, null);
    }

    protected void onSkipInsurance() {
        // finish() does not return early, so the navigation below still runs after this screen is
        // marked to close.
        if (finishActivity) {
            finish();
        }

        // In the settings section the user simply goes back; otherwise the post-skip flow starts
        // with the selected provider id.
        if (sessionManager.getSection() == DataSection.SETTINGS) {
            onBackPressed();
        } else {
            Navigator.startAfterInsuranceSkipped(this, accountService, tracker, providerId);
        }
    }
}
