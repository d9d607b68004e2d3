/*
 * Collects a child's name, birth date and gender, checks the required fields, and sends them
 * through api.addChild. On success it stores the returned custodial member id in the session and
 * moves to the next flow step. The birth date arrives from the date picker through onDateSet,
 * which keeps two forms of it: an ISO string in birthDateIso for the request, and a localized long
 * form in the visible field. birthDateIso is saved and restored through the instance-state bundle.
 * toggleDetails shows or hides the optional name fields, and submission is wired through the base
 * class's getSubmitListener.
 */
package com.solrador.android.patient.flow.shared;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.intake.PurposeOfVisitActivity;
import com.solrador.android.patient.misc.DatePickerFragment;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.Gender;
import com.solrador.android.patient.tracking.ApiCallback;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Map;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

public class AddChildActivity extends BaseActivity implements DatePickerFragment.DatePickerListener {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_child);

        firstName = (EditText) findViewById(R.id.first_name);
        lastName = (EditText) findViewById(R.id.last_name);
        prefix = (EditText) findViewById(R.id.prefix);
        middleName = (EditText) findViewById(R.id.middle_name);
        suffix = (EditText) findViewById(R.id.suffix);
        dateOfBirth = (EditText) findViewById(R.id.date_of_birth);
        genderToggle = (MultiStateToggleButton) findViewById(R.id.gender);
        expandCollapse = findViewById(R.id.expand_collapse);
        expandCollapseText = (TextView) findViewById(R.id.expand_collapse_text);
        expandCollapseArrow = (ImageView) findViewById(R.id.expand_collapse_arrow);
        // Restore the ISO date by hand because no view holds it, so a date picked before the
        // activity was recreated is still sent.
        if (savedInstanceState != null) {
            birthDateIso = savedInstanceState.getString("birthDateIso");
        }

        expandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                toggleDetails();
            }
        });
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("birthDateIso", birthDateIso);
    }

    @Override protected boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Shows or hides prefix, middle name and suffix together with the label and arrow. expanded is
     * flipped last so the ternaries above read the old state: from false, the first click shows
     * the fields and sets the label to COLLAPSE.
     */
    private void toggleDetails() {
        prefix.setVisibility(expanded ? View.GONE : View.VISIBLE);
        middleName.setVisibility(expanded ? View.GONE : View.VISIBLE);
        suffix.setVisibility(expanded ? View.GONE : View.VISIBLE);

        expandCollapseText.setText(!expanded ? "COLLAPSE" : "EXPAND");
        expandCollapseArrow.setImageResource(!expanded ? R.drawable.collapse_arrow : R.drawable.expand_arrow);
        expanded = !expanded;
    }

    @Override protected boolean isNavigationEnabled() {
        return true;
    }

    /**
     * Checks run for date, then first name, then last name, and each failure overwrites focusView,
     * so focus lands on the last failing field. If both names are empty, both fields get errors
     * and focus goes to last name. The date field's error is not reset here; onDateSet clears it
     * instead.
     */
    private void submitChild() {
        // Reset errors.
        firstName.setError(null);
        lastName.setError(null);
        middleName.setError(null);
        prefix.setError(null);
        suffix.setError(null);

        // Store values at the time of the submit attempt.
        String fNameStr       = firstName.getText().toString();
        String lNameStr       = lastName.getText().toString();
        String prefixStr      = prefix.getText().toString();
        String suffixStr      = suffix.getText().toString();
        String middleNameStr  = middleName.getText().toString();
        String birthDateStr   = dateOfBirth.getText().toString();
        int    genderValue    = genderToggle.getValue();

        boolean cancel = false;
        View focusView = null;

        // Check for a date of birth.
        if (com.google.common.base.Strings.isNullOrEmpty(birthDateStr)) {
            dateOfBirth.setError("Date of Birth is required");
            focusView = dateOfBirth;
            cancel = true;
        }

        // Check for a first name.
        if (TextUtils.isEmpty(fNameStr)) {
            firstName.setError("First Name is required");
            focusView = firstName;
            cancel = true;
        }

        // Check for a last name.
        if (TextUtils.isEmpty(lNameStr)) {
            lastName.setError("Last Name is required");
            focusView = lastName;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            // A negative toggle value is treated as no gender chosen, and the alert stops
            // submission without touching the field errors.
            if (genderValue < 0) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("Please select gender.");
                alert.setPositiveButton("OK", null);
                alert.show();
            } else {
                showProgress(true);
                Gender gender = Gender.getGenderFromInt(genderValue);
                // Prefix, suffix and middle name go through as typed, empty strings included, in
                // the order this call lists them.
                api.addChild(fNameStr, lNameStr, prefixStr, suffixStr, middleNameStr, birthDateIso, gender, new ApiCallback<Map>() {
                    // A failure only clears the spinner; the form keeps its values so the user can
                    // submit again.
                    @Override protected void onError(Throwable throwable) {
                        showProgress(false);
                    }

                    @Override public void onSuccess(Map map) {
                        // The response map is expected to hold an Integer under
                        // custodial_member_id; any other type makes the cast throw.
                        Navigator.goToNextStep(AddChildActivity.this);
                        session.setCustodialMemberId((Integer) map.get("custodial_member_id"));
                        finish();
                    }
                });
            }
        }
    }

    @Override protected View.OnClickListener getSubmitListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View view) {
                submitChild();
            }
        };
    }

    /**
     * If neither class name is on flowStack, the second indexOf decides the result, so -1 can come
     * back from both lookups.
     */
    @Override protected int getFlowStepIndex() {
        // Use BasicInfoActivity's position if present, otherwise PurposeOfVisitActivity's.
        return flowStack.indexOf(BasicInfoActivity.class.getSimpleName()) == -1
                ? flowStack.indexOf(PurposeOfVisitActivity.class.getSimpleName())
                : flowStack.indexOf(BasicInfoActivity.class.getSimpleName());
    }

    /**
     * Whether the optional name fields are currently shown; false until the first toggle.
     */
    private boolean expanded;
    private View expandCollapse;
    private TextView expandCollapseText;
    private ImageView expandCollapseArrow;
    private EditText firstName;
    private EditText lastName;
    private EditText prefix;
    private EditText middleName;
    private EditText suffix;
    private EditText dateOfBirth;
    private MultiStateToggleButton genderToggle;

    /**
     * Birth date as yyyy-MM-dd for the API; null until a date is picked or restored.
     */
    private String birthDateIso;

    /********************** Date of Birth Picker **********************/

    @Override public void onDateSet(int year, int month, int day) {
        // month arrives 1-based. ISO form, so 2015, 3, 7 gives "2015-03-07",
        // while the field shows the locale's long form of the same date.
        birthDateIso = String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day);
        DateFormat dFormat = DateFormat.getDateInstance(DateFormat.LONG);
        // The calendar starts from the current moment, but only year, month and day are set,
        // because the LONG date format shows no time.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Calendar months are zero-based
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        dateOfBirth.setText(dFormat.format(cal.getTime()));

        //deselect error
        dateOfBirth.setError(null);
    }

    /**
     * Public with a View parameter so a layout click handler can call it. The chosen date comes
     * back through onDateSet, which this activity implements as a
     * DatePickerFragment.DatePickerListener.
     */
    public void showDatePickerDialog(View v) {
        DatePickerFragment datePicker = DatePickerFragment.newInstance(true);
        datePicker.show(getFragmentManager(), "datePicker");
    }
}
