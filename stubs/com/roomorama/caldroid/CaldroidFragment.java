// Stand-in for Caldroid's CaldroidFragment (com.roomorama:caldroid; the served 3.0.1 is built on the old support library, which AndroidX screens cannot host): one month of day cells,
// the disabled ones greyed, the selected ones marked, arrows to the next and previous month; a tap reports the day.
package com.roomorama.caldroid;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CaldroidFragment extends DialogFragment {
    private final Set<String> disabled = new HashSet<>();
    private final Set<String> selected = new HashSet<>();
    private Date minDate, maxDate;
    private CaldroidListener listener;
    private LinearLayout root;
    private int month = -1, year;

    public void setCaldroidListener(CaldroidListener listener) {
        this.listener = listener;
    }

    public void setDisableDates(List<Date> dates) {
        disabled.clear();
        for (Date date : dates) disabled.add(key(date));
    }

    public void setMinDate(Date date) {
        minDate = date;
    }

    public void setMaxDate(Date date) {
        maxDate = date;
    }

    /** The days from [from] to [to], both included. */
    public void setSelectedDates(Date from, Date to) {
        selected.clear();
        Calendar day = startOf(from);
        while (!day.getTime().after(to)) {
            selected.add(key(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        month = args.getInt("month", now.get(Calendar.MONTH) + 1);
        year = args.getInt("year", now.get(Calendar.YEAR));
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView();
        if (listener != null) listener.onCaldroidViewCreated();
    }

    /** Draws the month shown again, with the dates set since. */
    public void refreshView() {
        if (root == null) return;
        root.removeAllViews();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        boolean clickDisabled = args.getBoolean("enableClickOnDisabledDates", false);
        LinearLayout header = row();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // Only the arrows change the month here; Caldroid also lets the user swipe from month to
        // month.
        if (args.getBoolean("showNavigationArrows", true)) header.addView(cell("<", v -> move(-1)));
        header.addView(cell(new SimpleDateFormat("MMMM yyyy", Locale.US).format(first.getTime()), null));
        if (args.getBoolean("showNavigationArrows", true)) header.addView(cell(">", v -> move(1)));
        root.addView(header);
        LinearLayout week = row();
        // Blank cells put the first day under its weekday in a week that always starts on Sunday;
        // unlike Caldroid, no startDayOfWeek argument is read and no row of weekday titles is
        // drawn.
        for (int i = 1; i < first.get(Calendar.DAY_OF_WEEK); i++) week.addView(cell("", null));
        Calendar day = (Calendar) first.clone();
        // Only this month's days are drawn. Caldroid also fills its grid with greyed days of the
        // months before and after.
        while (day.get(Calendar.MONTH) == month - 1) {
            final Date date = day.getTime();
            boolean enabled = !disabled.contains(key(date)) && (minDate == null || !date.before(startOf(minDate).getTime()))
                    && (maxDate == null || !date.after(maxDate));
            TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), enabled || clickDisabled ? v -> {
                if (listener != null) listener.onSelectDate(date, v);
            } : null);
            cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
            // A selected day always gets this fixed blue, whereas Caldroid takes the colour from
            // its theme.
            if (selected.contains(key(date))) cell.setBackgroundColor(Color.rgb(0x3d, 0x8e, 0xf0));
            cell.setOnLongClickListener(v -> {
                if (listener != null) listener.onLongClickDate(date, v);
                return listener != null;
            });
            week.addView(cell);
            if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                root.addView(week);
                week = row();
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (week.getChildCount() > 0) root.addView(week);
    }

    private void move(int months) {
        Calendar shown = Calendar.getInstance();
        shown.clear();
        shown.set(year, month - 1 + months, 1);
        month = shown.get(Calendar.MONTH) + 1;
        year = shown.get(Calendar.YEAR);
        refreshView();
        if (listener != null) listener.onChangeMonth(month, year);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(root.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView cell(String text, View.OnClickListener onClick) {
        TextView cell = new TextView(root.getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (onClick != null) cell.setOnClickListener(onClick);
        return cell;
    }

    private static Calendar startOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static String key(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
