/*
 * Lets the patient change either the password or the email address from one form, with a button
 * for each. Each attempt clears old field errors and checks the input locally. Only then does it
 * show a progress dialog and call saveMemberAccountInfo, passing an empty string for the value not
 * being changed. The result arrives in a callback that does nothing once the activity is
 * finishing. On error it shows an alert; on success it records an analytics event and shows a
 * message whose OK button closes the screen. Both flows share mProgressDialog and mErrorDialog,
 * which are dismissed before being replaced and again in onDestroy.
 */
package com.solrador.android.patient.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;
import com.googlecode.jsonrpc4j.JsonRpcClientException;

import java.util.Map;

public class UpdateAccountActivity extends DoDPatientActivity {

  private String mEmail;
  private String mPassword;
  private String mConfirmPassword;

  private EditText mEmailView;
  private EditText mPasswordView;
  private EditText mConfirmPasswordView;

  private Dialog mProgressDialog;
  private Dialog mErrorDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_update_account);

    // Fills the email field with the address stored by EmailAddressUtil, which the email flow
    // updates after a successful change.
    mEmail = EmailAddressUtil.getLastUsedEmailAddress(this);

    // Set up the account form.
    mEmailView = (EditText) findViewById(R.id.email);
    mEmailView.setText(mEmail);

    mPasswordView = (EditText) findViewById(R.id.password);
    mConfirmPasswordView = (EditText) findViewById(R.id.confirmPassword);

    // The keyboard is hidden before validation, so the error popups and focus changes are not
    // hidden behind it.
    findViewById(R.id.change_password_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard();
        attemptUpdatePassword();
      }
    });

    findViewById(R.id.change_email_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard();
        attemptUpdateEmail();
      }
    });
    }

  /**
   * The checks run in a fixed order, and each failing check overwrites focusView, so the last
   * failure decides where focus goes. For example, password "abc" with confirm "abd" sets both
   * errors, but focus lands on the password field because the length check runs after the match
   * check.
   */
  public void attemptUpdatePassword() {
    // Reset errors.
    mEmailView.setError(null);
    mPasswordView.setError(null);
    mConfirmPasswordView.setError(null);

    mPassword = mPasswordView.getText().toString();
    mConfirmPassword = mConfirmPasswordView.getText().toString();

    boolean cancel = false;
    View focusView = null;

    // Together with the next check, this requires the confirm field to equal the password whenever
    // either one is filled in.
    if(!TextUtils.isEmpty(mPassword)) {
      if(TextUtils.isEmpty(mConfirmPassword) || !mConfirmPassword.equals(mPassword)) {
        mConfirmPasswordView.setError("Password and Confirm Password should match");
        focusView = mConfirmPasswordView;
        cancel = true;
      }
    }

    if(TextUtils.isEmpty(mPassword)) {
      if(!TextUtils.isEmpty(mConfirmPassword)) {
        mConfirmPasswordView.setError("Password and Confirm Password should match");
        focusView = mConfirmPasswordView;
        cancel = true;
      }
    }

    // Counts characters: "1234567" (7) fails and "12345678" (8) passes. An empty password is left
    // to the "required" check below.
    if(!TextUtils.isEmpty(mPassword) && mPassword.length() < 8) {
      mPasswordView.setError("Password should be at least 8 characters long");
      focusView = mPasswordView;
      cancel = true;
    }

    if(TextUtils.isEmpty(mPassword)) {
      mPasswordView.setError("Password is required.");
      focusView = mPasswordView;
      cancel = true;
    }

    if (cancel) {
      // There was an error; don't attempt changing the account.
      // Focus on the first form field with an error.
      focusView.requestFocus();
    } else {
      hideKeyboard();
      // Show a progress spinner, and change the password
      if(mProgressDialog != null) {
        mProgressDialog.dismiss();
      }

      mProgressDialog = ProgressDialog.show(this, "", "Changing password...");

      // The email argument is empty here, and the email flow passes an empty password, so each
      // request carries only one new value.
      AsyncDoDHttpClient.getInstance().saveMemberAccountInfo(this, "", mPassword, new AsyncDoDHttpClientCallback<Map>() {

        @Override
        public void onError(Throwable t) {
          // Callbacks can arrive after the activity has started to finish. Skipping all UI work
          // then avoids showing dialogs on a window that is going away.
          if(!isFinishing()) {
            int errorCode = -1;
            String errorMessage;

            if (mProgressDialog != null) {
              mProgressDialog.dismiss();
            }

            // A JSON-RPC error shows the message from the exception. Any other failure shows a
            // generic retry message.
            if (t instanceof JsonRpcClientException) {

              errorMessage = t.getMessage();
              errorCode = ((JsonRpcClientException) t).getCode();
            } else {
              errorMessage = "There was a problem with your request. Please try again later.";
            }

            // Any earlier error dialog is closed so repeated failures do not stack alerts. The new
            // one is kept in mErrorDialog so onDestroy can dismiss it.
            if (mErrorDialog != null) {
              mErrorDialog.dismiss();
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(UpdateAccountActivity.this);
            dialog.setTitle("Error!");
            dialog.setMessage(errorMessage);
            dialog.setPositiveButton("OK", null);

            mErrorDialog = dialog.show();
          }
        }

        @Override
        public void onComplete(Map result) {

          if(!isFinishing()) {

            DoDAnalyticsManager.getInstance(UpdateAccountActivity.this).trackPatientSaveSettings();
            if (mProgressDialog != null) {
              mProgressDialog.dismiss();
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(UpdateAccountActivity.this);
            dialog.setMessage("Password updated successfully");
            // Pressing OK on the success message finishes the activity and returns to the previous
            // screen.
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                finish();
              }
            });
            dialog.show();

          }
        }
      });
    }
  }

  /**
   * The address only needs to contain "@". The empty check runs last, so an empty field always
   * shows the "required" message and takes focus. For example, "name.example" gets the
   * invalid-email error, and "" gets "New email address is required."
   */
  public void attemptUpdateEmail() {
    // Reset errors.
    mEmailView.setError(null);
    mPasswordView.setError(null);
    mConfirmPasswordView.setError(null);

    mEmail = mEmailView.getText().toString();

    boolean cancel = false;
    View focusView = null;

    if (!TextUtils.isEmpty(mEmail) && !mEmail.contains("@")) {
      mEmailView.setError(getString(R.string.error_invalid_email));
      focusView = mEmailView;
      cancel = true;
    }

    if (TextUtils.isEmpty(mEmail)) {
      mEmailView.setError("New email address is required.");
      focusView = mEmailView;
      cancel = true;
    }

    if (cancel) {
      // There was an error; don't attempt changing the account.
      // Focus on the first form field with an error.
      focusView.requestFocus();
    } else {
      hideKeyboard();
      // Show a progress spinner, and change the email
      if(mProgressDialog != null) {
        mProgressDialog.dismiss();
      }

      mProgressDialog = ProgressDialog.show(this, "", "Changing email...");

      // The password argument is empty, so this request changes only the email.
      AsyncDoDHttpClient.getInstance().saveMemberAccountInfo(this, mEmail, "", new AsyncDoDHttpClientCallback<Map>() {

        @Override
        public void onError(Throwable t) {
          if(!isFinishing()) {
            int errorCode = -1;
            String errorMessage;

            if (mProgressDialog != null) {
              mProgressDialog.dismiss();
            }

            if (t instanceof JsonRpcClientException) {

              errorMessage = t.getMessage();
              errorCode = ((JsonRpcClientException) t).getCode();
            } else {
              errorMessage = "There was a problem with your request. Please try again later.";
            }

            if (mErrorDialog != null) {
              mErrorDialog.dismiss();
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(UpdateAccountActivity.this);
            dialog.setTitle("Error!");
            dialog.setMessage(errorMessage);
            dialog.setPositiveButton("OK", null);

            mErrorDialog = dialog.show();
          }
        }

        @Override
        public void onComplete(Map result) {

          if (!isFinishing()) {

            DoDAnalyticsManager.getInstance(UpdateAccountActivity.this).trackPatientSaveSettings();

            if (mProgressDialog != null) {
              mProgressDialog.dismiss();
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(UpdateAccountActivity.this);
            dialog.setMessage("Email updated successfully");
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                finish();
              }
            });
            dialog.show();

          // The new address is stored only after the server accepts it, so the form shows it the
          // next time it opens.
          if(!TextUtils.isEmpty(mEmail)) {
            EmailAddressUtil.saveLastUsedEmailAddress(UpdateAccountActivity.this, mEmail);
          }
          }
        }
      });
    }
  }

  @Override
  protected void onDestroy() {
    // Both stored dialogs are closed before super.onDestroy so they do not outlive the activity's
    // window.
    if(mProgressDialog != null) {
      mProgressDialog.dismiss();
    }

    if(mErrorDialog != null) {
      mErrorDialog.dismiss();
    }

    super.onDestroy();
  }

  @Override
  protected boolean isBackButtonVisible() {
    return true;
  }
}
