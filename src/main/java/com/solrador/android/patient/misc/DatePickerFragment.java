/*
 * Opens a date dialog on today's date and passes the chosen date to the hosting activity.
 * newInstance stores the birth-date flag in the fragment's arguments, and onCreateDialog reads it
 * back to decide whether to cap the picker at today.
 */
package com.solrador.android.patient.misc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The date picker of the older forms: it hands the chosen date (month from 1) to its activity,
 * which implements DatePickerListener. A birth date cannot lie after today.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface DatePickerListener {
        void onDateSet(int year, int month, int day);
    }

    /**
     * The "birth_date" key must match the key onCreateDialog reads.
     */
    public static DatePickerFragment newInstance(boolean birthDate) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putBoolean("birth_date", birthDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Only instances made through newInstance have arguments to read here.
        if (getArguments().getBoolean("birth_date")) {
            dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        }
        return dialog;
    }

    /**
     * The host activity must implement DatePickerListener, or the cast fails. The picker counts
     * months from 0, so March arrives as 2 and is passed on as 3.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        ((DatePickerListener) getActivity()).onDateSet(year, month + 1, day);
    }
}
