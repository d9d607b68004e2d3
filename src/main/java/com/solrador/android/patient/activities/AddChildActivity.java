/*
 * Collects a child's first and last name, SSN, gender and date of birth, validates them locally,
 * and only then asks the server to create a custodial account. The date comes from
 * DatePickerFragment, which calls back into onUserSelectDate to fill two date strings that survive
 * recreation through onSaveInstanceState. attemptRegister shows a progress dialog and sends the
 * request; its callback either returns to the child list or shows an error dialog, and both
 * callbacks stop early once the activity is finishing. onDestroy closes whichever dialogs are
 * still open.
 */
package com.solrador.android.patient.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;
import com.googlecode.jsonrpc4j.JsonRpcClientException;

import java.util.Calendar;
import java.util.Map;

public class AddChildActivity extends DoDPatientActivity{

    // UI references.
    private EditText mFirstNameView;
    private EditText mLastNameView;
    public EditText mDoBView;
    private EditText mSSNView;
    private Dialog mProgressDialog;
    private Dialog mErrorDialog;
    private String mFirstName;
    private String mLastName;
    /**
     * Display form mm-dd-yyyy with zero padding; this field, not the text view, is what validation
     * checks.
     */
    private String mDoB; // for the UI
    /**
     * Backend form yyyy-m-d without padding, built from the same picker values as mDoB.
     */
    private String mSelectedDate; // for the backend use
    private String mSSN;
    private RadioButton mFemaleView;
    private RadioButton mMaleView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// Set up the register form.
		setContentView(R.layout.activity_firstgen_add_child);
	
		mFirstNameView = (EditText) findViewById(R.id.firstName);
		mLastNameView = (EditText) findViewById(R.id.lastName);
		mSSNView = (EditText) findViewById(R.id.ssn);
		mDoBView = (EditText) findViewById(R.id.dob);
		// The two date strings live only in fields, so they are restored here; without this,
		// recreation would lose the picked date and the date-required check would fail.
		if (savedInstanceState != null) {
		    mDoB = savedInstanceState.getString("mDoB");
		    mSelectedDate = savedInstanceState.getString("mSelectedDate");
		}
		mFemaleView = (RadioButton) findViewById(R.id.female);
		mMaleView = (RadioButton) findViewById(R.id.male);
	
		findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener() {
	
		    @Override
		    public void onClick(View view) {
		    	// close the keyboard
				hideKeyboard();
		    	attemptRegister();
		    }
		});
	
		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.gender);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
		    	// Selecting either gender clears the error that attemptRegister places on the
		    	// female button.
		    	removeFemaleErrorView();
		    }
		});
    }
    
	@Override
	protected boolean isBackButtonVisible() {
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("mDoB", mDoB);
		outState.putString("mSelectedDate", mSelectedDate);
	}
    
    private void removeFemaleErrorView() {
		mFemaleView.setError(null);
    }
    
    /**
     * Attempts to register the child account specified by the form.
     * If there are form errors (missing fields, short SSN, etc.), the
     * errors are presented and no actual request is made.
     */
    public void attemptRegister() {
		// Reset errors.
		mSSNView.setError(null);
		mFirstNameView.setError(null);
		mLastNameView.setError(null);
		mDoBView.setError(null);
		mFemaleView.setError(null);
	
		// Store values at the time of the register attempt.
		mFirstName = mFirstNameView.getText().toString();
		mLastName = mLastNameView.getText().toString();
		mSSN = mSSNView.getText().toString();
	
		// Checks run in the order date, SSN, gender, last name, first name, so each failing check
		// overwrites focusView and the last failing one in that order gets focus, while every
		// failing field still shows its own error.
		boolean cancel = false;
		View focusView = null;
		
		 // Check date of birth
		if(TextUtils.isEmpty(mDoB)) {
		    mDoBView.setError("Date of Birth is required");
		    focusView = mDoBView;
		    cancel = true;
		} 
	
		// Check SSN
		if (TextUtils.isEmpty(mSSN)) {
		    mSSNView.setError("SSN is required");
		    focusView = mSSNView;
		    cancel = true;
		} else if (mSSNView.length() < 9) {
		    mSSNView.setError("SSN should be at least 9 characters long.");
		    focusView = mSSNView;
		    cancel = true;
		}
	
		RadioButton maleButton = (RadioButton) findViewById(R.id.male);
		RadioButton femaleButton = (RadioButton) findViewById(R.id.female);
		// The gender error is shown on the female button since the RadioGroup itself has no error
		// display.
		if (!maleButton.isChecked() && !femaleButton.isChecked()) {
		    femaleButton.setError("Gender should be selected");
		    focusView = femaleButton;
		    cancel = true;
		}
	
		// Check last name
		if (TextUtils.isEmpty(mLastName)) {
		    mLastNameView.setError("Last Name is required");
		    focusView = mLastNameView;
		    cancel = true;
		}
	
		// Check first name
		if (TextUtils.isEmpty(mFirstName)) {
		    mFirstNameView.setError("First Name is required");
		    focusView = mFirstNameView;
		    cancel = true;
		}
	
		if (cancel) {
		    // There was an error; don't attempt to register and focus the first
		    // form field with an error.
		    focusView.requestFocus();
		} else {
		    hideKeyboard();
		    // A dialog left from an earlier attempt is closed first so only one progress dialog is
		    // on screen.
		    if(mProgressDialog != null) {
			mProgressDialog.dismiss();
		    }
		    mProgressDialog = ProgressDialog.show(this, "", "Registering...");
		    // Validation guarantees one button is checked, so anything other than male is sent as
		    // F.
		    String gender = maleButton.isChecked() ? "M": "F";
	
		   	// Saved locally before the request is sent, so it is kept even if registration fails.
		   	EmailAddressUtil.saveMemberGender(this, gender);
	
		    AsyncDoDHttpClient.getInstance().memberSaveCustodialAccount(this, mFirstName, mLastName, mSSN, mSelectedDate, gender, new AsyncDoDHttpClientCallback<Map> () {
	
		    	@Override
		    	public void onError(Throwable t) {
					// Callbacks can arrive after the user has left; returning here avoids showing
					// dialogs on a finishing activity.
					if(isFinishing()) {
			    		// activity was removed, just ignore everything.
			    		return;
					}
					if (mProgressDialog != null) {
					    mProgressDialog.dismiss();
					}
					
					String message = "There was a problem with your request. Please try again later.";
					// Stays 0 for other failures; only a JsonRpcClientException supplies the
					// server's code and message for analytics and the dialog.
					int errorReason = 0;
					if (t instanceof JsonRpcClientException) {
						message = t.getMessage();
					    errorReason = ((JsonRpcClientException)t).getCode();
					}
					
					DoDAnalyticsManager.getInstance(AddChildActivity.this).trackPatientRegistrationP1Error(errorReason);
	
					if(mErrorDialog != null) {
					    mErrorDialog.dismiss();
					}
					AlertDialog.Builder adb = new AlertDialog.Builder(AddChildActivity.this);
					adb.setTitle("Error!");
					adb.setMessage(message);
					adb.setPositiveButton("OK", null);
					mErrorDialog = adb.show();
				}
		
				@Override
				public void onComplete(Map responseData) {
					if(isFinishing()) {
			    		// activity was removed, just ignore everything.
			    		return;
					}
					
					// Success is judged only by a non-null custodial_member_id; any other response
					// goes through onError with the generic message, which also closes the
					// progress dialog.
					if (responseData.get("custodial_member_id") != null) {
						// child was saved, go back to the child list
						Intent showChildActivity = new Intent(AddChildActivity.this, com.solrador.android.patient.flow.shared.SelectChildActivity.class);
						// CLEAR_TOP returns to an existing SelectChildActivity in the back stack
						// and closes the activities above it instead of stacking a new list on
						// top.
						showChildActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(showChildActivity);
						finish();
					} else {
						onError(new RuntimeException("There was a problem with your request. Please try again later."));
					}
				}
			});
		}
    }
    
    public static class DatePickerFragment extends DialogFragment
    implements DatePickerDialog.OnDateSetListener {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
		    // Default to the current date, 17 years back
		    final Calendar c = Calendar.getInstance();
		    // The picker opens on today's month and day but with the year minus 17.
		    int year = c.get(Calendar.YEAR);
		    int month = c.get(Calendar.MONTH);
		    int day = c.get(Calendar.DAY_OF_MONTH);
	
		    // Create a new instance of DatePickerDialog and return it
		    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year-17, month, day);
		    datePickerDialog.setTitle("Select Date of Birth");
		    return datePickerDialog;
		}
	
		public void onDateSet(DatePicker view, int yyyy, int mm, int dd) {
		    // The cast requires the fragment to be hosted by AddChildActivity, as
		    // showDatePickerDialog does.
		    AddChildActivity activity = (AddChildActivity) getActivity();
		    // DatePicker months are 0-based, so 1 is added to give a calendar month from 1 to 12.
		    activity.onUserSelectDate(yyyy, mm+1, dd);
		}
    }

    public void showDatePickerDialog(View v) {
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.show(this.getFragmentManager(), "datePicker");
    }
    
    public void onUserSelectDate(int yyyy, int mm, int dd) {
		// Example: yyyy 2010, mm 4, dd 9 gives 2010-4-9 here and 04-09-2010 for display.
		mSelectedDate = yyyy + "-" + mm + "-" + dd;
		mDoB = String.format("%02d-%02d-%d", mm, dd, yyyy);
		mDoBView.setText(mDoB + " (mm-dd-yyyy)");
		mDoBView.setError(null);
    }

    public void onRadioButtonClicked(View v) {
    	
    }
    
	@Override
	protected void onDestroy() {
		// Open dialogs are closed here so they are not left attached to a destroyed window.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		if (mErrorDialog != null) {
		    mErrorDialog.dismiss();
		}
		super.onDestroy();
	}
}
