/*
 * Lists doctors for the session's patient, state, visit type, date and time zone, narrowed by the
 * gender and language filters held in the session. loadDoctors runs on every onResume and after a
 * filter reset. It writes a filter summary, fetches through doctorApi, sorts by first available
 * appointment and drops doctors that fail the filters. It also gathers every returned language
 * into languages for the filter screen, then hands the survivors to showDoctors. Tapping a row
 * opens that doctor, and the nav button opens the filter screen. A fetch with no results at all
 * shows a dialog that finishes the activity.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.DoctorListAdapter;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.scheduled.AppointmentWindowActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AppointmentResult;
import com.solrador.android.patient.tracking.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectDoctorBioActivity extends BaseActivity {
    private TextView filterText;
    private ListView doctorList;
    /**
     * Filtered, sorted results of the last successful fetch; null until then. List positions index
     * straight into this array.
     */
    private AppointmentResult[] doctors;
    /**
     * Starts as English alone until a fetch replaces it with the sorted distinct languages of all
     * returned doctors, including those the filters hid.
     */
    private String[] languages = new String[] { "English" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_doctor_bio);

        filterText = (TextView) findViewById(R.id.filter_text);
        doctorList = (ListView) findViewById(R.id.doctor_list);
        // Filters are cleared on each creation; the first load comes from onResume, which follows
        // onCreate.
        session.resetDoctorFilters();

        findViewById(R.id.reset_filters).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                session.resetDoctorFilters();
                loadDoctors();
            }
        });
    }

    private void showDoctors() {
        // Null and an empty array both give the empty state; the empty case happens when doctors
        // came back but none passed the filters.
        if (doctors != null && doctors.length != 0) {
            findViewById(R.id.empty_state).setVisibility(View.GONE);
            doctorList.setAdapter(new DoctorListAdapter(SelectDoctorBioActivity.this, doctors));
            doctorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    // i indexes doctors directly, the same array the adapter was built from, so
                    // ORDER 0 is the doctor with the earliest first appointment among those shown.
                    Navigator.openDoctor(SelectDoctorBioActivity.this, doctors[i], null);
                    AnalyticsTracker.track(trackingScreen, "CHOOSE DOCTOR SELECT", AnalyticsTracker.param("ORDER", String.valueOf(i)));
                }
            });
        } else {
            findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
            // Drops rows left from an earlier load so the empty state is not shown over stale
            // doctors.
            doctorList.setAdapter(null);
            AnalyticsTracker.track(trackingScreen, "CHOOSE DOCTOR NO RESULTS", null);
        }
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNavClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.track(trackingScreen, "CHOOSE DOCTOR FILTER", null);
                Navigator.openFilters(SelectDoctorBioActivity.this, languages);
            }
        };
    }

    @Override
    protected String getButtonText() {
        return "Filter";
    }

    @Override
    protected boolean isSkippable() {
        return false;
    }

    @Override
    protected int getNextStepIndex() {
        // Position of the appointment-window screen in flowOrder, or -1 if flowOrder lacks it.
        return flowOrder.indexOf(AppointmentWindowActivity.class.getSimpleName());
    }

    @Override
    protected boolean showsNextButton() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen refetches and reapplies whatever filters the session holds at
        // that moment.
        loadDoctors();
    }

    private void loadDoctors() {
        setLoading(true);

        int gender = session.getGenderFilter();
        String language = session.getLanguageFilter();

        // The summary shows when gender is above zero, or when language is neither accepted by
        // com.google.a.a.b.b_2.a nor English ignoring case; English with no gender shows none.
        // Example: gender 2 with French, where that call is false, gives "Filters: Female,
        // French".
        if ((gender > 0 || !(com.google.a.a.b.b_2.a(language) || "English".equalsIgnoreCase(language)))) {
            filterText.setVisibility(View.VISIBLE);
            String filter = "";
            if (gender == 1) {
                filter = "Male";
            } else if (gender == 2) {
                filter = "Female";
            }
            // The comma goes in only when both a gender word and a language follow.
            if (gender > 0 && !com.google.a.a.b.b_2.a(language)) {
                filter += ", ";
            }
            if (!com.google.a.a.b.b_2.a(language)) {
                filter += language;
            }
            filterText.setText(Html.fromHtml("<b>Filters: </b>" + filter));
        } else {
            filterText.setVisibility(View.GONE);
        }

        // The callback runs later but uses gender and language read above, so results are filtered
        // with the values from the start of this load.
        doctorApi.fetchDoctors(session.getPatientId(), session.getPatientState(), session.getVisitType(), session.getSelectedDate(), session.getTimeZone(), true, new ApiCallback<AppointmentResult[]>() {
            @Override
            public void onSuccess(AppointmentResult[] result) {
                setLoading(false);
                // Zero here means nothing came back before any filtering; doctors and languages
                // keep their old values and Okay finishes the screen.
                if (result.length == 0) {
                    AnalyticsTracker.track(trackingScreen, "CHOOSE DOCTOR", AnalyticsTracker.param("TOTAL RESULTS", String.valueOf(result.length)));
                    DialogHelper.show(SelectDoctorBioActivity.this, "WE'RE\nSORRY",
                            "We're sorry but there are no doctors currently available to see you in your state. We encourage you to check back again as we expand our practice in your state.",
                            "Okay", null, new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, true, null);
                } else {
                    // Earliest available appointment first
                    Arrays.sort(result, new Comparator() {
                        @Override
                        public int compare(Object lhs, Object rhs) {
                            return compareAppointments((AppointmentResult) lhs, (AppointmentResult) rhs);
                        }

                        public int compareAppointments(AppointmentResult lhs, AppointmentResult rhs) {
                            // Orders by the first entry of each doctor's available appointments,
                            // so every result needs at least one. Example: 5 minus 3 is 2, so the
                            // doctor at 3 sorts first.
                            return lhs.getAvailable_appointments().get(0) - rhs.getAvailable_appointments().get(0);
                        }
                    });

                    List<AppointmentResult> filteredResults = new ArrayList<AppointmentResult>();
                    Set<String> languageSet = new HashSet<String>();

                    for (AppointmentResult r : result) {
                        languageSet.addAll(r.getLanguages());

                        // Gender 1 drops "F" doctors and 2 drops "M"; 0 or any other code keeps
                        // everyone.
                        if ((gender == 1 && r.getGender().equals("F")) || (gender == 2 && r.getGender().equals("M"))) {
                            continue;
                        }

                        // The language must appear exactly in the doctor's list, since
                        // List.contains compares with equals.
                        if (!com.google.a.a.b.b_2.a(language) && !r.getLanguages().contains(language)) {
                            continue;
                        }

                        filteredResults.add(r);
                    }

                    // Built from all results, not just filtered ones, so the filter screen can
                    // still offer languages of hidden doctors.
                    languages = languageSet.toArray(new String[languageSet.size()]);
                    Arrays.sort(languages);
                    doctors = filteredResults.toArray(new AppointmentResult[filteredResults.size()]);
                    AnalyticsTracker.track(trackingScreen, "CHOOSE DOCTOR", AnalyticsTracker.param("TOTAL RESULTS", String.valueOf(doctors.length)));

                    showDoctors();
                }
            }

            @Override
            protected void onError(Throwable t) {
                // Only the loading indicator is cleared; the list shown before stays as it was.
                setLoading(false);
            }
        });
    }
}
