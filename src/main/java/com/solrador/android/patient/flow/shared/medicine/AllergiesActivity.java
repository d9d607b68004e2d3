/*
 * Edits the patient's allergy list for this intake step as rows of text fields, stored in the
 * session under getStepKey(). onCreate rebuilds rows from the saved list, and the add button
 * appends a row only when none are blank. Next saves and moves on to the conditions or symptoms
 * step, depending on flow type. Back also saves, then flushes state before leaving.
 */
package com.solrador.android.patient.flow.shared.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.intake.PurposeOfVisitActivity;
import com.solrador.android.patient.misc.AllergyRow;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FocusHelper;
import com.solrador.android.patient.misc.Navigator;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AllergiesActivity extends BaseActivity {

	private LinearLayout allergiesLayout;
	private View addAllergyButton;
	/**
	 * Same order as the rows added to allergiesLayout, so row i holds saved allergy i.
	 */
	private List<AllergyRow> allergyRows = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allergies);

		allergiesLayout = (LinearLayout) findViewById(R.id.allergies);
		addAllergyButton = findViewById(R.id.add_allergy_button);
		addAllergyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The loop leaves shouldAdd true only if every row has text; one blank row blocks
				// the add, and with no rows a row is added.
				boolean shouldAdd = true;
				// If we have empty rows, no need to add another one
				for (AllergyRow r : allergyRows) {
					shouldAdd = !TextUtils.isEmpty(r.getAllergyTextView().getText()
							.toString()) && shouldAdd;
				}
				if (shouldAdd) {
					addAllergyRow();
				}
			}
		});

        List<String> allergies = session.getAllergies(getStepKey());
        if (allergies == null) {
            allergies = new ArrayList<>();
        }

        // Add rows until we have the right number
        for (int i = 0; i < allergies.size() || i < 2; i++) {
            addAllergyRow();
        }

        // Fill in the rows
        for (int i = 0; i < allergies.size(); i++) {
            AllergyRow row = allergyRows.get(i);
            row.getAllergyTextView().setText(allergies.get(i));
        }
	}

	private void addAllergyRow() {
		AllergyRow row = new AllergyRow(this);
		allergyRows.add(row);
		allergiesLayout.addView(row);
		// Each new row asks for focus, so after onCreate the last row built holds it.
		FocusHelper.requestFocus(this, row.getAllergyTextView());
	}

	@Override
	protected boolean isBackEnabled() {
		return true;
	}

	private void saveAndContinue() {
		saveAllergies();
		openNextStep();
	}

	@Override
	protected View.OnClickListener getNavClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveAndContinue();
			}
		};
	}

	private void openNextStep() {
		switch (session.getFlowType()) {
			case PSYCH:
			case PSYCH_LOGGED_IN:
				// Both psych flow types go to the conditions step; every other flow goes to
				// symptoms.
				Navigator.openIntakeStep(this, "conditions");
				break;
			default:
				Navigator.openIntakeStep(this, "symptoms");
		}
	}

	@Override
	protected boolean showsNextButton() {
		return true;
	}

	@Override
	protected int getNextStepIndex() {
		// Position of the purpose-of-visit screen in flowOrder, or -1 if flowOrder lacks it.
		return flowOrder.indexOf(PurposeOfVisitActivity.class.getSimpleName());
	}

	@Override
	protected String getButtonText() {
		// Reads "next" once TextUtils.isEmpty returns false for any row's text, otherwise "skip".
		boolean hasSomething = false;
		for (AllergyRow row : allergyRows) {
			if (!TextUtils.isEmpty(row.getAllergyTextView().getText()
					.toString())) {
				hasSomething = true;
			}
		}
		return hasSomething ? getResources().getString(R.string.next)
				: getResources().getString(R.string.skip);
	}

	@Override
	public void onBackPressed() {
		// Saving before flushState and leaving keeps what was typed when going back as well as on
		// next.
		saveAllergies();
		flushState();
		super.onBackPressed();
	}

	private void saveAllergies() {
		// Blank rows are dropped and order is kept. Example: "Peanuts", "", "Latex" saves two
		// entries and tracks "2"; all blank saves an empty list and tracks "skip".
		List<String> result = new ArrayList<>();
		for (AllergyRow r : allergyRows) {
			String a = r.getAllergyTextView().getText().toString();
			if (!TextUtils.isEmpty(a)) {
				result.add(a);
			}
		}
        String eventProp = result.size() > 0 ? String.valueOf(result.size()) : "skip";
        AnalyticsTracker.track(trackingScreen, getEventName(), AnalyticsTracker.valueParam(eventProp));
		session.setAllergies(result, getStepKey());
	}

	@Override
	protected String getScreenTitle() {
		return getTitle().toString();
	}
}
