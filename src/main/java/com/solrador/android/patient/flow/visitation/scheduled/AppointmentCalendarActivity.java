/*
 * Shows the open appointment slots for the current booking flow, either as a month calendar with
 * the chosen day's slots or as one full list, and turns a tapped slot into the next step. onCreate
 * picks a loader from flowState.getFlow(). Psychiatry/psychology and lactation use one response
 * shape and the default (MD) flow uses another, but all of them end in setupCalendar with a sorted
 * set of (timestamp, length) pairs. The slots field holds every loaded pair, and slotAdapter holds
 * whatever the list currently shows, so the click handler's position always refers to the adapter
 * set most recently by refreshSlotList or setCalendarMode.
 */
package com.solrador.android.patient.flow.visitation.scheduled;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.SlotListAdapter;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.ActionButtons;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AppointmentResult;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.HoldAppointmentResponse;
import com.solrador.android.patient.model.Pair;
import com.solrador.android.patient.model.ProviderGetAllAvailableAppointmentsResponse;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.util.CalendarFragment;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AppointmentCalendarActivity extends BaseActivity {
    /**
     * Day whose slots the calendar mode shows; it stays null until showDate runs, and showDate
     * treats null as today.
     */
    private Date selectedDate;
    /**
     * Every loaded slot as a Pair, where first is a Unix timestamp in seconds and second is a
     * length in minutes, kept in the ascending order of createSortedSlotSet.
     */
    private ArrayList<Pair> slots;
    private StickyListHeadersListView appointmentsList;
    private SlotListAdapter slotAdapter;
    private TextView calendarTab;
    private TextView listTab;
    private boolean calendarShown = true;
    private CaldroidFragment calendarFragment;
    /**
     * Set only by onAvailabilityLoaded, so only the psych and LC flows have it; their click
     * branches read it to find the providers for a slot.
     */
    private ProviderGetAllAvailableAppointmentsResponse availabilityResponse;
    /**
     * Provider id from the intent extras; 0 when no extra was passed, and every check here treats
     * only values above 0 as a chosen provider.
     */
    private int selectedProviderId;
    private CallType callType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_calendar);

        //marshall object refs
        appointmentsList = (StickyListHeadersListView)findViewById(R.id.appointments_list);
        calendarTab = (TextView)findViewById(R.id.select_calendar);
        listTab = (TextView)findViewById(R.id.select_list);

        slots = new ArrayList<>();
        // Position i indexes slotAdapter, which holds either one day's slots or all slots
        // depending on the mode, so each branch reads the Pair back from the adapter rather than
        // from slots.
        appointmentsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, final int i, long l) {

                switch (flowState.getFlow()) {
                    case PSYCH:
                    case PSYCH_LOGGED_IN:
                        // With a chosen provider the slot can open directly; otherwise the user
                        // must first pick among the providers free at that time.
                        if (selectedProviderId > 0) {
                            Navigator.openAppointmentSlot(AppointmentCalendarActivity.this, (Pair) slotAdapter.getItem(i));
                        }
                        else {
                            int slot = ((Pair)slotAdapter.getItem(i)).first;
                            List providers = new ArrayList<>();
                            // available_slots maps a slot timestamp to provider ids, and
                            // provider_info maps each id to its details; for example, a slot with
                            // ids [7, 9] yields the info of providers 7 and 9, in that order.
                            for (int id : availabilityResponse.getAvailable_slots().get(slot)) providers.add(availabilityResponse.getProvider_info().get(id));
                            Navigator.openProviderSelection(AppointmentCalendarActivity.this, providers, slot);
                        }
                        break;
                    case LC:
                    case LC_LOGGED_IN:
                        if (selectedProviderId > 0) {
                            Navigator.openAppointmentSlot(AppointmentCalendarActivity.this, (Pair) slotAdapter.getItem(i));
                        }
                        else {
                            int slot = ((Pair)slotAdapter.getItem(i)).first;
                            List providers = new ArrayList<>();
                            for (int id : availabilityResponse.getAvailable_slots().get(slot)) providers.add(availabilityResponse.getProvider_info().get(id));
                            Navigator.openProviderSelection(AppointmentCalendarActivity.this, providers, slot);
                        }
                        break;
                    default:
                        // Records whether the earliest entry in the current list was picked before
                        // the hold or navigation happens.
                        flowState.setSlotIsFirst(i == 0);
                        if (flowState.isBooking()) {
                            showLoading(true);
                            // The hold request is sent before any time is stored; selected time,
                            // length and hold id reach flowState only once the server returns a
                            // hold id.
                            api.holdAppointment(AppointmentCalendarActivity.this, flowState.getLatitude(), flowState.getLongitude(),
                                    flowState.getAppointmentType(), ((Pair)slotAdapter.getItem(i)).first, flowState.getSlotSource(), flowState.getHoldEnd(),
                                    new ApiCallback<HoldAppointmentResponse>() {
                                        @Override
                                        protected void onError(Throwable throwable) {
                                            showLoading(false);
                                        }

                                        @Override
                                        public void onSuccess(HoldAppointmentResponse response) {
                                            showLoading(false);
                                            flowState.setSelectedTime(((Pair)slotAdapter.getItem(i)).first);
                                            flowState.setSelectedSegmentLength(((Pair)slotAdapter.getItem(i)).second);
                                            flowState.setHoldId(response.getAppointment_hold_id());
                                            Navigator.openAfterHold(AppointmentCalendarActivity.this);
                                        }
                                    });
                        }
                        else {
                            Navigator.openAppointmentSlot(AppointmentCalendarActivity.this, (Pair) slotAdapter.getItem(i));
                        }
                        break;
                }
            }
        });

        calendarTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!calendarShown) {
                    AnalyticsTracker.track(context, getScreenName(), AnalyticsTracker.withValue("Calendar"));
                    setCalendarMode(true);
                }
            }
        });
        listTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarShown) {
                    AnalyticsTracker.track(context, getScreenName(), AnalyticsTracker.withValue("List"));
                    setCalendarMode(false);
                }
            }
        });

        // The spinner stays up until the calendar view is created, a load fails, or the
        // no-availability dialog appears.
        showLoading(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedProviderId = extras.getInt("selectedProviderId");
        }
        // Each flow branch also fixes callType, which every SlotListAdapter built later receives.
        switch(flowState.getFlow()) {
            case PSYCH:
            case PSYCH_LOGGED_IN:
                loadPsychAppointments();
                if (flowState.isPsychiatry()) setTitle("Psychiatry Appointment");
                else setTitle("Psychology Appointment");
                callType = CallType.PSYCH;
                break;
            case LC:
            case LC_LOGGED_IN:
                loadLactationAppointments();
                setTitle("LC Appointment");
                callType = CallType.LC;
                break;
            default:
                loadMdAppointments();
                callType = CallType.MD;
                break;
        }
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }

    /**
     * Marks the day on the fragment and rebuilds the list from filterSlotsForDay, so the list
     * always matches selectedDate.
     */
    private void showDate(Date date, boolean animate) {

        if (date == null) date = startOfDay(new Date());

        selectedDate = date;
        calendarFragment.a(date, date);
        refreshSlotList(date);
        if (animate) {
            calendarFragment.f();
        }
    }

    private void loadPsychAppointments() {
        if (selectedProviderId > 0) {
            // Segment length is stored in seconds and sent in minutes, for example 3000 / 60 = 50.
            api.getPsychAvailabilityForProvider(selectedProviderId, flowState.getSelectedSegment().getSegment_length()/60,
                    0, getTimezone(), 0, flowState.isPsychiatry(), new ApiCallback<ProviderGetAllAvailableAppointmentsResponse>() {
                @Override
                public void onSuccess(ProviderGetAllAvailableAppointmentsResponse providerGetAllAvailableAppointmentsResponse) {
                    onAvailabilityLoaded(providerGetAllAvailableAppointmentsResponse);
                }

                @Override
                protected void onError(Throwable throwable) {
                    showLoading(false);
                }
            });
        }
        else {
            api.getPsychAvailability(flowState.getLatitude(), flowState.getLongitude(),
                    flowState.getSelectedSegment().getSegment_length()/60, 0, getTimezone(), 0,
                    new ApiCallback<ProviderGetAllAvailableAppointmentsResponse>() {
                        @Override
                        public void onSuccess(ProviderGetAllAvailableAppointmentsResponse providerGetAllAvailableAppointmentsResponse) {
                            onAvailabilityLoaded(providerGetAllAvailableAppointmentsResponse);
                        }

                        @Override
                        protected void onError(Throwable throwable) {
                            showLoading(false);
                        }
                    });
        }
    }

    private void loadLactationAppointments() {

        if (selectedProviderId > 0) {
            api.getLactationAvailabilityForProvider(selectedProviderId, flowState.getSelectedSegment().getSegment_length()/60,
                    0, new ApiCallback<ProviderGetAllAvailableAppointmentsResponse>() {
                @Override
                public void onSuccess(ProviderGetAllAvailableAppointmentsResponse providerGetAllAvailableAppointmentsResponse) {
                    onAvailabilityLoaded(providerGetAllAvailableAppointmentsResponse);
                }

                @Override
                protected void onError(Throwable throwable) {
                    showLoading(false);
                }
            });
        }
        else {
            api.getLactationAvailability(flowState.getSelectedSegment().getSegment_length()/60, 0,
                    new ApiCallback<ProviderGetAllAvailableAppointmentsResponse>() {
                        @Override
                        public void onSuccess(ProviderGetAllAvailableAppointmentsResponse providerGetAllAvailableAppointmentsResponse) {
                            onAvailabilityLoaded(providerGetAllAvailableAppointmentsResponse);
                        }

                        @Override
                        protected void onError(Throwable throwable) {
                            showLoading(false);
                        }
                    });
        }

    }

    /**
     * An empty available_slots map ends the screen through a dialog; otherwise the map keys become
     * the slot set and the calendar dates.
     */
    private void onAvailabilityLoaded(ProviderGetAllAvailableAppointmentsResponse response) {

        if (response.getAvailable_slots().size() == 0) {
            showLoading(false);
            String type;
            if (flowState.getFlow() == FlowHelper.Flow.LC || flowState.getFlow() == FlowHelper.Flow.LC_LOGGED_IN ) type = "Lactation";
            else type = flowState.isPsychiatry() ? "Psychiatrist" : "Psychologist";
            AnalyticsTracker.track(context, "NO APPOINTMENTS AVAILABLE", AnalyticsTracker.withProperty("PROVIDER", type));
            // Only a psychiatry booking gets the dialog with change, back and support choices;
            // psychology and lactation get the plain apology, whose only button finishes the
            // screen.
            if ((flowState.getFlow() == FlowHelper.Flow.PSYCH || flowState.getFlow() == FlowHelper.Flow.PSYCH_LOGGED_IN) && flowState.isPsychiatry()) {
                AnalyticsTracker.track(context, "PSYCHIATRIST NOT AVAILABLE", null);
                DialogHelper.showDialogWithExtraButton(this, "NO AVAILABILITY",
                        "We're sorry, your psychiatrist doesn't have any available appointments.\n\nYou may change psychiatrists, or check back later as new appointments are added.",
                        "Change", "Back", new DialogHelper.DialogCallback() {
                            @Override
                            public void onAction() {
                                AnalyticsTracker.track(context, "PSYCHIATRIST NOT AVAILABLE ACTION", AnalyticsTracker.withValue("CHANGE"));
                                DialogHelper.showDialog(AppointmentCalendarActivity.this,
                                        "ARE YOU\nSURE?", "If you choose a different psychiatrist you will need to schedule a full 45 minute initial visit.",
                                        "Change", "Cancel", new DialogHelper.DialogCallback() {
                                            @Override
                                            public void onAction() {
                                                // The screen finishes before the provider change
                                                // opens, so going back from there skips this empty
                                                // calendar.
                                                finish();
                                                Navigator.openProviderChange(AppointmentCalendarActivity.this);
                                            }
                                        }, new DialogHelper.DialogCallback() {
                                            @Override
                                            public void onAction() {
                                                AppointmentCalendarActivity.this.finish();
                                            }
                                        }, true, null);
                            }
                        }, new DialogHelper.DialogCallback() {
                    @Override
                    public void onAction() {
                        finish();
                    }
                }, true, null, "Questions? Contact Support",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onAction() {
                        finish();
                        AnalyticsTracker.track(context, "PSYCHIATRIST NOT AVAILABLE ACTION", AnalyticsTracker.withValue("SUPPORT"));
                        Navigator.openSupport(AppointmentCalendarActivity.this);
                    }
                });
            }
            else {
                DialogHelper.showDialog(this, "WE'RE\nSORRY", "We're sorry but there are no providers currently available to see you in your state. We encourage you to check back again as we expand our practice in your state.",
                        "Okay", null, new DialogHelper.DialogCallback() {
                            @Override
                            public void onAction() {
                                finish();
                            }
                        }, null, true, null);
            }
        }
        else {
            // Stored before the calendar is built, so taps on the list can look up providers for
            // any slot shown.
            availabilityResponse = response;
            TreeSet<Pair> timeSlots = createSortedSlotSet();
            ArrayList<Date> availableDates = new ArrayList<>();
            for (Integer timestamp : response.getAvailable_slots().keySet()) {
                // Every slot in this response gets the length of the selected segment, because the
                // map carries no length per slot.
                int length = flowState.getSelectedSegment().getSegment_length()/60;
                timeSlots.add(new Pair(timestamp, length));
                // The 1000L makes the product a long; in int arithmetic a timestamp such as
                // 1,700,000,000 times 1000 would overflow.
                availableDates.add(startOfDay(new Date(timestamp * 1000L)));
            }
            setupCalendar(timeSlots, availableDates);
        }

    }

    private void loadMdAppointments() {

        // Even when the server is asked to include provider data, the loop below still drops
        // appointments from other doctors.
        boolean includeProvider = selectedProviderId > 0;
        api.getMdAvailability(flowState.getLatitude(), flowState.getLongitude(), flowState.getAppointmentType(),
                flowState.getVisitType(), flowState.getSlotSource(), includeProvider, new ApiCallback<AppointmentResult[]>() {
            @Override
            public void onSuccess(AppointmentResult[] response) {
                TreeSet<Pair> timeSlots = createSortedSlotSet();
                ArrayList<Date> availableDates = new ArrayList<>();
                for (AppointmentResult result : response) {
                    for (int timestamp : result.getAvailable_appointments()) {
                        // Skips every appointment of another doctor when a provider was chosen, so
                        // one doctor's slots are shown, or the empty dialog appears if that doctor
                        // has none.
                        if (selectedProviderId > 0 && selectedProviderId != result.getDoctor_id()) continue;
                        // Two doctors with the same time and length give equal pairs, which the
                        // TreeSet keeps only once; the same time with different lengths stays as
                        // two entries.
                        timeSlots.add(new Pair(timestamp, result.getAppointment_slot_length()));
                        availableDates.add(startOfDay(new Date(timestamp * 1000L)));
                    }
                }
                // The test is on the filtered set, not on the response, so a response whose every
                // slot is filtered out also shows the sorry dialog.
                if (timeSlots.size() == 0) {
                    showLoading(false);
                    AnalyticsTracker.track(context, "NO APPOINTMENTS AVAILABLE", AnalyticsTracker.withProperty("PROVIDER", "MD"));
                    DialogHelper.showDialog(AppointmentCalendarActivity.this, "WE'RE\nSORRY", "We're sorry but there are no doctors currently available to see you in your state. We encourage you to check back again as we expand our practice in your state.",
                            "Okay", null, new DialogHelper.DialogCallback() {
                                @Override
                                public void onAction() {
                                    finish();
                                }
                            }, null, true, null);
                }
                else {
                    setupCalendar(timeSlots, availableDates);
                }
            }

            @Override
            protected void onError(Throwable throwable) {
                showLoading(false);
            }
        });

    }

    /**
     * Runs from network callbacks, so it does nothing if the activity is already finishing, which
     * avoids a fragment transaction on a closing screen.
     */
    private void setupCalendar(TreeSet<Pair> timeSlots, ArrayList<Date> availableDates) {

        if (!isFinishing()) {
            slots = new ArrayList<>(timeSlots);

            //create calendar
            calendarFragment = new CalendarFragment();
            // Sorting ascending makes index 0 the earliest day with a slot, which becomes the
            // first selected date; dates may repeat, one per slot, without changing that.
            Collections.sort(availableDates, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareDates((Date) o1, (Date) o2);
                }

                public int compareDates(Date first, Date second) {
                    return first.compareTo(second);
                }
            });
            // showDate runs before the fragment is added, so the earliest day's slots are already
            // in the list when the calendar appears.
            if (availableDates.size() > 0) showDate(availableDates.get(0), false);
            calendarFragment.a(availableDates);
            Bundle args = new Bundle();
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so January is sent as 1; the starting month is the
            // current month, not the month of the earliest slot.
            args.putInt("month", cal.get(Calendar.MONTH) + 1);
            args.putInt("year", cal.get(Calendar.YEAR));
            args.putBoolean("enableSwipe", true);
            args.putBoolean("sixWeeksInCalendar", false);
            args.putBoolean("showNavigationArrows", true);
            calendarFragment.setArguments(args);
            CaldroidListener listener = new CaldroidListener() {
                @Override
                public void a(Date date, View view) {
                    showDate(date, true);
                }

                @Override
                public void b(Date date, View view) {
                }

                @Override
                public void onChangeMonth(int month, int year) {
                }

                @Override
                public void onCaldroidViewCreated() {
                    showLoading(false);
                    appointmentsList.setVisibility(View.VISIBLE);
                }
            };
            calendarFragment.setCaldroidListener(listener);

            //set the calendar
            FragmentTransaction t = getFragmentManager().beginTransaction();
            t.replace(R.id.calendar, calendarFragment);
            t.commit();

            // Booking flows open in list mode, which shows all slots at once instead of one day.
            if (flowState.isBooking()) setCalendarMode(false);
        }
    }

    /**
     * Switching modes replaces slotAdapter: calendar mode shows only selectedDate's slots through
     * showDate, while list mode shows the whole slots list.
     */
    private void setCalendarMode(boolean showCalendar) {
        calendarShown = showCalendar;
        findViewById(R.id.calendar).setVisibility(showCalendar ? View.VISIBLE : View.GONE);
        if (showCalendar) {
            showDate(selectedDate, true);
            calendarTab.setTextColor(getResources().getColor(android.R.color.white));
            calendarTab.setBackgroundResource(R.drawable.button_pressed);
            listTab.setTextColor(getResources().getColor(R.color.pink_text));
            listTab.setBackgroundResource(R.drawable.button_not_pressed);
        }
        else {
            calendarTab.setTextColor(getResources().getColor(R.color.pink_text));
            calendarTab.setBackgroundResource(R.drawable.button_not_pressed);
            listTab.setTextColor(getResources().getColor(android.R.color.white));
            listTab.setBackgroundResource(R.drawable.button_pressed);
            // A new adapter over the full list is set each time, so click positions match all
            // loaded slots.
            slotAdapter = new SlotListAdapter(this, slots, false, callType);
            appointmentsList.setAdapter(slotAdapter);
        }
    }

    private void refreshSlotList(Date date) {
        slotAdapter = new SlotListAdapter(this, filterSlotsForDay(date), false, callType);
        appointmentsList.setAdapter(slotAdapter);
    }

    /**
     * Expects date to be a start of day as made by startOfDay, and keeps slots from dayStart up to
     * the start of the next calendar day. On a day without a clock change, for example, dayStart
     * 1,700,000,000 keeps timestamps up to 1,700,086,399.
     */
    private ArrayList<Pair> filterSlotsForDay(Date date) {
        // Timestamps in slots are in seconds, so both bounds are turned from milliseconds into
        // seconds.
        long dayStart = date.getTime()/1000;
        Calendar nextDay = Calendar.getInstance();
        nextDay.setTime(date);
        // Adding a calendar day rather than a fixed 86,400 seconds keeps the end at the next local
        // midnight even when the day is 23 or 25 hours long.
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        long dayEnd = nextDay.getTimeInMillis()/1000;

        ArrayList<Pair> filteredSlots = new ArrayList<>();
        for (Pair pair : slots) {
            if (dayStart <= pair.first && pair.first < dayEnd) {
                filteredSlots.add(pair);
            }
        }
        return filteredSlots;
    }

    /**
     * Orders slots by timestamp and then by length, and treats pairs equal in both as one entry;
     * for example (100,50), (90,50), (100,25) become (90,50), (100,25), (100,50).
     */
    private TreeSet<Pair> createSortedSlotSet() {
        return new TreeSet(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return comparePairs((Pair) o1, (Pair) o2);
            }

            public int comparePairs(Pair pair1, Pair pair2) {
                if (pair1.first.equals(pair2.first)) return pair1.second.compareTo(pair2.second);
                else return pair1.first.compareTo(pair2.first);
            }
        });
    }

    /**
     * While booking, the screen can be left only through the cancel action; home, navigation and
     * the back key are all disabled.
     */
    @Override
    protected boolean isHomeEnabled() {
        return !flowState.isBooking();
    }

    @Override
    protected View.OnClickListener getActionListener() {
        return flowState.isBooking() ? ActionButtons.createCancelListener(this, context, "CHOOSE APPOINTMENT ACTION") : null;
    }

    @Override
    protected String getCancelLabel() {
        return flowState.isBooking() ? "Cancel" : "";
    }

    @Override
    protected boolean showsNavigation() {
        return !flowState.isBooking();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while booking, so the cancel listener is the only way out.
        if (!flowState.isBooking()) super.onBackPressed();
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected int getFlowIndex() {
        // Reports the same position in flowScreenNames as AppointmentWindowActivity, so both
        // screens share one step in the flow.
        return flowScreenNames.indexOf(AppointmentWindowActivity.class.getSimpleName());
    }

    /**
     * Sets time fields to zero in the default time zone; for example, 14:35:12.250 local time
     * becomes 00:00:00.000 on the same day, which is what filterSlotsForDay expects.
     */
    public static Date startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        return cal.getTime();
    }
}
