/*
 * Collects two moments for the current visit's intake: when the injury happened (date and time)
 * and the last day worked (date only). Both are kept as int seconds since the epoch in fields.
 * onCreate seeds them from intakeStore, the picker callbacks change them, and saveDateTimes writes
 * them back only when the user moves on or goes back. Picking the injury date chains into a time
 * pick, so onDateSet must run before onTimeSet, and the pickingInjury flag tells onDateSet which
 * field the chosen date belongs to.
 */
package com.solrador.android.patient.flow.visitation.intake;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.DatePickerFragment;
import com.solrador.android.patient.misc.DateFormatter;
import com.solrador.android.patient.misc.FocusHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.TimePickerFragment;
import com.google.a.a.a.a.a.a.a.c;

import java.util.Calendar;

public class DateTimeOfInjuryActivity extends BaseActivity implements TimePickerFragment.TimePickerListener, DatePickerFragment.DatePickerListener {
    private EditText injuryEditText;
    private EditText lastWorkEditText;

    /**
     * True while the injury field opened the date picker, false for the last-work field; onDateSet
     * reads it to route the chosen date.
     */
    private boolean pickingInjury;

    /**
     * Working copy in seconds since the epoch; it can differ from the stored value until
     * saveDateTimes writes it.
     */
    private int injuryTimestamp;
    /**
     * Picker parts of the injury moment; the month is zero-based as Calendar expects, and the date
     * parts must be filled by onDateSet before onTimeSet combines them.
     */
    private int injuryHour;
    private int injuryMinute;
    private int injuryDay;
    private int injuryMonth;
    private int injuryYear;

    private int lastWorkTimestamp;
    private int lastWorkDay;
    private int lastWorkMonth;
    private int lastWorkYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_time_of_injury);

        injuryEditText = (EditText) findViewById(R.id.date_time_of_injury);
        lastWorkEditText = (EditText) findViewById(R.id.last_work_date);

        FocusHelper.attach(this, injuryEditText);
        FocusHelper.attach(this, lastWorkEditText);

        // Set the current date and time on first creation
        if (intakeStore.getInjuryTimestamp(getVisitId()) <= 0) {
            // A stored value of zero or less counts as unset, so the current time is both used and
            // stored; otherwise the stored value is loaded into the working field.
            injuryTimestamp = (int) (System.currentTimeMillis() / 1000);
            intakeStore.setInjuryTimestamp((int) (System.currentTimeMillis() / 1000), getVisitId());
        } else {
            injuryTimestamp = intakeStore.getInjuryTimestamp(getVisitId());
        }

        if (intakeStore.getLastWorkTimestamp(getVisitId()) <= 0) {
            lastWorkTimestamp = (int) (System.currentTimeMillis() / 1000);
            intakeStore.setLastWorkTimestamp((int) (System.currentTimeMillis() / 1000), getVisitId());
        } else {
            lastWorkTimestamp = intakeStore.getLastWorkTimestamp(getVisitId());
        }

        // Show the stored dates
        injuryEditText.setText(DateFormatter.formatDateTime(intakeStore.getInjuryTimestamp(getVisitId())));
        lastWorkEditText.setText(DateFormatter.formatDate(intakeStore.getLastWorkTimestamp(getVisitId())));
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    private void proceed() {
        // Saving before navigating means the next screen and any later return see the picked
        // values.
        saveDateTimes();
        openNextScreen();
    }

    @Override
    protected View.OnClickListener getNextClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proceed();
            }
        };
    }

    private void openNextScreen() {
        Navigator.openNext(this);
    }

    @Override
    protected boolean canAdvance() {
        return true;
    }

    @Override
    protected String getNextLabel() {
        // Gives the skip label when c.a holds for the text of both fields, otherwise the next
        // label.
        if (c.a(injuryEditText.getText().toString())
                && c.a(lastWorkEditText.getText().toString())) {
            return getResources().getString(R.string.skip);
        } else {
            return getResources().getString(R.string.next);
        }
    }

    @Override
    public void onBackPressed() {
        // Stores the edited values and then persists state before leaving, so picks made on this
        // screen are kept.
        saveDateTimes();
        persistState();
        super.onBackPressed();
    }

    private void saveDateTimes() {
        intakeStore.setInjuryTimestamp(injuryTimestamp, getVisitId());
        intakeStore.setLastWorkTimestamp(lastWorkTimestamp, getVisitId());
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }

    @Override
    protected int getStepIndex() {
        // Reports the position of PurposeOfVisitActivity in screenOrder, so this screen shows as
        // part of that step.
        return screenOrder.indexOf(PurposeOfVisitActivity.class.getSimpleName());
    }

    public void handleDateTimeOfInjuryClicked(View view) {
        // Takes a View so it can serve as a click handler; the flag set here decides where
        // onDateSet puts the date.
        pickingInjury = true;
        showDatePickerDialog();
    }

    public void lastDateWorkedClicked(View view) {
        pickingInjury = false;
        showDatePickerDialog();
    }

    public void showDatePickerDialog() {
        DialogFragment newFragment = DatePickerFragment.newInstance(false);
        newFragment.show(getFragmentManager(), "datePicker");
    }

    public void showTimePickerDialog() {
        DialogFragment newFragment = new TimePickerFragment();
        newFragment.show(getFragmentManager(), "timePicker");
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        if (pickingInjury) {
            injuryYear = year;
            // Treats the picker month as one-based and shifts it to Calendar's zero-based month,
            // e.g. 3 becomes 2, Calendar.MARCH.
            injuryMonth = month - 1;
            injuryDay = day;
            // The injury timestamp is not rebuilt here; until onTimeSet runs it keeps its previous
            // value.
            showTimePickerDialog();
        } else {
            lastWorkYear = year;
            lastWorkMonth = month - 1;
            lastWorkDay = day;
            Calendar calendar = Calendar.getInstance();
            // set(year, month, day) keeps the hour, minute and seconds of now from getInstance, so
            // the last-work timestamp carries the current time of day.
            calendar.set(lastWorkYear, lastWorkMonth, lastWorkDay);
            lastWorkTimestamp = (int) (calendar.getTimeInMillis() / 1000);
            lastWorkEditText.setText(DateFormatter.formatDate(lastWorkTimestamp));
        }
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        injuryHour = hour;
        injuryMinute = minute;
        Calendar calendar = Calendar.getInstance();
        // Seconds are zeroed and the leftover milliseconds of now are dropped by the division by
        // 1000, so a pick of 14:05 gives a timestamp on a whole minute.
        calendar.set(injuryYear, injuryMonth, injuryDay, injuryHour, injuryMinute, 0);
        injuryTimestamp = (int) (calendar.getTimeInMillis() / 1000);
        injuryEditText.setText(DateFormatter.formatDateTime(injuryTimestamp));
    }
}
