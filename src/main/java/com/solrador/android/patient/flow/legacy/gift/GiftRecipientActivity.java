/*
 * Collects a gift recipient's first name, last name and email, checks them, and on success hands
 * them to Navigator.openGiftPreview. The save button and the base class's bottom button both call
 * validateAndSubmit, so the two paths share the same checks.
 */
package com.solrador.android.patient.flow.legacy.gift;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.Navigator;

public class GiftRecipientActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_recipient);

        firstNameField = (EditText) findViewById(R.id.first_name);
        lastNameField = (EditText) findViewById(R.id.last_name);
        emailField = (EditText) findViewById(R.id.email);
        saveButton = (Button) findViewById(R.id.save_recipient);
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GiftRecipientActivity.this.validateAndSubmit();
            }
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * Clears earlier errors first, so only the current failures are shown. The checks run in order
     * for first name, last name and email. Each failure overwrites focusView, so focus lands on
     * the last failing field: with an empty first name and an email without "@", both fields are
     * marked and the email field gets focus.
     */
    private void validateAndSubmit() {
        boolean cancel = false;
        View focusView = null;
        firstNameField.setError(null);
        lastNameField.setError(null);
        emailField.setError(null);

        String firstName = firstNameField.getText().toString();
        String lastName = lastNameField.getText().toString();
        String email = emailField.getText().toString();

        if (TextUtils.isEmpty(firstName)) {
            firstNameField.setError("First Name is required");
            focusView = firstNameField;
            cancel = true;
        }

        if (TextUtils.isEmpty(lastName)) {
            lastNameField.setError("Last Name is required");
            focusView = lastNameField;
            cancel = true;
        }

        if (TextUtils.isEmpty(email)) {
            emailField.setError("Email address is required");
            focusView = emailField;
            cancel = true;
        } else if (!email.contains("@")) {
            emailField.setError(getString(R.string.error_invalid_email));
            focusView = emailField;
            cancel = true;
        }

        // When cancel is true, focusView is non-null, because every branch that sets cancel also
        // sets focusView.
        if (cancel) {
            focusView.requestFocus();
        } else {
            Navigator.openGiftPreview(this, firstName, lastName, email);
        }
    }

    @Override
    protected View.OnClickListener getBottomButtonListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GiftRecipientActivity.this.validateAndSubmit();
            }
        };
    }

    private EditText firstNameField;
    private EditText lastNameField;
    private EditText emailField;

    private Button saveButton;
}
