/*
 * Collects a member ID (and a group ID when the payer needs one) for the payer held in
 * insuranceSession and submits them through insuranceApi.saveInsurance. submitForm validates the
 * fields, swaps the form for a progress panel and records the start time. handleResponse then
 * routes the result in priority order: policy-holder screen, redirect, delayed success, or back to
 * the form with an error and extra name and date-of-birth fields. The shared hasError flag, set on
 * any failure, lets the skip button bypass its confirmation dialog. The dob field holds the ISO
 * date used for validation and submission, kept separate from the text shown in dobField.
 */
package com.solrador.android.patient.flow.profile.insurance;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DateFormatter;
import com.solrador.android.patient.misc.DatePickerFragment;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.Payer;
import com.solrador.android.patient.model.SaveInsuranceResponse;
import com.solrador.android.patient.tracking.ApiCallback;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.util.Calendar;

public class EnterInsuranceActivity extends BaseActivity implements DatePickerFragment.DatePickerListener {

    private Button submitButton;
    private TextView caseSensitiveText;
    private TextView memberIdLabel;
    private TextView groupIdLabel;
    private TextView cobrandNameText;
    private ImageView cobrandLogo;
    private View insuranceFormView;
    private View progressView;
    private TextView progressText;
    private TextView errorText;
    private Payer payer;
    /**
     * Set on a network failure or an unsuccessful response and never reset here. Once true,
     * skipping goes straight to the next step.
     */
    private boolean hasError;
    /**
     * Set when the request starts; finishAfterMinimumDelay measures against it.
     */
    private long submitStartTime;
    /**
     * ISO-formatted birth date written by setDate. Validation checks this value, not dobField's
     * text.
     */
    private String dob;
    private EditText memberIdField;
    private EditText groupIdField;
    private EditText firstNameField;
    private EditText lastNameField;
    private EditText dobField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_insurance);

        cobrandNameText = (TextView) findViewById(R.id.cobrand_name);
        cobrandLogo = (ImageView) findViewById(R.id.cobrand_logo);
        memberIdField = (EditText) findViewById(R.id.member_id);
        groupIdField = (EditText) findViewById(R.id.group_id);
        firstNameField = (EditText) findViewById(R.id.first_name);
        lastNameField = (EditText) findViewById(R.id.last_name);
        dobField = (EditText) findViewById(R.id.dob);
        caseSensitiveText = (TextView) findViewById(R.id.case_sensitive);
        submitButton = (Button) findViewById(R.id.submit_button);
        memberIdLabel = (TextView) findViewById(R.id.member_id_label);
        groupIdLabel = (TextView) findViewById(R.id.group_id_label);
        insuranceFormView = findViewById(R.id.insurance_form);
        progressView = findViewById(R.id.progress);
        progressText = (TextView) findViewById(R.id.progress_text);
        errorText = (TextView) findViewById(R.id.error);

        // Every later setup step reads from this payer, so insuranceSession must already hold one
        // when the screen opens.
        payer = insuranceSession.getPayer();

        if (!TextUtils.isEmpty(payer.getPayerLogo())) {
            cobrandLogo.setVisibility(View.VISIBLE);
            // The logo path is relative, so the build's base URL is prepended with a slash.
            // Without a logo, the payer name is shown as text instead.
            Picasso.get().load(BuildProperties.getBaseUrl() + "/" + payer.getPayerLogo()).into(cobrandLogo);
        } else {
            cobrandNameText.setVisibility(View.VISIBLE);
            cobrandNameText.setText(payer.getName());
        }

        if (!TextUtils.isEmpty(payer.getId_collection_message())) {
            caseSensitiveText.setVisibility(View.VISIBLE);
            caseSensitiveText.setText(payer.getId_collection_message());
        }

        memberIdLabel.setText(payer.getMember_id_display());

        // When the payer doesn't collect a group number, the field is hidden. submitForm checks
        // visibility, so a hidden field is never required.
        if (payer.getCollect_group_number()) {
            if (!TextUtils.isEmpty(payer.getGroup_number_display())) {
                groupIdLabel.setText(payer.getGroup_number_display());
            }
        } else {
            groupIdLabel.setVisibility(View.GONE);
            groupIdField.setVisibility(View.GONE);
        }

        getCurrentFocus();


        submitButton.setOnClickListener(this::onSubmitClicked);
        memberIdField.setOnFocusChangeListener(this::onMemberFieldFocusChanged);


        ((ImageView) findViewById(R.id.progress_indicator)).setBackgroundResource(R.drawable.loading_animation);

        // The cast only works because the background was just set to the loading_animation
        // resource on the line above.
        AnimationDrawable frameAnimation =
        (AnimationDrawable) ((ImageView) findViewById(R.id.progress_indicator)).getBackground();
        frameAnimation.start();
    }

    void onSubmitClicked(View v) {
        submitForm();
    }

    void onMemberFieldFocusChanged(View v, boolean hasFocus) {
        if (hasFocus)  {
            // Wait briefly so the keyboard is shown before scrolling to the bottom
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        // ok
                    }
                    // The scroll must run on the UI thread, because views are touched from here.
                    // An interrupted sleep still falls through to the scroll.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((ScrollView) findViewById(R.id.scroll_view)).smoothScrollTo(0, findViewById(R.id.scroll_view).getHeight());
                        }
                    });
                }
            };
            thread.start();
        }
    }

    private String getTextOrNull(TextView field) {
        // Empty input becomes null, so the optional names are sent as null rather than "".
        return TextUtils.isEmpty(field.getText()) ? null : field.getText().toString();
    }

    private void submitForm() {
        memberIdField.setError(null);
        View focusView = null;
        boolean cancel = false;

        String fName = getTextOrNull(firstNameField);
        String lName = getTextOrNull(lastNameField);

        // Each failing check overwrites focusView, so the last failing field gets focus. For
        // example, with member and group both empty, both errors are shown and the group field is
        // focused.
        if (TextUtils.isEmpty(memberIdField.getText())) {
            memberIdField.setError(payer.getMember_id_display() + " is required.");
            focusView = memberIdField;
            cancel = true;
        }

        if (groupIdField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(groupIdField.getText())) {
            groupIdField.setError(payer.getGroup_number_display() + " is required.");
            focusView = groupIdField;
            cancel = true;
        }

        // Date of birth is only required once the field is visible, which happens when a response
        // asks for the name form. The date-of-birth check sets no focus view.
        if (dobField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(dob)) {
            dobField.setError("Date of Birth is required.");
            cancel = true;
        }

        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            hideKeyboard();
            AnalyticsTracker.trackEvent(analyticsScreen, getScreenName(), AnalyticsTracker.buildParams("SUBMIT"));
            // Taken before the request so the minimum progress-screen time includes the network
            // wait.
            submitStartTime = System.currentTimeMillis();
            insuranceFormView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);

            // The longer waiting message is used only for payers that support real-time
            // eligibility checks.
            if (payer.getSupports_realtime_eligibility()) {
                progressText.setText("Contacting your insurance provider to determine your coverage and cost.\n\nThis may take up to 30 seconds.");
            } else {
                progressText.setText("Just a moment.\nWe're looking into your coverage.");
            }

            AnalyticsTracker.trackEvent(analyticsScreen, "HEALTH INSURANCE PROGRESS", null);
            // Group ID is sent as the raw field text even when the field is hidden, unlike the
            // names, which go through getTextOrNull.
            insuranceApi.saveInsurance(memberIdField.getText().toString(), groupIdField.getText().toString(),
                    payer.getId(), fName, lName, dob, new ApiCallback<SaveInsuranceResponse>() {
                @Override
                public void onFailure(Throwable t) {
                    setLoading(false);
                    hasError = true;
                    insuranceFormView.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(SaveInsuranceResponse response) {
                    setLoading(false);
                    handleResponse(response);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to the form means returning from a later screen never lands on a stale
        // progress panel.
        insuranceFormView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }



    private void handleResponse(final SaveInsuranceResponse response) {
        // Payer details from the response are stored in the session before routing, so any next
        // screen sees them.
        if (response.getPayer() != null) {
            insuranceSession.setPayerName(response.getPayer().getName());
            insuranceSession.setPayerLogo(response.getPayer().getPayerLogo());
            insuranceSession.setPayerId(response.getPayer().getId());
        }

        // Order matters: a policy-holder request wins even when a redirect URL is also present,
        // and that URL is passed along to the policy-holder screen. A redirect alone wins over
        // success.
        if (response.isCollect_policy_holder()) {
            Navigator.goToPolicyHolder(EnterInsuranceActivity.this, response.getPolicy_holder(), response.getRedirect_url());
        } else if (!TextUtils.isEmpty(response.getRedirect_url())) {
            Navigator.goToRedirect(EnterInsuranceActivity.this, response.getRedirect_url());
        } else if (response.isWas_successful()) {
            finishAfterMinimumDelay(response);
        } else {
            hasError = true;
            // The error banner and its analytics event appear only when the server sent a
            // non-empty message. The extra "fix" event is logged only when the name form is also
            // requested.
            if (!TextUtils.isEmpty(response.getError())) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(response.getError());
                if (response.isDisplay_name_form()) {
                    AnalyticsTracker.trackEvent(analyticsScreen, "INSURANCE ERROR FIX", null);
                }
                AnalyticsTracker.trackEvent(analyticsScreen, "INSURANCE ERROR", AnalyticsTracker.buildParams("ERROR", response.getError()));
            }

            // Reveals the name and date-of-birth fields together with their labels, so the next
            // submit must include a date of birth.
            if (response.isDisplay_name_form()) {
                firstNameField.setVisibility(View.VISIBLE);
                findViewById(R.id.first_name_label).setVisibility(View.VISIBLE);
                lastNameField.setVisibility(View.VISIBLE);
                findViewById(R.id.last_name_label).setVisibility(View.VISIBLE);
                dobField.setVisibility(View.VISIBLE);
                findViewById(R.id.dob_label).setVisibility(View.VISIBLE);

                if(response.getName_form() != null){
                    firstNameField.setText((String) response.getName_form().get("first_name"));
                    lastNameField.setText((String) response.getName_form().get("last_name"));
                    String birthday = (String) response.getName_form().get("dob");
                    // A missing or empty birthday clears dob, which makes the date-of-birth check
                    // fail until the user picks a date.
                    if(birthday == null || birthday.isEmpty()){
                        dob = "";
                    } else {
                        // Expects a year-month-day string. For example, "1990-04-12" becomes
                        // setDate(1990, 4, 12), which fills both the shown text and dob.
                        String year_month_day[] = birthday.split("-");
                        setDate(Integer.parseInt(year_month_day[0]), Integer.parseInt(year_month_day[1]), Integer.parseInt(year_month_day[2]));
                    }
                }
            }

            showForm();

        }
    }

    private void showForm() {
        insuranceFormView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    // Keeps the progress screen visible for at least two seconds after submitting
    private void finishAfterMinimumDelay(final SaveInsuranceResponse response) {
        long elapsed = System.currentTimeMillis() - submitStartTime;
        // With 800 ms elapsed, success is posted after another 1200 ms; with 2500 ms elapsed, it
        // runs at once.
        if (elapsed < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishWithSuccess(response);
                }
            }, 2000 - elapsed);
        } else {
            finishWithSuccess(response);
        }
    }

    private void finishWithSuccess(SaveInsuranceResponse response) {
        AnalyticsTracker.trackEvent(analyticsScreen, "HEALTH INSURANCE SUCCESS", AnalyticsTracker.buildParams("STATUS", response.getInsurance_status()));
        // Only the status string "in_network" counts as in network; any other status, including
        // null, gives false.
        boolean is_in_network = false;
        if ("in_network".equals(response.getInsurance_status()) || "in_network".equals(response.getInsurance_status())) {
            is_in_network = true;
        }
        // Success uses the full goToNextStep overload with the flow and session. Skipping uses the
        // single-argument one.
        Navigator.goToNextStep(this, flow, insuranceApi, insuranceSession,
                analyticsScreen, false, is_in_network);
    }

    @Override
    protected String getScreenTitle() {
        return "INSURANCE";
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    protected boolean isTitleVisible() {
        return false;
    }

    @Override
    protected int getTextColor() {
        return getResources().getColor(R.color.dark_text_color);
    }

    @Override
    public void onBackPressed() {
        // While the progress panel is up, back returns to the form and logs a cancel event instead
        // of leaving the screen.
        if (progressView.getVisibility() == View.VISIBLE) {
            insuranceFormView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            AnalyticsTracker.trackEvent(analyticsScreen, "HEALTH INSURANCE PROGRESS ACTION", AnalyticsTracker.buildParams("CANCEL"));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        // In the settings flow no bottom-button listener is supplied. In other flows the button
        // acts as a skip.
        return insuranceSession.getFlow() == FlowHelper.Flow.SETTINGS ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackEvent(analyticsScreen, getScreenName(), AnalyticsTracker.buildParams("SKIP"));
                // After an error, skip proceeds at once; otherwise the user must confirm in a
                // dialog.
                if (hasError) {
                    skipToNextStep();
                } else {
                    DialogHelper.showConfirmDialog(EnterInsuranceActivity.this, "Are you sure?",
                            "Your insurance information might help cover the cost of your visit. If you skip now, you can proceed and pay full price." +
                                    "\n\nTo add it later, go to\nMy Account > Insurance",
                            "Skip",
                            "Go Back",
                            new DialogHelper.DialogCallback() {
                                @Override
                                public void onPositive() {
                                    skipToNextStep();
                                }
                            },
                            null,
                            true,
                            "INSURANCE SKIP DIALOG");
                }
            }
        };
    }

    @Override
    public void onDateSet(int year, int month, int day){
        setDate(year, month, day);
    }

    /**
     * Takes a 1-based month. Calendar's MONTH is 0-based, so month 4 sets April. The field gets a
     * long localized date, dob gets the ISO form, and any earlier date-of-birth error is cleared.
     */
    private void setDate(int year, int month, int day) {
        DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        dobField.setText(df.format(calendar.getTime()));
        dob = DateFormatter.formatIsoDate(year, month, day);
        dobField.setError(null);
    }

    public void showDatePickerDialog(View v) {
        DatePickerFragment newFragment = DatePickerFragment.newInstance(true);
        newFragment.show(getFragmentManager(), "datePicker");
    }

    private void skipToNextStep() {
        // Moves on without saving anything.
        Navigator.goToNextStep((Context) this);
    }

    @Override
    protected String getNextButtonText() {
        // The next button is labelled with the skip string and is wired to
        // getBottomButtonListener's skip behaviour.
        return getResources().getString(R.string.skip);
    }
}
