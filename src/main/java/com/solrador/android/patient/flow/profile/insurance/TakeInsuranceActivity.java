/*
 * Hosts an injected InsuranceListView that lists the payers fetched by apiClient.getPayers and
 * reports user actions back through the TakeInsuranceView callbacks. Selecting a payer stores it
 * in flowHelper, then routes to insurance details, the summary or sign-up, depending on login and
 * whether a policy holder exists. Skipping may first show a reason bottom sheet, controlled by a
 * Mixpanel tweak. The fromSettings flag, fixed in onCreate, decides whether leaving goes back or
 * advances to the next step, and whether back collapses the list. Injection must finish in
 * onCreate before the list view is added to the layout.
 */
package com.solrador.android.patient.flow.profile.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.cocosw.bottomsheet.BottomSheet;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.flow.profile.insurance.contract.TakeInsuranceView;
import com.solrador.android.patient.flow.profile.insurance.view.InsuranceListView;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.CallSegment;
import com.solrador.android.patient.model.Payer;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.tracking.ScreenTracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweak;

public class TakeInsuranceActivity extends BaseActivity
        implements TakeInsuranceView {

    /**
     * Filled by the inject call in onCreate; it is null before that call.
     */
    @javax.inject.Inject
    public InsuranceListView insuranceListView;
    /**
     * Mixpanel tweak defaulting to true; while true, a skip shows the reason sheet before leaving.
     */
    private static Tweak<Boolean> showSkipSurvey = Tweak.booleanTweak(
            "SHOW SKIP SURVEY", true);
    private boolean fromSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_insurance);

        // Computed once; later flow changes do not affect this activity's back or exit behaviour.
        fromSettings = flowHelper.getFlow() == FlowHelper.Flow.SETTINGS;
        // The segment is handed to TakeInsuranceModule, and injection must run before
        // insuranceListView is added on the following line.
        CallSegment segment = getIntent().getParcelableExtra("segment_extra");
        ((DoDApplication) getApplicationContext()).getAppComponent().insuranceComponent()
                        .insuranceModule(new TakeInsuranceModule(this, this, segment))
                        .build()
                        .inject(this);
        ((ViewGroup) findViewById(R.id.parent_layout)).addView(insuranceListView);
        if (fromSettings) {
            // Posted to the view's queue so the saved payer is shown after the view is attached;
            // this only happens in the settings flow.
            insuranceListView.post(new Runnable() {
                @Override
                public void run() {
                    refreshList();
                }
            });
        }

        // Stored as whole seconds since the epoch, cast to int.
        flowHelper.setInsuranceStartTime((int) (System.currentTimeMillis() / 1000));

        // The initial load passes false, so a failure shows no message and leaves the list without
        // payers.
        loadPayers(false);
    }

    void refreshList() {
        insuranceListView.showSelectedPayer(flowHelper.getPayer());
    }

    private void finishFlow() {
        hideKeyboard();
        exitOrGoBack();
    }

    private void loadPayers(final boolean showError) {
        apiClient.getPayers(new ApiCallback<Payer[]>() {
            @Override
            protected String getErrorMessage(Throwable t) {
                // errors are only shown to the user when requested
                return showError ? super.getErrorMessage(t) : null;
            }

            @Override
            public void onSuccess(Payer[] payers) {
                setLoading(false);
                insuranceListView.setPayerData(payers);
            }

            @Override
            protected void onError(Throwable e) {
                setLoading(false);
            }
        });
    }

    /**
     * In settings, leaving means going back; in the sign-up flow it advances to the next step.
     */
    private void exitOrGoBack() {
        if (fromSettings) {
            onBackPressed();
        } else {
            Navigator.goToNextStep((Context) this);
        }
    }

    @Override
    protected String getScreenName() {
        return getTitle().toString();
    }

    @Override
    public void onBackPressed() {
        // Outside settings, back first collapses an expanded list; in settings it always performs
        // normal back and logs BACK.
        if(insuranceListView.isExpanded() && !fromSettings) {
            AnalyticsTracker.track(mixpanel, "HEALTH INSURANCE LIST ACTION", AnalyticsTracker.withAction("CANCEL"));
            insuranceListView.collapse();
            hideKeyboard();
        } else {
            super.onBackPressed();
            AnalyticsTracker.track(mixpanel, getScreenName(), AnalyticsTracker.withAction("BACK"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queued on the view's message queue so the list is collapsed each time the activity
        // returns.
        insuranceListView.post(new Runnable() {
            @Override
            public void run() {
                collapseSearch();
            }
        });
        hideKeyboard();
    }

    void collapseSearch() {
        insuranceListView.collapse();
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    public void showInputManagerSoft(View focusView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onPayerSelected(Payer payer) {
        flowHelper.setPayer(payer);
        // Logged-in users go to details when no policy holder is stored and to the summary
        // otherwise; others go to sign-up.
        if (session.isLoggedIn()) {
            if (!flowHelper.hasPolicyHolder()) {
                Navigator.openInsuranceDetails((Context) this, true);
            } else {
                Navigator.openInsuranceSummary((Context) this);
            }
        } else {
            Navigator.openSignUp(this,
                    false, false, false, false, false, true);
        }
        // The selection is logged after navigation has been started, with the payer's name as
        // PROVIDER.
        AnalyticsTracker.track(mixpanel, "HEALTH INSURANCE LIST ACTION",
                AnalyticsTracker.withProperties("ACTION", "SELECT", "PROVIDER", payer.getName()));
    }

    @Override
    public void trackEvent(String event, String title) {
        if(title != null) {
            AnalyticsTracker.track(mixpanel, event, AnalyticsTracker.withAction(title));
        } else {
            AnalyticsTracker.track(mixpanel, event, null);
        }
    }

    @Override
    public void onSkipOrContinue(boolean isSkip) {
        if (isSkip) {
            ScreenTracker.logEvent(this, "HEALTH INSURANCE ACTION SKIP");
            // Read at each skip, so a changed tweak value applies to the next skip.
            if (showSkipSurvey.get()) {
                showSkipReasons();
            } else {
                finishFlow();
            }
        } else {
            // continue instead
            flowHelper.setInsuranceContinued(true);
            AnalyticsTracker.track(mixpanel, "HEALTH INSURANCE LIST ACTION", AnalyticsTracker.withAction("CONTINUE"));
            finishFlow();
        }
    }

    @Override
    public MixpanelAPI getTracker() {
        return mixpanel;
    }

    private void showSkipReasons() {
        AnalyticsTracker.track(mixpanel, "HEALTH INSURANCE SKIP", null);

        new BottomSheet.Builder(this, R.style.BottomSheet_StyleDialog)
                .title(Html.fromHtml("Why are you skipping insurance?"))
                .sheet(R.menu.skip_insurance_bottom_sheet)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSkipReasonSelected(dialog, which);
                    }
                }).show();
    }

    void onSkipReasonSelected(DialogInterface dialog, int which) {
        String reason;
        // The value compared is the chosen menu item's id; any unmatched id is logged as OTHER.
        switch(which) {
            case R.id.not_nearby:
                reason = "NO INFO";
                break;
            case R.id.no_insurance:
                reason = "SELF-PAY";
                break;
            case R.id.browsing:
                reason = "BROWSING";
                break;
            default:
                reason = "OTHER";
        }
        AnalyticsTracker.track(mixpanel, "HEALTH INSURANCE SKIP ACTION", AnalyticsTracker.withAction(reason));
        finishFlow();
    }
}
