/*
 * Edits the patient's medication list for this intake step; each row has a name and a spinner for
 * how long it has been taken. Rows are saved to the session as maps with "name" and "length" keys.
 * Spinner positions 0 to 3 map to WEEK, MONTH, YEAR and OVER_YEAR when loading in onCreate and
 * when saving in frequencyToValue. Next validates that each named row has a mapped frequency
 * before saving, then opens live care for LC flows or AllergiesActivity otherwise. Back saves
 * without validating.
 */
package com.solrador.android.patient.flow.shared.medicine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.intake.PurposeOfVisitActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FocusHelper;
import com.solrador.android.patient.misc.MedicationRow;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.StartedWhen;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicationsActivity extends BaseActivity {

	private LinearLayout medicationsLayout;
	private View addMedicationButton;
	/**
	 * Same order as the rows in medicationsLayout and the saved list, so row i holds saved
	 * medication i.
	 */
	private List<MedicationRow> medicationRows = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medications);

		medicationsLayout = (LinearLayout) findViewById(R.id.medications);
		addMedicationButton = findViewById(R.id.add_medication_button);
		addMedicationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// shouldAdd stays true only if every row already has a name, so one blank row
				// blocks the add.
				boolean shouldAdd = true;
				// If we have empty rows, no need to add another one
				for (MedicationRow r : medicationRows) {
					shouldAdd = !TextUtils.isEmpty(r.getMedicationTextView().getText()
							.toString()) && shouldAdd;
				}
				if (shouldAdd) {
					addMedicationRow();
				}
			}
		});

        List<Map<String, String>> medications = session.getMedications(getStepKey());
        if (medications == null) {
            medications = new ArrayList<>();
        }

        // Add rows to the screen until we have the right number
        for (int i = 0; i < medications.size() || i < 2; i++) {
            addMedicationRow();
        }

        // Fill in the rows
        for (int i = 0; i < medications.size(); i++) {
            MedicationRow row = medicationRows.get(i);
            Map<String, String> m = medications.get(i);
            row.getMedicationTextView().setText(m.get("name"));
            StartedWhen length = StartedWhen.fromValue(m.get("length"));
            // When fromValue gives null, the spinner keeps its initial selection.
            if (length == null) {
                continue;
            }
            Spinner s = row.getMedicationFrequencySpinner();
            // These positions must stay in step with frequencyToValue, or loaded and saved values
            // would drift apart.
            switch (length) {
                case WEEK:
                    s.setSelection(0);
                    break;
                case MONTH:
                    s.setSelection(1);
                    break;
                case YEAR:
                    s.setSelection(2);
                    break;
                case OVER_YEAR:
                    s.setSelection(3);
                    break;
            }
        }
	}

	private void addMedicationRow() {
		MedicationRow row = new MedicationRow(this);
		medicationRows.add(row);
		medicationsLayout.addView(row);
		FocusHelper.requestFocus(this, row.getMedicationTextView());
	}

	@Override
	protected boolean isBackEnabled() {
		return true;
	}

	private void validateAndContinue() {
		// Validation can stop at the first named row without a frequency; it shows an alert, saves
		// nothing and leaves the user on this screen.
		boolean success = saveMedications(true);
		if (success) {
			openNextStep();
		}
	}

	@Override
	protected View.OnClickListener getNavClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				validateAndContinue();
			}
		};
	}

    private void openNextStep() {
        switch (session.getFlowType()) {
            case LC:
            case LC_LOGGED_IN:
                Navigator.openLiveCare(this);
                break;
            default:
                startActivity(new Intent(this, AllergiesActivity.class));
        }
    }

	@Override
	protected boolean showsNextButton() {
		return true;
	}

	@Override
	protected int getNextStepIndex() {
		return flowOrder.indexOf(PurposeOfVisitActivity.class.getSimpleName());
	}

	@Override
	protected String getButtonText() {
		boolean hasSomething = false;
		for (MedicationRow row : medicationRows) {
			if (!TextUtils.isEmpty(row.getMedicationTextView().getText()
					.toString())) {
				hasSomething = true;
			}
		}
		return hasSomething ? getResources().getString(R.string.next)
				: getResources().getString(R.string.skip);
	}

	@Override
	public void onBackPressed() {
		// Without validation, back is never blocked, and a named row whose position maps to
		// nothing is saved with a null length.
		saveMedications(false);
		flushState();
		super.onBackPressed();
	}

	private boolean saveMedications(boolean validate) {
		List<Map<String, String>> result = new ArrayList<>();
		for (MedicationRow r : medicationRows) {
			String m = r.getMedicationTextView().getText().toString();
			Spinner s = r.getMedicationFrequencySpinner();
			// Rows whose name TextUtils.isEmpty returns true for are skipped, so they never need a frequency.
			if (TextUtils.isEmpty(m)) {
				continue;
			}
            String selection = frequencyToValue(s.getSelectedItemPosition());
            if (validate && TextUtils.isEmpty(selection)) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("Please select the frequency of the medication.");
                alert.setPositiveButton("OK", null);
                alert.show();
                return false;
            }
            Map<String, String> med = new HashMap<>();
            med.put("name", m);
            med.put("length", selection);
            result.add(med);
		}
        String eventProp = result.size() > 0 ? String.valueOf(result.size()) : "skip";
        AnalyticsTracker.track(trackingScreen, getEventName(), AnalyticsTracker.valueParam(eventProp));
		session.setMedications(result, getStepKey());
        return true;
	}

    /**
     * Positions outside 0 to 3, such as -1 when the spinner has no selection, return null, which
     * fails validation.
     */
    private String frequencyToValue(int selectedItemPosition) {
        String selection = null;
        switch (selectedItemPosition) {
            case 0:
                selection = StartedWhen.WEEK.value();
                break;
            case 1:
                selection = StartedWhen.MONTH.value();
                break;
            case 2:
                selection = StartedWhen.YEAR.value();
                break;
            case 3:
                selection = StartedWhen.OVER_YEAR.value();
                break;
        }
        return selection;
    }

	@Override
	protected String getScreenTitle() {
		return getTitle().toString();
	}
}
