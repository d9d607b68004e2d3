/*
 * Shows the user's favorite doctors from the server and lets them open a doctor's bio, start a
 * see-now visit, or learn that the doctor is unavailable. Each onResume refetches the list. When
 * the screen is launched with showDuringScheduling set, the list is cut down to callable doctors.
 * If none remain, the screen hands off straight to patient selection for scheduling and closes.
 * Tapping a row reads the favoriteDoctors array stored by the latest successful load, so the
 * adapter and the click handler index the same array.
 */
package com.solrador.android.patient.flow.healthmgmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.FavoritesAdapter;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.flow.visitation.intake.SelectPatientActivity;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.visit.AppointmentHelper;
import com.solrador.android.patient.model.AppointmentOrigin;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.FavoriteDoctor;
import com.solrador.android.patient.tracking.ApiCallback;

import java.util.Vector;

public class FavoritesListActivity extends BaseActivity2 {
    private FavoritesAdapter adapter;
    private ListView favoritesList;
    /**
     * Array last bound to the list; row positions from the item click listener index into it.
     */
    private FavoriteDoctor[] favoriteDoctors;
    private AppointmentHelper appointmentHelper;
    /**
     * True only when the launching intent carries the showDuringScheduling extra as true.
     * getBoolean yields false when the key is absent, and without extras the field keeps its
     * default false.
     */
    private boolean showDuringScheduling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites_list);
        if (getIntent().getExtras() != null){
            showDuringScheduling = getIntent().getExtras().getBoolean("showDuringScheduling");
        }
        favoritesList = (ListView) findViewById(R.id.favorites_list);
        // Built once here and used later by the see-now confirmation to require authentication
        // first.
        appointmentHelper = new AppointmentHelper(this, callService, userStore, sessionManager);
        // Records favorites as the origin of any appointment started from this screen.
        sessionManager.setAppointmentOrigin(AppointmentOrigin.FAVORITES.value());
    }

    /**
     * Returns a new array of only the callable doctors, in their original order: [A callable, B
     * not, C callable] becomes [A, C], and an empty input gives an empty array. The caller checks
     * for null first, since all.length would throw on null.
     */
    private FavoriteDoctor[] filterCallable(FavoriteDoctor[] all){
        Vector<FavoriteDoctor> available = new Vector<>(all.length);
        for (int i = 0; i < all.length; i++){
            if (all[i].isCallable()){
                available.add(all[i]);
            }
        }
        FavoriteDoctor[] copy = new FavoriteDoctor[available.size()];
        available.copyInto(copy);
        return copy;
    }

    /**
     * Opens patient selection and then starts the logged-in schedule-appointment flow in the
     * session. Used both by the choose-a-time button and by the automatic hand-off when no
     * favorite is callable.
     */
    private void startScheduling(){
        startActivity(new Intent(FavoritesListActivity.this, SelectPatientActivity.class));
        sessionManager.startFlow(FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN, analytics);
    }

    @Override
    protected boolean showActionButton() {
        return true;
    }

    @Override
    protected View.OnClickListener getActionListener() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is shown on every resume, and both callback paths hide it again.
        showLoading(true);
        callService.getFavoriteDoctors(new ApiCallback<FavoriteDoctor[]>() {
            @Override
            protected void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSuccess(FavoriteDoctor[] doctors) {
                showLoading(false);
                // Filtering runs only in scheduling mode, so the normal screen also lists
                // favorites who are not callable.
                if (showDuringScheduling && doctors != null){
                    doctors = filterCallable(doctors);
                }
                // In scheduling mode, an empty or missing result skips the list entirely. The user
                // goes on to scheduling and this screen finishes, so Back does not return to an
                // empty list.
                if (showDuringScheduling && (doctors == null || doctors.length == 0)){
                    startScheduling();
                    finish();
                } else {
                    if (showDuringScheduling) {
                        // These two controls appear only in scheduling mode, letting the user pick
                        // a time instead of a doctor who can be seen now.
                        findViewById(R.id.see_favorite_now).setVisibility(View.VISIBLE);
                        Button chooseTime = (Button)findViewById(R.id.choose_a_time);
                        chooseTime.setVisibility(View.VISIBLE);
                        chooseTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startScheduling();
                            }
                        });
                    }
                    // The empty view shows for both null and zero-length results; the adapter is
                    // still rebuilt so the list is reset.
                    findViewById(R.id.empty).setVisibility(doctors == null || doctors.length == 0 ? View.VISIBLE : View.GONE);
                    adapter = new FavoritesAdapter(FavoritesListActivity.this, doctors);
                    favoritesList.setAdapter(adapter);
                    favoriteDoctors = doctors;
                    favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                            // position is final so the nested dialog and auth callbacks can read
                            // the same row later.
                            FavoriteDoctor favoriteDoctor = favoriteDoctors[position];
                            // A doctor with a bio always opens the bio screen, passing callability
                            // and appointment availability as extras. Only doctors without a bio
                            // reach the two dialogs below.
                            if (favoriteDoctor.getBio() != null){
                                Bundle extras = new Bundle();
                                extras.putBoolean("OEPNED_FROM_FAV", true);
                                extras.putBoolean("IS_CALLABLE", favoriteDoctor.isCallable());
                                extras.putBoolean("IS_AVAILABLE_BY_APPOINTMENT", favoriteDoctor.isAvailable_by_appointment());
                                extras.putBoolean("NOT_SHOW_FAVORITED", true);
                                Navigator.openDoctorBio(FavoritesListActivity.this, favoriteDoctor.getBio(), extras);
                            } else if (favoriteDoctors[position].isCallable()) {
                                DialogHelper.showDialog(FavoritesListActivity.this, "SEE YOUR\nMD NOW?",
                                        "Your Doctor is available to see you right now.", "See MD Now", "Close", new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // Patient selection starts only once authentication
                                        // succeeds. The tapped doctor's provider id is stored in
                                        // the session so the see-now flow targets that doctor.
                                        appointmentHelper.authenticateThen(new AppointmentHelper.AuthGateCallback() {
                                            @Override
                                            public void onAuthenticated() {
                                                Intent intent = new Intent(FavoritesListActivity.this, SelectPatientActivity.class);
                                                FavoritesListActivity.this.startActivity(intent);
                                                sessionManager.setProviderId(favoriteDoctors[position].getProviderId());
                                                sessionManager.startFlow(FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN, analytics);
                                            }
                                        }, true, false, false, CallType.MD);
                                    }
                                }, null, true, null);
                            } else {
                                DialogHelper.showDialog(FavoritesListActivity.this, "DOCTOR\nNOT\nAVAILABLE",
                                        "Your favorite MD is unavailable to see you now.",
                                        "Close", null, null, null, true, null);
                            }
                        }
                    });}
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return getTitle().toString();
    }
}
