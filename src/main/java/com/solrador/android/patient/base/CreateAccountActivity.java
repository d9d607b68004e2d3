/*
 * Runs the sign-up screen: it collects email, password and date of birth, checks them locally,
 * then registers and at once logs in with the same credentials before routing to a follow-up
 * screen. The follow-up screen is chosen first from the OPEN_* intent extra found in onCreate,
 * then from the session flow. Date of birth is kept twice: the dateOfBirth field holds the
 * year-month-day string sent to the server, while the text field shows a long localized date.
 * Password rules are shown live as three bullets and enforced at submit by one regex, and after
 * login several trackers receive the new account's ids.
 */
package com.solrador.android.patient.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.setup.ActivityInitializer;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DatePickerFragment;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.EmailAutoCompleter;
import com.solrador.android.patient.misc.ErrorHandler;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AgreementType;
import com.solrador.android.patient.model.AppType;
import com.solrador.android.patient.model.LoginResponse;
import com.solrador.android.patient.model.PartnerInfo;
import com.solrador.android.patient.model.RegisterResponse;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.tracking.ScreenTracker;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the picked date through onDateSet; session, api, tracker, userSession and eventLogger
 * used below are not declared here and are inherited.
 */
public class CreateAccountActivity extends BaseActivity implements DatePickerFragment.DatePickerListener {

    private EditText passwordField;
    private AutoCompleteTextView emailField;
    private EditText dateOfBirthField;

    private Button registerButton;

    private CheckBox termsCheckbox;
    private View termsText;

    private ImageView logoImage;

    private ImageView caseBullet;
    private ImageView numbersBullet;
    private ImageView charactersBullet;

    /**
     * Kept as fields because the login that follows a successful registration reuses the email and
     * password read at submit.
     */
    private String email;
    private String password;
    /**
     * Server-format date such as 1990-3-7, not the text shown in dateOfBirthField; it starts as
     * the session value and is replaced by onDateSet.
     */
    private String dateOfBirth;

    /**
     * onCreate sets at most one of these request flags; loginAfterRegistration reads them to pick
     * the next screen.
     */
    private boolean couponRequested;

