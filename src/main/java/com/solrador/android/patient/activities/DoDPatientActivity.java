package com.solrador.android.patient.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solrador.android.activities.DoDActivity;

/**
 * Base of the first generation's member screens (DoDActivity's header back button), with the
 * keyboard helper they call before sending a form or leaving.
 */
public abstract class DoDPatientActivity extends DoDActivity {

	/** Hides the soft keyboard from the view that has the focus, if any. */
	protected void hideKeyboard() {
		View focus = getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
