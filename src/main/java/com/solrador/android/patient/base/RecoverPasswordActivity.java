/*
 * Lets the user ask for a password reset email. The button validates the entered address and calls
 * the reset API with a progress indicator shown. On success a dialog confirms where the email
 * went, and confirming that dialog goes home. On failure the progress indicator is hidden.
 */
package com.solrador.android.patient.base;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.solrador.android.patient.R;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.Navigator;

import java.util.Map;

public class RecoverPasswordActivity extends BaseActivity {

    private EditText emailField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_password);

        emailField = (EditText) findViewById(R.id.email);
        findViewById(R.id.recover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPasswordReset();
            }
        });
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    /**
     * Validation runs before any request. An empty field shows a required error, and text without
     * "@" shows the invalid-email string. Either error moves focus to the field and stops the
     * request.
     */
    private void submitPasswordReset() {
        emailField.setError(null);

        String email = emailField.getText().toString();

        View focusView = null;
        boolean cancel = false;
        if (android.text.TextUtils.isEmpty(email)) {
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
            api.resetPassword(email, new ApiCallback<Map>() {
                @Override
                public void onSuccess(Map result) {
                    showProgress(false);

                    // The submitted address is inserted in bold through Html.fromHtml, so the
                    // dialog body is the HTML-rendered message.
                    DialogHelper.showDialog(RecoverPasswordActivity.this, "CHECK YOUR\nEMAIL!",
                            Html.fromHtml("An email has been sent to <b>" + email + "</b>. Use the link in that email to reset your password."),
                            "OK",
                            null,
                            new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    Navigator.goToHome(RecoverPasswordActivity.this);
                                }
                            },
                            null,
                            true,
                            null);
                }

                @Override
                public void onError(Throwable e) {
                    // The failure callback only hides the progress indicator.
                    showProgress(false);
                }
            });
        }
    }
}
