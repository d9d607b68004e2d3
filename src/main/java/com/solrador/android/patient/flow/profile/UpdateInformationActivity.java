/*
 * Lets the user change their email and password after confirming the current password. onCreate
 * fills in the email and shows a password checklist while the new-password field has focus; three
 * bullet icons in it update on every edit. The base class's next button, labeled Save, calls
 * validateAndSave, which checks the fields and sends one updateAccount request. On success the new
 * email is stored on the user, and the screen closes once the success dialog is confirmed. Back
 * presses are tracked as a cancel before the default handling.
 */
package com.solrador.android.patient.flow.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.tracking.ApiCallback;
import android.text.TextUtils;

import java.util.Map;

public class UpdateInformationActivity extends BaseActivity {

    private EditText emailInput;
    private EditText passwordInput;
    private EditText currentPasswordInput;
    private EditText confirmPasswordInput;

    /**
     * Each bullet shows either the plain bullet or the check image, depending on whether the typed
     * password meets that checklist rule.
     */
    private ImageView numbersBullet;
    private ImageView charactersBullet;
    private ImageView caseBullet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_information);

        emailInput = (EditText) findViewById(R.id.email);
        passwordInput = (EditText) findViewById(R.id.password);
        currentPasswordInput = (EditText) findViewById(R.id.current_password);
        confirmPasswordInput = (EditText) findViewById(R.id.confirm_password);

        caseBullet = (ImageView) findViewById(R.id.case_bullet);
        numbersBullet = (ImageView) findViewById(R.id.numbers_bullet);
        charactersBullet = (ImageView) findViewById(R.id.characters_bullet);

        emailInput.setText(user.getEmail());
        
        // The complexity panel is visible only while the new-password field has focus; losing
        // focus hides it with GONE.
        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    findViewById(R.id.password_complexity).setVisibility(View.VISIBLE);

                    // Scroll down after a 0.5s sleep.
                    new Thread() {

                        @Override
                        public void run() {
                            try {
                                // The wait runs on a background thread so the UI thread is not
                                // blocked. The scroll itself has to go back through runOnUiThread,
                                // because views may only be changed on the UI thread.
                                Thread.sleep(500);
                            }
                            catch (InterruptedException e) { }

                            // Scrolls to 700 pixels below the password field's y position. For
                            // example, a field at y=400 scrolls the view to 1100.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    ((ScrollView)(findViewById(R.id.scroll_view)))
                                            .smoothScrollTo(0, (int) (passwordInput.getY() + 700));
                                }
                            });
                        }
                    }.start();
                }
                else {
                    findViewById(R.id.password_complexity).setVisibility(View.GONE);
                }
            }

        });

        passwordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's current text, which matches the Editable passed in, so the
                // checks run on the full password after each edit.
                String str = passwordInput.getText().toString();

                // Length rule: "Abc1234" with 7 characters keeps the bullet, and one more
                // character turns it into a check.
                if(str.length() < 8) {
                    charactersBullet.setImageResource(R.drawable.password_bullet);
                } else {
                    charactersBullet.setImageResource(R.drawable.password_check);
                }

                // Passes if a digit appears anywhere in the string.
                if(!str.matches(".*\\d.*")) {
                    numbersBullet.setImageResource(R.drawable.password_bullet);
                } else {
                    numbersBullet.setImageResource(R.drawable.password_check);
                }

                // Mixed case is detected by comparing the text with its lower and upper case
                // forms. "abc1" equals its lower case form and keeps the bullet, "aB" differs from
                // both forms and gets the check, and "1234" equals both forms and keeps the
                // bullet.
                if(str.equals(str.toLowerCase()) || str.equals(str.toUpperCase())) {
                    caseBullet.setImageResource(R.drawable.password_bullet);
                } else {
                    caseBullet.setImageResource(R.drawable.password_check);
                }

            }

        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    private void validateAndSave() {
        
        // Clears errors from the previous attempt so only the problems found in this attempt are
        // shown.
        emailInput.setError(null);
        currentPasswordInput.setError(null);
        passwordInput.setError(null);
        confirmPasswordInput.setError(null);

        // Store values at the time of the save attempt.
        String email = emailInput.getText().toString();
        String currentPassword = currentPasswordInput.getText().toString();
        String password = passwordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();

        // Empty fields are sent as null. currentPassword is not converted and is
        // sent as typed.
        if(TextUtils.isEmpty(email)) email = null;
        if(TextUtils.isEmpty(password)) password = null;
        if(TextUtils.isEmpty(confirmPassword)) confirmPassword = null;

        boolean cancel = false;
        View focusView = null;

        // Password checks run only when a new password was typed. An invalid one shows the dialog
        // and returns at once, so the email and current-password checks are skipped for this
        // attempt.
        if(!TextUtils.isEmpty(password)) {

            // Requires a digit, a lower and an upper case letter, no whitespace and at least 8 characters
            if(!password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$")) {

                DialogHelper.showDialog(this, "INVALID\nPASSWORD", "Your password must contain:\n\n"

                        + "1. At least one upper case letter.\n"
                        + "2. At least one lower case letter.\n"
                        + "3. At least one number.                 \n"
                        + "4. 8 character minimum.               ", "Okay", null, null, null, true, null);
                return;
            }

            // An empty confirmation was turned into null above, so password.equals(null) is false
            // and it also counts as a mismatch. The error is shown on the password field, but
            // focus moves to the confirmation field.
            if(!password.equals(confirmPassword)) {
                passwordInput.setError("Password and Confirm Password should be same.");
                focusView = confirmPasswordInput;
                cancel = true;
            }

        }

        // The only email check is that it contains an '@'. An empty email skips this check and is
        // sent as null.
        if (!TextUtils.isEmpty(email) && !email.contains("@")) {
            emailInput.setError(getString(R.string.error_invalid_email));
            focusView = emailInput;
            cancel = true;
        }

        // The current password is required on every save, even when only the email changes.
        if(TextUtils.isEmpty(currentPassword)) {
            currentPasswordInput.setError("Your current password is required.");
            focusView = currentPasswordInput;
            cancel = true;
        }

        // Later failing checks overwrite focusView, so focus goes to the last failing field in the
        // order confirm password, email, current password. For example, a bad email together with
        // a missing current password focuses the current-password field.
        if (cancel) {
            focusView.requestFocus();
        } else {
            showProgress(true);

            // The anonymous callback needs a final copy, because email was reassigned above and so
            // cannot be captured directly.
            final String savedEmail = email;

            // Fields this screen does not edit are passed as null. The new password is also null
            // when the field was left empty.
            api.updateAccount(email, currentPassword, null, null, null, null, null, password, null, new ApiCallback<Map>() {

                @Override
                public void onFailure(Throwable t) {
                    // On failure the progress indicator is hidden and a message is shown. The form
                    // keeps what was entered.
                    showProgress(false);
                    DialogHelper.showDialog(UpdateInformationActivity.this, "NOT\nSAVED", "Your information could not be updated. Please check your current password and try again.", "Okay", null, null, null, true, null);
                }

                @Override
                public void onSuccess(Map map) {
                    showProgress(false);
                    AnalyticsTracker.trackEvent(UpdateInformationActivity.this, screenName, AnalyticsTracker.buildLabel("Save"));

                    // The local user's email is updated only when an email was sent, and only
                    // after the server reported success.
                    if(!TextUtils.isEmpty(savedEmail)) {
                        user.setEmail(savedEmail);
                    }

                    DialogHelper.showDialog(UpdateInformationActivity.this, "SAVED!", "Your information has now been updated.", "OK", null,

                            new DialogHelper.DialogCallback() {
                                @Override
                                public void onPositiveClick() {
                                    // The screen closes only when the user presses the dialog's
                                    // positive button, not when the save succeeds.
                                    finish();
                                }
                            }, null, false, null);

                }

            });
        }
    }

    @Override
    protected View.OnClickListener getNextClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap runs the full validation again on the current field values.
                validateAndSave();
            }
        };
    }

    @Override
    protected String getNextButtonText() {
        return "Save";
    }

    protected boolean isHomeEnabled() {
        return false;
    }

    @Override
    protected String getScreenTitle() {
        // The title shown comes from the activity's own title.
        return getTitle().toString();
    }

    @Override
    public void onBackPressed() {
        // Cancel is tracked on every back press, including one made after a successful save.
        AnalyticsTracker.trackEvent(this, screenName, AnalyticsTracker.buildLabel("Cancel"));
        super.onBackPressed();
    }
}