    private boolean employerRequested;
    private boolean medicalPracticeRequested;
    private boolean pharmacyRequested;
    private boolean organizationRequested;
    private boolean insuranceRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_account);
        // Called right after the layout is set, with the inherited session and api objects.
        ActivityInitializer.initialize(this, session, api);

        caseBullet = (ImageView) findViewById(R.id.case_bullet);
        numbersBullet = (ImageView) findViewById(R.id.numbers_bullet);
        charactersBullet = (ImageView) findViewById(R.id.characters_bullet);
        logoImage = (ImageView) findViewById(R.id.logo);

        PartnerInfo partnerInfo = session.getPartnerInfo();
        String logo = partnerInfo == null ? null : partnerInfo.getLogo_url();

        // The partner logo path is appended to the configured base URL and loaded by Picasso into
        // the header image.
        if (!com.google.a.a.a.a.a.a.a.c.a(logo)) {
            Picasso.with(this).load(BuildProperties.getBaseUrl() + logo).into(logoImage);
        }

        // In the messages flow the logo block is hidden and the ask-a-question text shown instead.
        if (session.getFlow() == FlowHelper.Flow.MESSAGES) {
            findViewById(R.id.logo_layout).setVisibility(View.GONE);
            findViewById(R.id.ask_question_text).setVisibility(View.VISIBLE);
        }

        // Only the first extra found true is honored, in the order coupon, employer, medical
        // practice, organization, pharmacy, insurance; an intent with no extras sets none.
        if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_COUPON_ACTIVITY", false)) {
            couponRequested = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_EMPLOYER_ACTIVITY", false)) {
            employerRequested = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_MEDICAL_PRACTICE_ACTIVITY", false)) {
            medicalPracticeRequested = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_ORGANIZATION_BY_LOCATION_ACTIVITY", false)) {
            organizationRequested = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_PHARMACY_ACTIVITY", false)) {
            pharmacyRequested = true;
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra("OPEN_INSURANCE_ACTIVITY", false)) {
            insuranceRequested = true;
        }

        emailField = (AutoCompleteTextView) findViewById(R.id.email);
        EmailAutoCompleter.attach(this, emailField);
        
        dateOfBirthField = (EditText) findViewById(R.id.date_of_birth);
        dateOfBirth = session.getDateOfBirth();
        // The field shows the raw session string until the picker replaces it with a long
        // localized date.
        dateOfBirthField.setText(session.getDateOfBirth());

        passwordField = (EditText) findViewById(R.id.password);
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL covers the hardware Enter key; any other action returns false and gets
                // default handling.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptRegistration();
                    return true;
                }
                return false;
            }
        });

        // Showing the complexity hints on focus and hiding them on blur keeps the three bullets
        // visible only while the password is being edited.
        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    findViewById(R.id.password_complexity).setVisibility(View.VISIBLE);

                    // wait 500ms before scrolling
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // The sleep runs on its own thread so the UI thread is not
                                // blocked; an interrupt only cuts the wait short and the scroll
                                // still runs.
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                            }

                            // scroll to 700px above the create account button
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_view);
                                    // View changes must happen on the UI thread, hence
                                    // runOnUiThread; for example a button at y 1500 scrolls the
                                    // view to 800.
                                    scrollView.smoothScrollTo(0, (int) (registerButton.getY() - 700));
                                }
                            });
                        }
                    }.start();

                } else {
                    findViewById(R.id.password_complexity).setVisibility(View.GONE);
                }
            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // not used
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each bullet is updated independently on every edit, so they can show any mix of
                // checked and unchecked.
                String password = passwordField.getText().toString();

                if (password.length() < 8)
                    charactersBullet.setImageResource(R.drawable.password_bullet);
                else
                    charactersBullet.setImageResource(R.drawable.password_check);

                if (password.matches(".*\\d.*"))
                    numbersBullet.setImageResource(R.drawable.password_check);
                else
                    numbersBullet.setImageResource(R.drawable.password_bullet);

                // A string without letters equals both its lower and upper case, so "12345678"
                // leaves this bullet unchecked while "abcDefg1" checks all three.
                if (password.equals(password.toLowerCase()) || password.equals(password.toUpperCase()))
                    caseBullet.setImageResource(R.drawable.password_bullet);
                else
                    caseBullet.setImageResource(R.drawable.password_check);
            }
        });

        registerButton = (Button) findViewById(R.id.email_register_button);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptRegistration();
            }
        });

        termsCheckbox = (CheckBox) findViewById(R.id.terms_checkbox);
        termsText = findViewById(R.id.terms_text);

        // Converts 10 dp to pixels, rounding by adding 0.5 before the int cast: density 2.0 gives
        // 20.5, so 20 px are added to the existing left padding.
        float p10scaled = (float) (10 * getResources().getDisplayMetrics().density + 0.5f);
        termsCheckbox.setPadding((int) p10scaled + termsCheckbox.getPaddingLeft(), termsCheckbox.getPaddingTop(),
                termsCheckbox.getPaddingRight(), termsCheckbox.getPaddingBottom());

        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openTerms(CreateAccountActivity.this);
            }
        });

        termsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking hides the keyboard; unchecking leaves it as is.
                if (isChecked) {
                    hideKeyboard();
                }
            }
        });

        emailField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Without the ACTION_DOWN test the press and the release would each open a picker;
                // the release returns false and gets default handling.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    emailField.clearFocus();
                    // Focus moves to the date field and the keyboard hides before the picker
                    // opens, so the picker is not covered.
                    dateOfBirthField.requestFocus();
                    hideKeyboard();
                    showDatePickerDialog(dateOfBirthField);
                    return true;
                }

                return false;
            }
        });

        findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignIn();
            }
        });
    }

    @Override
    protected String getActivityTitle() {
        // Uses the activity's own title as the screen title.
        return getTitle().toString();
    }

    @Override
    protected boolean shouldShowUpButton() {
        return true;
    }

    /**
     * Validates password, then date of birth, then email; each failure marks its field and the
     * last failing one takes focus, so an empty email wins focus even when the password is also
     * empty. A password that fails the format rule instead shows a dialog and returns at once,
     * skipping the other checks. The server is called only when all fields pass and the terms box
     * is checked.
     */
    private void attemptRegistration() {
        emailField.setError(null);
        passwordField.setError(null);

        email = emailField.getText().toString();
        password = passwordField.getText().toString();
        // This local shadows the field: it is used only for the required check on the visible
        // text, while the request sends this.dateOfBirth.
        String dateOfBirth = dateOfBirthField.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (com.google.a.a.a.a.a.a.a.c.a(password)) {
            passwordField.setError("Password is required");
            focusView = passwordField;
            cancel = true;
        } else if (!password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$")) {
            DialogHelper.show(CreateAccountActivity.this, "INVALID\nPASSWORD",
                    "Your password must contain:\n\n" + "1. At least one upper case letter.\n" + "2. At least one lower case letter.\n" + "3. At least one number.                 \n" + "4. 8 character minimum.               ",
                    "Okay", null, null, null, true, null);
            return;
        }

        if (com.google.a.a.a.a.a.a.a.c.a(dateOfBirth)) {
            dateOfBirthField.setError("Date of Birth is required");
            focusView = dateOfBirthField;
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
        } else if (!termsCheckbox.isChecked()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Please accept Terms of Service.");
            alertDialogBuilder.setPositiveButton("OK", null);
            alertDialogBuilder.show();
        } else {
            showProgress(true);
            // On success, progress stays visible and is hidden only when the login that follows
            // finishes. On failure, progress is hidden and the error is shown.
            api.register(email, password, this.dateOfBirth, new ApiCallback<RegisterResponse>() {
                @Override
                public void onFailure(Throwable error) {
                    showProgress(false);
                    ErrorHandler.handleError(CreateAccountActivity.this, error);
                }

                @Override
                public void onSuccess(RegisterResponse result) {
                    // Login then reuses the email and password fields captured at submit, together
                    // with this device's id.
                    AnalyticsTracker.track(tracker, getScreenName(), AnalyticsTracker.action("CREATE"));

                    loginAfterRegistration();
                }
            });
        }
    }

    /**
     * Logs in with the credentials just registered; on success it saves the login, opens the next
     * screen, sends tracking data and finishes this activity, and on failure it hides progress and
     * reports the error.
     */
    private void loginAfterRegistration() {
        String deviceToken = getDeviceId();

        api.login(email, password, deviceToken, new ApiCallback<LoginResponse>() {
            @Override
            public void onFailure(Throwable error) {
                showProgress(false);
                ErrorHandler.handleError(CreateAccountActivity.this, error);
            }

            @Override
            public void onSuccess(LoginResponse result) {
                showProgress(false);

                // Persists the login result under the email before any screen is opened.
                userSession.save(email, result);

                if (couponRequested) {
                    Navigator.openCoupon(CreateAccountActivity.this, null);
                } else if (employerRequested || medicalPracticeRequested || pharmacyRequested) {
                    Navigator.openMedicalOrPharmacy(CreateAccountActivity.this, medicalPracticeRequested, pharmacyRequested);
                } else if (insuranceRequested) {
                    Navigator.openHome(CreateAccountActivity.this, true);
                } else if (organizationRequested) {
                    Navigator.openOrganization(CreateAccountActivity.this);
                } else if (session.getFlow() == FlowHelper.Flow.SIGNUP || session.getFlow() == FlowHelper.Flow.MESSAGES) {
                    Navigator.openNextStep(CreateAccountActivity.this);
                    Navigator.openHome(CreateAccountActivity.this, false);
                } else {
                    Navigator.openAgreement(CreateAccountActivity.this, AgreementType.EDUCATION);
                }

                // Tracking runs after navigation is requested and before this activity finishes.
                trackAccountCreated(result);

                ScreenTracker.track(CreateAccountActivity.this);
                finish();
            }
        });
    }

    /**
     * Sends the new account's ids and creation date to the analytics and attribution services in
     * use and marks the session registered.
     */
    private void trackAccountCreated(LoginResponse result) {
        tracker.getAnalytics().setProperty("SIGN IN", "TRUE");

        JSONObject keyValue = new JSONObject();

        // A JSONException is swallowed here, so any keys put before it are still sent as user
        // properties.
        try {
            keyValue.put("REGISTERED", true);
            keyValue.put("ACCOUNT CREATED", result.getAccount_creation_date());
        } catch (JSONException e) {
        }

        tracker.setUserProperties(keyValue);

        tracker.identify(String.valueOf(result.getUser_id()), null);

        session.setRegistered(true);

        tracker.setUserIdentity(String.valueOf(result.getUser_id()));

        tracker.getAnalytics().setUserId(String.valueOf(result.getUser_id()));
        // Member and user ids are set as Integer values, unlike the string ids passed to identify
        // and setUserId above.
        tracker.getAnalytics().setProperty("MEMBER ID", Integer.valueOf(result.getMember_id()));

        com.appsflyer.e.a().b(String.valueOf(result.getMember_id()));
        com.appsflyer.e.a().a(getApplicationContext(), "registration", null);

        eventLogger.logEvent("fb_mobile_complete_registration");

        com.google.ads.conversiontracking.b_2.a(getApplicationContext(), "<conversion-id>", "<conversion-label>", "1", true);

        tracker.getAnalytics().setProperty("USER ID", Integer.valueOf(result.getUser_id()));
        tracker.getAnalytics().setProperty("createdAt", result.getAccount_creation_date());

        // The device token is sent only when the app type is Android.
        if (AppType.getAppType(this) == AppType.Android) {
            tracker.getAnalytics().setDeviceToken(getDeviceId());
        }
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // month arrives 1-based: year 1990, month 3, day 7 becomes "1990-3-7" with no zero
        // padding, and Calendar gets month 2 because its months count from 0.
        dateOfBirth = year + "-" + month + "-" + day;

        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        // The other Calendar fields keep the current time, which the date-only LONG format does
        // not show.
        dateOfBirthField.setText(dateFormat.format(c.getTime()));

        // Clears the required-date error that attemptRegistration may have set.
        dateOfBirthField.setError(null);
    }

    /**
     * The picker opens whichever view is passed; the chosen date comes back through onDateSet.
     */
    public void showDatePickerDialog(View v) {
        DatePickerFragment.newInstance(true).show(getFragmentManager(), "datePicker");
    }

    private void openSignIn() {
        AnalyticsTracker.track(tracker, getScreenName(), AnalyticsTracker.action("SIGN IN"));

        Intent intent = new Intent(this, SignInActivity.class);

        // The incoming extras, including any OPEN_* flags, are copied onto the sign-in intent;
        // this activity is not finished and stays underneath.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The back action is tracked before default handling closes the screen.
        AnalyticsTracker.track(tracker, getScreenName(), AnalyticsTracker.action("BACK"));
        super.onBackPressed();
    }

}
