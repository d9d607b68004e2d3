/*
 * Collects free-text feedback, posts it with the member's last used email address, and reports the
 * outcome in an alert. Submit rejects empty text, shows a progress dialog, hides the keyboard and
 * sends the text through postFeedback. Its callback dismisses the progress dialog and shows either
 * an error alert or a success alert whose OK finishes the screen. Skip finishes without sending,
 * and back goes through onBackPressed.
 */
package com.solrador.android.patient.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.solrador.android.activities.DoDActivity;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.thirdparty.UserVoice;
import com.solrador.android.utils.EmailAddressUtil;

public class FeedbackActivity extends DoDActivity {
    private Activity mActivity;
    private EditText mFeedback;
    /**
     * Read once in onCreate; it is used both as the sender address and to pick the error message.
     */
    private String email;
    private Button mSubmitFeedback;
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        mActivity = this;

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mFeedback = (EditText)findViewById(R.id.feedback);
        mSubmitFeedback = (Button)findViewById(R.id.submit_feedback);
        email = EmailAddressUtil.getLastUsedEmailAddress(mActivity);

        findViewById(R.id.skip_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSubmitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is on the untrimmed text, so text made only of spaces is accepted and
                // sent.
                if (TextUtils.isEmpty(mFeedback.getText().toString())) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                    dialog.setMessage("Please add comments before submitting");
                    dialog.setPositiveButton("OK", null);
                    dialog.show();
                } else {
                    // Repeated taps each dismiss the earlier progress dialog before showing a new
                    // one, so they don't stack.
                    if (mProgressDialog != null)
                        mProgressDialog.dismiss();
                    mProgressDialog = ProgressDialog.show(mActivity, "", "Submitting feedback...");

                    // To dismiss the keyboard after submit
                    InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the submit button's window token.
                    inputManager.hideSoftInputFromWindow(mSubmitFeedback.getWindowToken(), 0);

                    UserVoice.postFeedback(mFeedback.getText().toString(), email, mActivity, new AsyncDoDHttpClientCallback<String>() {
                        @Override
                        public void onError(Throwable t) {
                            // The request can finish after the activity is destroyed; returning
                            // early keeps it from building dialogs on a window that no longer
                            // exists.
                            if (isDestroyed())
                                return;
                            if (mProgressDialog != null)
                                mProgressDialog.dismiss();

                            // TODO: handle resulting errors into human readable
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                            // An unusable address gets the email message; any other error a general one.
                            dialog.setMessage(email == null || !email.contains("@")
                                    ? "The email address registered with Doctor on Demand is invalid. Please change your email address under User Account in Settings and submit your feedback again."
                                    : "Your feedback could not be submitted. Please check your connection and the email address under User Account in Settings, then submit your feedback again.");
                            dialog.setPositiveButton("OK", null);
                            dialog.show();

                        }

                        @Override
                        public void onComplete(String result) {
                            if (isDestroyed())
                                return;
                            if (mProgressDialog != null)
                                mProgressDialog.dismiss();

                            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                            dialog.setMessage("Feedback submitted successfully to Doctor on Demand.");
                            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            });
                            // The success alert cannot be dismissed by back or by an outside tap;
                            // its OK is the only way out, and it finishes the screen.
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog still showing, so it does not outlive the activity's window.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected boolean isBackButtonVisible() {
        return true;
    }
}
