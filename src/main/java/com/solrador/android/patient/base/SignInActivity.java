/*
 * Signs a user in with email and password, then decides where to go next. Intent extras read in
 * onCreate select an optional target screen, and that screen is opened after a successful login.
 * With no target, the stored flow preference decides, and a user with children is sent to child
 * selection. A successful login saves the session, records tracking identity, loads saved card
 * details into preferences, and starts the agreement check.
 */
package com.solrador.android.patient.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.tracking.ScreenTracker;
import com.solrador.android.patient.flow.shared.SelectChildActivity;
import com.solrador.android.patient.misc.AgreementFlowHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.EmailAutoCompleter;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.MessageFlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.appointment.AppointmentHelper;
import com.solrador.android.patient.model.AppType;
import com.solrador.android.patient.model.LoginResponse;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends BaseActivity2 {

    private AutoCompleteTextView emailField;
    private EditText passwordField;
    /**
     * Set from intent extras in onCreate; at most one of the open flags becomes true per launch.
     */
    boolean openCouponActivity;
    boolean openEmployerActivity;
    boolean openMedicalPracticeActivity;
    boolean openPharmacyActivity;
    boolean openInsuranceActivity;
    boolean openOrganizationActivity;

    /**
     * Used after sign-in to start the appointment flow when no other target applies.
     */
    AppointmentHelper navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        // Extras are checked in a fixed order, and the first one set to true wins. For example, a
        // launch with both OPEN_COUPON_ACTIVITY and OPEN_INSURANCE_ACTIVITY only sets
        // openCouponActivity.
        if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_COUPON_ACTIVITY", false)) {
            openCouponActivity = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_EMPLOYER_ACTIVITY", false)) {
            openEmployerActivity = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_MEDICAL_PRACTICE_ACTIVITY", false)) {
            openMedicalPracticeActivity = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_ORGANIZATION_BY_LOCATION_ACTIVITY", false)) {
            openOrganizationActivity = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_PHARMACY_ACTIVITY", false)) {
            openPharmacyActivity = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_INSURANCE_ACTIVITY", false)) {
            openInsuranceActivity = true;
        }
        this.navigator = new AppointmentHelper(this, this.api, this.session, this.preferences);

        emailField = (AutoCompleteTextView) findViewById(R.id.email);
        EmailAutoCompleter.attach(this, emailField);
        // The field is prefilled with the email stored in the session.
        emailField.setText(session.getEmail());

        passwordField = (EditText) findViewById(R.id.password);
        passwordField.setOnEditorActionListener(this::onEditorAction);

        findViewById(R.id.sign_in_button).setOnClickListener(this::onSignInClick);

        findViewById(R.id.forgot_password).setOnClickListener(this::onForgotPasswordClick);
    }

    boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // The password field submits on the login IME action, and also when the id is IME_NULL.
        if (id == R.id.login || id == EditorInfo.IME_NULL) {
            attemptSignIn();
            return true;
        }
        return false;
    }

    void onSignInClick(View view) {
        attemptSignIn();
    }

    void onForgotPasswordClick(View view) {
        Navigator.openForgotPassword(this);
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    private void attemptSignIn() {
        // Reset errors.
        emailField.setError(null);
        passwordField.setError(null);

        // Store values at the time of the login attempt.
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        View focusView = null;
        boolean cancel = false;
        // Password is checked before email, and both may show errors at once. Because the email
        // check runs second, focus lands on the email field whenever both are invalid.
        if (com.google.a.a.a.a.a.a.a.c.a(password)) {
            passwordField.setError("Password is required");
            focusView = passwordField;
            cancel = true;
        } else if (password.length() < 8) {
            passwordField.setError("Password should be at least 8 characters long.");
            focusView = passwordField;
            cancel = true;
        }

        if (com.google.a.a.a.a.a.a.a.c.a(email)) {
            emailField.setError("Email address is required");
            focusView = emailField;
            cancel = true;
        } else if (!email.contains("@")) {
            emailField.setError(getString(R.string.error_invalid_email));
            focusView = emailField;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            showProgress(true);
            String deviceId = getDeviceId();
            api.login(email, password, deviceId, new ApiCallback<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse model) {
                    showProgress(false);
                    // The session is saved before tracking and payment loading, which run in that
                    // order after it.
                    session.save(email, model);
                    trackSignIn(model);
                    ScreenTracker.trackView(SignInActivity.this);
                    AnalyticsTracker.trackEvent(tracking, getScreenName(), null);
                    loadPaymentInfo();

                    // Targets are tried in a different order from onCreate. Employer, medical
                    // practice and pharmacy share openRequestedScreen, and an employer launch
                    // passes false for both of its flags.
                    if (openCouponActivity) {
                        Navigator.openCoupon(SignInActivity.this, null);
                    } else if (openEmployerActivity || openMedicalPracticeActivity || openPharmacyActivity) {
                        Navigator.openRequestedScreen(SignInActivity.this, openMedicalPracticeActivity, openPharmacyActivity);
                    } else if (openInsuranceActivity) {
                        Navigator.openInsurance(SignInActivity.this);
                    } else if (openOrganizationActivity) {
                        Navigator.openOrganization(SignInActivity.this);
                    } else {
                        // use the flow behavior that was requested
                        if (preferences.getFlow() == FlowHelper.Flow.SIGNUP) {
                            Navigator.goToHome(SignInActivity.this);
                        } else if (preferences.getFlow() == FlowHelper.Flow.MESSAGES) {
                            MessageFlowHelper.openMessages(SignInActivity.this, api, preferences, preferences.getMessageThreadId(), preferences.getMessageThreadType(), tracking);
                        } else {
                            // The appointment flow is started with an empty callback. Navigation
                            // then continues straight away to child selection, which finishes this
                            // activity, or to home.
                            navigator.startFlow(() -> { }, false, false, false, null);
                            if (preferences.hasChildren()) {
                                Intent intent = new Intent(SignInActivity.this, SelectChildActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Navigator.openHome(SignInActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    showProgress(false);
                }
            });
        }
    }

    /**
     * Fetches payment info and, when the response has a credit_card map, stores its last_4,
     * expiration_month and expiration_year. Those values are cast to String, so they must arrive
     * as strings. Errors are ignored. The agreement check is started right after the request,
     * without waiting for its result.
     */
    final void loadPaymentInfo() {
        api.fetchPaymentInfo(true, new ApiCallback<Map>() {
            @Override
            protected String getErrorText(Throwable error) {
                return null;
            }

            @Override
            protected void onError(Throwable error) {
            }

            @Override
            public void onSuccess(Map result) {
                if (result != null && result.get("credit_card") != null) {
                    preferences.setCardLast4((String) ((Map) result.get("credit_card")).get("last_4"));
                    preferences.setCardExpirationMonth((String) ((Map) result.get("credit_card")).get("expiration_month"));
                    preferences.setCardExpirationYear((String) ((Map) result.get("credit_card")).get("expiration_year"));
                }
            }
        });
        AgreementFlowHelper.checkAgreement(session, api, preferences, tracking, null);
    }

    /**
     * Marks the user as signed in and registered, and records the account creation date. The user
     * id is used for identify and the user tracker, and the member id is stored as a property.
     * setAccountId runs only once, because the accountTracked preference is then set. The device
     * id is set only when the app type is Android.
     */
    private void trackSignIn(LoginResponse response) {
        tracking.getUserTracker().setProperty("SIGN IN", "TRUE");

        JSONObject properties = new JSONObject();
        try {
            properties.put("REGISTERED", true);
            properties.put("ACCOUNT CREATED", response.getAccount_creation_date());
        } catch (JSONException e) {
            // ignored
        }
        tracking.setSuperProperties(properties);

        if (!preferences.isAccountTracked()) {
            tracking.setAccountId(String.valueOf(response.getUser_id()), null);
            preferences.setAccountTracked(true);
        }

        tracking.identify(String.valueOf(response.getUser_id()));

        tracking.getUserTracker().setUserId(String.valueOf(response.getUser_id()));
        tracking.getUserTracker().setProperty("MEMBER ID", response.getMember_id());

        com.appsflyer.e.a().b(String.valueOf(response.getMember_id()));

        tracking.getUserTracker().setProperty("USER ID", response.getUser_id());
        tracking.getUserTracker().setProperty("createdAt", response.getAccount_creation_date());

        if (AppType.getAppType(this) == AppType.Android) {
            tracking.getUserTracker().setDeviceId(getDeviceId());
        }
    }

    @Override
    protected String getScreenTitle() {
        // The screen title is the activity's own title text.
        return getTitle().toString();
    }
}
