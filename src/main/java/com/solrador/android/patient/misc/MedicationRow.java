package com.solrador.android.patient.misc;

import android.content.Context;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solrador.android.patient.model.StartedWhen;

/**
 * One row of the medications step: the medicine's name, typed, and how long it has been
 * taken, chosen (the past week, month or year, or more than a year: positions 0 to 3, as the step reads them).
 */
public class MedicationRow extends LinearLayout {
    private final EditText medicationTextView;
    private final Spinner medicationFrequencySpinner;

    public MedicationRow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        medicationTextView = new EditText(context);
        medicationTextView.setHint("Medication");
        medicationTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        addView(medicationTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        medicationFrequencySpinner = new Spinner(context);
        ArrayAdapter<String> lengths = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new String[]{
                StartedWhen.WEEK.hrv(), StartedWhen.MONTH.hrv(), StartedWhen.YEAR.hrv(), StartedWhen.OVER_YEAR.hrv()});
        lengths.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        medicationFrequencySpinner.setAdapter(lengths);
        addView(medicationFrequencySpinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getMedicationTextView() {
        return medicationTextView;
    }

    public Spinner getMedicationFrequencySpinner() {
        return medicationFrequencySpinner;
    }
}
