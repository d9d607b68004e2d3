/*
 * Shows a form for the policy holder's name, date of birth, gender and relationship. It is
 * prefilled from a PolicyHolder passed in the intent extras and sent through
 * apiClient.submitPolicyHolder. While the request runs, the form is hidden and a looping progress
 * animation is shown. On failure the form returns and requestFailed is set, so the bottom skip
 * button stops asking for confirmation. On success it either opens the redirect URL or, after
 * showing progress for at least two seconds, continues the insurance flow through Navigator. The
 * date of birth is kept twice: the dobString field in year-month-day form, which is sent to the
 * server, and dobField's localized text, which is only checked for emptiness.
 */
package com.solrador.android.patient.flow.profile.insurance;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DatePickerFragment;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.Gender;
import com.solrador.android.patient.model.PolicyHolder;
import com.solrador.android.patient.tracking.ApiCallback;
import com.google.common.base.Strings;

import java.text.DateFormat;
import java.util.Calendar;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

/**
 * Collects the policy holder's name, date of birth, gender and relationship
 * and submits them for insurance verification.
 */
public class PolicyHolderActivity extends BaseActivity implements DatePickerFragment.DatePickerListener {

    private Button submitButton;
    private TextView progressText;
    private View formView, progressView;
    private EditText firstNameField, lastNameField, dobField;
    /**
     * Unpadded year-month-day string built by setDateFields, e.g. "1990-3-7"; submit sends this
     * value, not the text shown in dobField.
     */
    private String dobString;
    private MultiStateToggleButton genderToggle, relationshipToggle;
    private PolicyHolder policyHolder;
    /**
     * Set after a failed submit; from then on the bottom skip button goes straight to the next
     * screen instead of showing the confirmation dialog.
     */
    private boolean requestFailed;
    /**
     * Wall-clock time of the latest submit, read by finishAfterMinDelay to keep the progress view
     * up for at least 2000 ms.
     */
    private long submitStartTime;
    /**
     * Optional extra; when non-empty, a successful submit opens this URL instead of continuing the
     * insurance flow.
     */
    private String redirectUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_holder);

        // Both extras are optional; without them the form starts empty and the submit passes a
        // null insurance id.
        if (getIntent().getExtras() != null) {
            policyHolder = (PolicyHolder) getIntent().getExtras().get("POLICY_HOLDER_EXTRA");
            redirectUrl = (String) getIntent().getExtras().get("REDIRECT_URL");
        }

        firstNameField = (EditText) findViewById(R.id.first_name);
        lastNameField = (EditText) findViewById(R.id.last_name);
        dobField = (EditText) findViewById(R.id.dob);
        genderToggle = (MultiStateToggleButton) findViewById(R.id.gender);
        relationshipToggle = (MultiStateToggleButton) findViewById(R.id.relationship);
        submitButton = (Button) findViewById(R.id.submit_button);
        formView = findViewById(R.id.insurance_form);

        // populate from the passed policy holder
        if (policyHolder != null) {
            firstNameField.setText(policyHolder.getFirst_name());
            lastNameField.setText(policyHolder.getLast_name());
            String dobString = policyHolder.getDob();
            // LocalDate.parse expects ISO yyyy-MM-dd text and throws on any other non-empty
            // format.
            if(dobString != null && !dobString.isEmpty()) {
                // LocalDate parses the stored date and gives a 1-based month, which is what
                // setDateFields expects.
                java.time.LocalDate dobDateTime = java.time.LocalDate.parse(policyHolder.getDob());
                setDateFields(dobDateTime.getYear(), dobDateTime.getMonthValue(), dobDateTime.getDayOfMonth());
            }
            // The gender toggle is only set when Gender.fromValue recognizes the stored string;
            // otherwise it stays unselected and submit will ask for it.
            if(!Strings.isNullOrEmpty(policyHolder.getGender())) {
                Gender genderEnum = Gender.fromValue(policyHolder.getGender());
                if(genderEnum != null) {
                    genderToggle.setValue(Gender.getIntFromGender(genderEnum));
                }
            }
        }

        progressView = findViewById(R.id.progress);
        progressText = (TextView) findViewById(R.id.progress_text);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // The indicator's background becomes the frame animation and is started once here; submit
        // and the callbacks only switch progressView's visibility.
        ImageView image = (ImageView)findViewById(R.id.progress_indicator);
        image.setBackgroundResource(R.drawable.loading_animation);

        AnimationDrawable frameAnimation = (AnimationDrawable)((ImageView) findViewById(R.id.progress_indicator)).getBackground();
        frameAnimation.start();
    }

    /**
     * Empty text becomes null, so missing names reach validation and the API as null rather than
     * an empty string.
     */
    private String getTextOrNull(TextView textView) {
        return TextUtils.isEmpty(textView.getText()) ? null : textView.getText().toString();
    }

    private void submit() {
        // The date field's error is not cleared here; setDateFields clears it when a date is
        // chosen.
        firstNameField.setError(null);
        lastNameField.setError(null);
        hideKeyboard();

        // Only checked for emptiness below; the value actually sent is the field dobString set by
        // setDateFields.
        String dobString = dobField.getText().toString();
        String firstName = getTextOrNull(firstNameField);
        String lastName = getTextOrNull(lastNameField);
        int gender = genderToggle.getValue();
        int relationship = relationshipToggle.getValue();
        // Every empty field gets an error, but focus ends on the last failing one in check order;
        // e.g. empty first name and empty date of birth focuses the date field.
        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(firstName)) {
            firstNameField.setError("Last Name is required");
            focusView = firstNameField;
            cancel = true;
        }

        if (TextUtils.isEmpty(lastName)) {
            lastNameField.setError("First Name is required");
            focusView = lastNameField;
            cancel = true;
        }

        if (TextUtils.isEmpty(dobString)) {
            dobField.setError("Date of Birth is required");
            focusView = dobField;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
            return;
        }

        // A toggle value below zero means no state is chosen; these checks run only after all text
        // fields pass, and show one dialog at a time.
        if (gender < 0) {
            new AlertDialog.Builder(this).setMessage("Please select gender.").setPositiveButton("OK", null).show();
            return;
        }

        if (relationship < 0) {
            new AlertDialog.Builder(this).setMessage("Please select your relationship to the Policy Holder.").setPositiveButton("OK", null).show();
            return;
        }

        // Toggle indices become a Gender through getGenderFromInt and a relation string through
        // relationshipToString (0 spouse, 1 child, 2 other).
        final Gender sexEnum = Gender.getGenderFromInt(gender);
        String relation = relationshipToString(relationship);

        // Recorded before the request so the minimum progress time counts the network round trip.
        submitStartTime = System.currentTimeMillis();

        // show progress
        formView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        progressText.setText("Contacting your carrier\nto determine your coverage");

        AnalyticsTracker.track(mixpanel, "HEALTH INSURANCE PROGRESS", null);

        // The insurance id comes from the passed PolicyHolder when there is one, otherwise null.
        apiClient.submitPolicyHolder(firstName, lastName, this.dobString, sexEnum.value(), relation,
                policyHolder == null ? null : policyHolder.getInsurance_id(), new ApiCallback<Boolean>() {
                    @Override
                    public void onError(Throwable error) {
                        // The form comes back with the entered values intact, and requestFailed
                        // now lets the skip button bypass its confirmation.
                        setLoading(false);
                        requestFailed = true;

                        // show form
                        formView.setVisibility(View.VISIBLE);
                        progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        setLoading(false);
                        AnalyticsTracker.track(mixpanel, getScreenName(), AnalyticsTracker.withAction("SUBMIT"));
                        // With no redirect URL the flow continues in-app after the minimum delay;
                        // with one, the URL opens right away without the delay.
                        if(TextUtils.isEmpty(redirectUrl)) {
                            finishAfterMinDelay();
                        } else {
                            Navigator.openUrl(PolicyHolderActivity.this, redirectUrl);
                        }
                    }
                });
    }

    private void finishAfterMinDelay() {
        // Example: a response after 500 ms schedules onSubmitSuccess 1500 ms later, while a
        // response after 2500 ms runs it at once.
        long loadingTimeElapsed = System.currentTimeMillis() - submitStartTime;
        if (loadingTimeElapsed < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onSubmitSuccess();
                }
            }, 2000 - loadingTimeElapsed);
        } else {
            onSubmitSuccess();
        }
    }

    private void onSubmitSuccess() {
        // Hands over to Navigator to continue the insurance flow, then logs the success event with
        // an in_network status.
        Navigator.continueAfterInsurance(this, session, apiClient, flowHelper, mixpanel, false, true);
        AnalyticsTracker.track(mixpanel, "HEALTH INSURANCE SUCCESS", AnalyticsTracker.withProperties("STATUS", "in_network"));
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    protected int getTextColor() {
        return getResources().getColor(R.color.dark_text_color);
    }

    @Override
    protected boolean shouldShowActionButton() {
        return false;
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        // In the settings flow no listener is returned; elsewhere the skip button moves on
        // directly after a failed request, or asks for confirmation first.
        return flowHelper.getFlow() == FlowHelper.Flow.SETTINGS ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(requestFailed) {
                    goToNextScreen();
                } else {
                    DialogHelper.showDialog(PolicyHolderActivity.this, "Are you sure?",
                            "Your insurance information might help cover the cost of your visit." +
                                    " If you skip now, you can proceed and pay full price.\n\n" +
                                    "To add it later, go to\n" +
                                    "My Account > Insurance",
                            "Skip", "Cancel", new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    goToNextScreen();
                                }
                            }, null, true, null);
                }
            }
        };
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // The month is passed on unchanged, and setDateFields treats it as 1-based (January = 1).
        setDateFields(year, month, day);
    }

    private void setDateFields(int year, int month, int day) {
        // Example: 1990, 3, 7 gives "1990-3-7", with no zero padding.
        dobString = year + "-" + month + "-" + day;

        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
        // Calendar.MONTH is zero-based, hence month - 1; the time of day keeps its current value,
        // but only the date is formatted.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        dobField.setText(format.format(cal.getTime()));
        dobField.setError(null);
    }


    /**
     * Opens the date picker; the chosen date comes back through onDateSet.
     */
    public void showDatePickerDialog(View v) {
        DatePickerFragment fragment = DatePickerFragment.newInstance(true);
        fragment.show(getFragmentManager(), "datePicker");
    }

    private void goToNextScreen() {
        Navigator.goToNextStep((Context) this);
    }

    @Override
    protected String getNextButtonText() {
        return getResources().getString(R.string.skip);
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.track(mixpanel, getScreenName(), AnalyticsTracker.withAction("CANCEL"));
        // During a pending request, back only swaps the views; nothing here stops the submit, so
        // its callback can still run.
        if (progressView.getVisibility() == View.VISIBLE) {
            AnalyticsTracker.track(mixpanel, "HEALTH INSURANCE PROGRESS ACTION", AnalyticsTracker.withAction("CANCEL"));
            formView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume resets to the form view, even if a submit is still in flight.
        formView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    protected String getScreenName() {
        return "POLICY HOLDER ACTION";
    }

    /**
     * Maps toggle index to the relation string the API gets; unknown indices give null, though
     * submit only calls it with values of zero or more.
     */
    private String relationshipToString(int relType) {
        switch (relType) {
            case 0:
                return "spouse";
            case 1:
                return "child";
            case 2:
                return "other";
            default:
                return null;
        }
    }
}
