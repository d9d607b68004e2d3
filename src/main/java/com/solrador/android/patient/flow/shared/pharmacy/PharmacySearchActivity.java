/*
 * Gathers pharmacy search criteria (zip code, name, phone, pharmacy type and a 24-hour filter) and
 * runs the search. onCreate wires the views and applies the same psych and LC redirect as the list
 * screen. It also prefetches any saved address into the session. searchPharmacies validates the
 * form, calls pharmacyApi.searchPharmacies, and passes non-empty results to PharmacyListActivity
 * under the "pharmacyResult" extra. The near-me button opens PharmacyMapActivity instead.
 */
package com.solrador.android.patient.flow.shared.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.PharmacyResult;
import com.solrador.android.patient.model.PharmacyType;
import com.solrador.android.patient.model.SaveAddressRequest;

public class PharmacySearchActivity extends BaseActivity {

    private EditText zipCodeInput;
    private EditText nameInput;
    private EditText phoneInput;
    private View filtersToggle;
    private TextView filtersToggleText;
    private ImageView filtersArrow;
    private RadioButton specialtyRadio;
    private RadioButton retailRadio;
    private RadioButton mailRadio;
    private RadioButton longTermRadio;
    private CheckBox twentyFourHourCheck;
    private Button searchButton;
    private Button searchNearMeButton;
    /**
     * Starts false, and toggleFilters reads it before flipping it, so the first tap makes the
     * filters section visible.
     */
    private boolean filtersExpanded;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_search);

        // Find Views
        zipCodeInput = (EditText) findViewById(R.id.zip_code);
        nameInput = (EditText) findViewById(R.id.name);
        phoneInput = (EditText) findViewById(R.id.phone_number);

        filtersToggle = findViewById(R.id.expand_collapse);
        filtersToggleText = (TextView) findViewById(R.id.expand_collapse_text);
        filtersArrow = (ImageView) findViewById(R.id.expand_collapse_arrow);
        retailRadio = (RadioButton) findViewById(R.id.retail);
        mailRadio = (RadioButton) findViewById(R.id.mail);
        longTermRadio = (RadioButton) findViewById(R.id.long_term);
        specialtyRadio = (RadioButton) findViewById(R.id.specialty);

        // PSYCH flows leave only while the intake is incomplete, and LC flows always leave.
        switch (session.getFlow()) {
            case PSYCH:
            case PSYCH_LOGGED_IN:
                if (!session.isPsychIntakeComplete()) {
                    redirectIfNeeded();
                }
                break;
            case LC:
            case LC_LOGGED_IN:
                redirectIfNeeded();
                break;
            default:
                break;
        }

        filtersToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFilters();
            }
        });


        // Initialize layout elements
        searchNearMeButton = (Button) findViewById(R.id.search_near_me);
        searchButton = (Button) findViewById(R.id.search_pharmacy);


        // Set listener
        searchNearMeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                hideKeyboard();
                AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.eventProperties("Map"));

                openMapScreen();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hideKeyboard();
                AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.eventProperties("Search"));

                searchPharmacies();
            }
        });

        ((RadioGroup) findViewById(R.id.pharmacy_type)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                clearPharmacyTypeError();
            }
        });


        twentyFourHourCheck = (CheckBox) findViewById(R.id.twenty_four_hour);

        // Only a non-null address is saved to the session and marked as saved. The failure
        // callback is empty, and no error message is supplied.
        pharmacyApi.getSavedAddress(new ApiCallback<SaveAddressRequest>() {
            @Override
            public void onSuccess(SaveAddressRequest saveAddressRequest) {
                if(saveAddressRequest != null){
                    session.setAddressSaved(true);
                    session.saveAddress(saveAddressRequest);
                }
            }

            @Override
            protected void onFailure(Throwable throwable) {

            }

            @Override
            protected String getErrorMessage(Throwable throwable) {
                return null;
            }
        });
    }

    private void redirectIfNeeded(){
        if(session.isLoggedIn() || session.isGuest()){
            Navigator.continueFlow(this, session);
        } else {
            Navigator.openLogin(this);
        }
        finish();
    }

    private void openMapScreen() {
        startActivity(new Intent(this, PharmacyMapActivity.class));
    }

    private void clearPharmacyTypeError() {
        specialtyRadio.setError(null);
    }

    @Override
    protected boolean isHomeUpEnabled() {
        return true;
    }

    private void toggleFilters() {
        findViewById(R.id.filters).setVisibility(filtersExpanded ? View.GONE : View.VISIBLE);
        filtersToggleText.setText(filtersExpanded ? "SHOW FILTERS" : "HIDE FILTERS");
        filtersArrow.setImageResource(filtersExpanded ? R.drawable.expand_arrow : R.drawable.collapse_arrow);
        filtersExpanded = !filtersExpanded;
    }


    private void searchPharmacies() {

        // Errors from a previous attempt are cleared so that only current problems stay marked.
        phoneInput.setError(null);
        zipCodeInput.setError(null);
        nameInput.setError(null);
        specialtyRadio.setError(null);

        String zip = zipCodeInput.getText().toString();
        String phone = phoneInput.getText().toString();
        String name = nameInput.getText().toString();
	
        boolean focusError = false;
        View focusView = null;

        // Every failing check sets its own error, and each later failure overwrites focusView, so
        // the last failing check gets focus. For example, zip "123" with no type checked marks
        // both fields and focuses mailRadio. Only minimum lengths are enforced, and an empty zip
        // passes this check.
        if (!TextUtils.isEmpty(zip) && zip.length() < 5) {
            zipCodeInput.setError("Zipcode should be 5 characters long");
            focusView = zipCodeInput;
            focusError = true;
        }

        if (!TextUtils.isEmpty(phone) && phone.length() < 10) {
            phoneInput.setError("Phone number should be 10 characters long");
            focusView = phoneInput;
            focusError = true;
        }


        // The type error is placed on specialtyRadio while focus goes to mailRadio.
        if (!mailRadio.isChecked() && !retailRadio.isChecked() && !longTermRadio.isChecked() && !specialtyRadio.isChecked()) {
            specialtyRadio.setError("Pharmacy type should be selected");
            focusView = mailRadio;
            focusError = true;
        }

        // Runs last, so when all three fields are empty, focus lands on the zip field.
        if (TextUtils.isEmpty(zip) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(name)) {
            zipCodeInput.setError("At least one of zip code, name or phone number is required");
            focusView = zipCodeInput;
            focusError = true;
        }

        if (focusError) {
            focusView.requestFocus();
        } else {

            showProgress(true);

            // SPECIALTY is the fallback when none of the other three radios is checked; validation
            // has already ensured one of the four is.
            PharmacyType type = retailRadio.isChecked() ? PharmacyType.RETAIL :
                    mailRadio.isChecked() ? PharmacyType.MAIL_ORDER :
                            longTermRadio.isChecked() ? PharmacyType.LONG_TERM_CARE : PharmacyType.SPECIALTY;

            boolean is_twenty_four_hour = twentyFourHourCheck.isChecked();

            pharmacyApi.searchPharmacies(name, null, null, zip, phone, is_twenty_four_hour, type, new ApiCallback<PharmacyResult[]>() {
                @Override
                public void onFailure(Throwable throwable) {
                    showProgress(false);
                }

                @Override
                public void onSuccess(PharmacyResult[] pharmacyResults) {
                    showProgress(false);

                    // An empty or null result shows a dialog and keeps the user on this form.
                    if(pharmacyResults == null || pharmacyResults.length == 0){
                        DialogHelper.showDialog(PharmacySearchActivity.this, "NO\nPHARMACY!", "We couldn't find any pharmacies based on your search criteria. Please try again.", "OK", null, null, null, true, null);
                    } else {
                        showResults(pharmacyResults);
                    }
                }
            });
        }

    }

    @Override
    protected View.OnClickListener createNavigationListener() {

        switch(session.getFlow()){
            case SIGNUP:
                return Navigator.signupSkipListener(this);
            case MY_HEALTH:
                return null;
            default:
                return Navigator.skipListener(this, session);
        }
    }

    @Override
    protected String getActionLabel() {
        return "Skip";
    }

    private void showResults(PharmacyResult[] pharmacyResults) {
        Intent intent = new Intent(this, PharmacyListActivity.class);
        // Read back in PharmacyListActivity.onResume, where its presence also hides MY_HEALTH edit
        // mode.
        intent.putExtra("pharmacyResult", pharmacyResults);
        startActivity(intent);
    }

    @Override
    protected int getFlowStepIndex(){
        // Reports the list screen's position in flowStack, so search counts as the same flow step.
        return flowStack.indexOf(PharmacyListActivity.class.getSimpleName());
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }

}
