/*
 * Turns an incoming VIEW link into navigation: the URI host picks the destination, and the URI
 * path and query carry its parameters. Any campaign_id query value is saved before the host is
 * examined. Most hosts open their screen right away and then finish this activity. The visitnote
 * and appointment hosts first fetch the appointment through the API, and the employer host first
 * loads employers through the repository on a background thread. Those branches finish the
 * activity from their callbacks, so it stays alive until the result arrives. A host that is not
 * recognised falls back to the home screen.
 */
package com.solrador.android.patient.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.TaskStackBuilder;

import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.data.repository.EmployerRepository;
import com.solrador.android.patient.flow.profile.employer.CurrentEmployerActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.CampaignTracker;
import com.solrador.android.patient.misc.ActivitiesHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeeplinkActivity extends NavigationActivity {

    /**
     * Set by the app component injection in onCreate and read only by the employer branch.
     */
    @Inject
    EmployerRepository employerRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DoDApplication application = (DoDApplication)getApplicationContext();
        // Injection runs before the intent is examined, so employerRepository is set by the time
        // the employer branch subscribes.
        application.getAppComponent().inject(this);

        // Intents with any other action skip the routing entirely and leave the activity open.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri data = getIntent().getData();
            Uri url = Uri.parse(data.toString());

            // The host selects the destination and the path holds its parameters. For example, a
            // link with host appointment and path /2/345 yields path "appointment" and myPath
            // "/2/345".
            String myPath = url.getPath();
            String path = url.getHost();

            // The campaign is stored for every link that carries one, including links with unknown
            // hosts, because this runs before any branch is taken.
            String campaign = url.getQueryParameter("campaign_id");
            if (!android.text.TextUtils.isEmpty(campaign)){
                CampaignTracker.saveCampaign(campaign, preferences);
            }

            // Hosts are compared with equalsIgnoreCase, so REG and reg take the same branch.
            if ("reg".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                // The back stack is cleared only for the sign-up link, and the flow is then set to
                // SIGN UP.
                Navigator.clearBackStack(this);
                preferences.setFlow("SIGN UP", tracking);
                finish();
            } else if ("payment".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openBilling(this);
                preferences.setFlow("SETTINGS", tracking);
                finish();
            } else if ("freevisit".equalsIgnoreCase(path) || "share".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSettings(this);
                preferences.setFlow("SETTINGS", tracking);
                finish();
            } else if ("insurance".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openInsurance(this);
                finish();
            } else if ("coupon".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                // The leading slash is removed to get the code, so path /ABC10 becomes "ABC10". An
                // empty or null path is passed on unchanged.
                Navigator.openCouponCode(this, !android.text.TextUtils.isEmpty(myPath) ? myPath.substring(1) : myPath);
                finish();
            } else if ("visitnote".equalsIgnoreCase(path)) {
                // A malformed path such as /2 or /x/y makes parseAppointmentPath return null, and
                // the link then opens home.
                int[] ids = parseAppointmentPath(myPath);
                if (ids == null) {
                    Navigator.goToHome(this);
                    finish();
                } else if (!BaseActivity2.isLoading) {
                    // The second number is the appointment id, and the first is converted to a
                    // CallType with fromValue.
                    api.getAppointment(ids[1], CallType.fromValue(ids[0]), new ApiCallback<Call>() {
                        @Override
                        public void onSuccess(Call model) {
                            // The details screen loads the call by its id and type.
                            Navigator.goToHome(DeeplinkActivity.this);
                            // The screen is opened with the id and type from the returned Call,
                            // not with the numbers from the link.
                            Navigator.openVisitDetails(DeeplinkActivity.this, model.getCall_id(), model.getCallType());
                            finish();
                        }

                        @Override
                        protected void onError(Throwable error) {
                            // On a failed lookup the link still ends on the home screen.
                            Navigator.goToHome(DeeplinkActivity.this);
                            finish();
                        }

                        // Returning null here gives the callback no error text for this request.
                        protected String getErrorText(Throwable error) {
                            return null;
                        }
                    });
                }
            } else if ("appointment".equalsIgnoreCase(path)) {
                int[] ids = parseAppointmentPath(myPath);
                if (ids == null) {
                    Navigator.goToHome(this);
                    finish();
                } else if (!BaseActivity2.isLoading) {
                    api.getAppointment(ids[1], CallType.fromValue(ids[0]), new ApiCallback<Call>() {
                        @Override
                        public void onSuccess(Call model) {
                            // Only the appointment link records a REVIEW APPOINTMENT event, with
                            // source DEEPLINK, before it navigates.
                            AnalyticsTracker.trackEvent(tracking, "REVIEW APPOINTMENT", AnalyticsTracker.eventParam("SOURCE", "DEEPLINK"));

                            Navigator.goToHome(DeeplinkActivity.this);
                            Navigator.openAppointment(DeeplinkActivity.this, model.getCall_id(), model.getCallType(), 0);
                            finish();
                        }

                        @Override
                        protected void onError(Throwable error) {
                            Navigator.goToHome(DeeplinkActivity.this);
                            finish();
                        }

                        protected String getErrorText(Throwable error) {
                            return null;
                        }
                    });
                }
            } else if ("employer".equalsIgnoreCase(path)) {
                // Employers are fetched on the io scheduler and handled on the main thread. The
                // subscription is added to disposables, and finish happens in startEmployerFlow or
                // onEmployerLoadError.
                disposables.add(employerRepository.getEmployers()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::startEmployerFlow, this::onEmployerLoadError));

            } else if ("med".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openMedicalLanding(this, false);
                finish();
            } else if ("psych".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openPsychologist(this);
                finish();
            } else if ("ped".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openMedicalLanding(this, true);
                // The pediatrics preference is stored alongside opening the pediatrics landing.
                preferences.setPediatrics(true);
                finish();
            } else if ("lact".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openLactation(this);
                finish();
            } else if ("meet_md".equalsIgnoreCase(path)) {
                // The meet_ and content-page branches call resetNavigation instead of goToHome
                // before they open their screen.
                Navigator.resetNavigation(this);
                Navigator.openCallType(this, CallType.MD);
                finish();
            } else if ("meet_psy".equalsIgnoreCase(path)) {
                Navigator.resetNavigation(this);
                Navigator.openCallType(this, CallType.PSYCH);
                finish();
            } else if ("meet_lac".equalsIgnoreCase(path)) {
                Navigator.resetNavigation(this);
                Navigator.openCallType(this, CallType.LC);
                finish();
            } else if ("videovisit".equalsIgnoreCase(path)) {
                Navigator.resetNavigation(this);
                // The video visit, new user and FAQ pages come from bundled assets. Only the
                // pricing page is loaded from the server base URL.
                Navigator.openWebPage(this, "What is a Video Visit?", "file:///android_asset/content/what_is_a_video_visit.html");
                finish();
            } else if ("newuser".equalsIgnoreCase(path)){
                Navigator.resetNavigation(this);
                Navigator.openWebPage(this, "New User's Guide", "file:///android_asset/content/new_users_guide.html");
                finish();
            } else if ("pricing".equalsIgnoreCase(path)){
                Navigator.resetNavigation(this);
                Navigator.openWebPage(this, "Pricing", BuildProperties.getBaseUrl() + "/marketing/pricing/");
                finish();
            } else if ("faq".equalsIgnoreCase(path)) {
                Navigator.resetNavigation(this);
                Navigator.openWebPage(this, "FAQ", "file:///android_asset/content/faq.html");
                finish();
            } else if ("favorites".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openFavorites(this);
                finish();
            } else if ("md_allergies".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                // Each md_ topic opens symptom search first and then its own topic screen on top.
                Navigator.openSymptomSearch(this);
                Navigator.openAllergies(this);
                finish();
            } else if ("md_cold".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSymptomSearch(this);
                Navigator.openColdSymptoms(this);
                finish();
            } else if ("md_sore_throat".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSymptomSearch(this);
                Navigator.openSoreThroat(this);
                finish();
            } else if ("md_utis".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSymptomSearch(this);
                Navigator.openUtis(this);
                finish();
            } else if ("md_travel".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSymptomSearch(this);
                Navigator.openTravel(this);
                finish();
            } else if ("md_sports_injuries".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSymptomSearch(this);
                Navigator.openSportsInjuries(this);
                finish();
            } else if ("md_skin_issues".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSymptomSearch(this);
                Navigator.openSkinIssues(this);
                finish();
            } else if ("md_vomiting".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSymptomSearch(this);
                Navigator.openVomiting(this);
                finish();
            } else if ("md_eye_conditions".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openSymptomSearch(this);
                Navigator.openEyeConditions(this);
                finish();
            } else if ("documents".equalsIgnoreCase(path)) {
                Navigator.goToHome(this);
                Navigator.openDocuments(this);
                finish();
            } else if ("partner".equalsIgnoreCase(path)) {
                // Without a partner_id the link opens home. With one, openPartner handles it and
                // this branch does not call finish.
                String partnerId = url.getQueryParameter("partner_id");
                if (android.text.TextUtils.isEmpty(partnerId)){
                    Navigator.goToHome(this);
                    finish();
                } else {
                    openPartner(partnerId);
                }
            } else if ("open".equalsIgnoreCase(path)) {
                // only opens the app, nothing else to do
            } else {
                // Unrecognised hosts end on home. The open host, by contrast, does nothing and
                // leaves this activity in place.
                Navigator.goToHome(this);
                finish();
            }
        }
    }

    /**
     * Returns {callTypeValue, appointmentId} or null. Splitting "/2/345" on "/" gives ["", "2",
     * "345"], so indexes 1 and 2 hold the numbers and the result is {2, 345}. A null path, fewer
     * than three parts, or a non-integer part all return null. Trailing empty parts are dropped by
     * split, so "/2/345/" still parses.
     */
    private static int[] parseAppointmentPath(String path) {
        if (path == null) {
            return null;
        }
        String[] parts = path.split("/");
        if (parts.length < 3) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * With a non-empty list it starts a four-level task stack: home, settings, current employer,
     * then the employer list. An empty list goes home instead.
     */
    void startEmployerFlow(List result) throws Exception {
        if (!result.isEmpty()) {
            Intent homeIntent = ActivitiesHelper.getHomeIntent(this);
            Intent settingsIntent = new Intent().setClassName(this, "com.solrador.android.patient.flow.profile.SettingsActivity");
            Intent employerIntent = new Intent(this, CurrentEmployerActivity.class);
            Intent employerListIntent = new Intent().setClassName(this, "com.solrador.android.patient.flow.profile.employer.shortcut.EmployerShortcutActivity");
            // putParcelableArrayListExtra needs an ArrayList, so the result is copied into one.
            // Its elements must be Parcelable.
            employerListIntent.putParcelableArrayListExtra("employer_list_key", new ArrayList<>(result));
            // Activities are added bottom to top, so the employer list is shown and pressing back
            // walks down through current employer and settings to home.
            TaskStackBuilder.create(this).addNextIntent(homeIntent).addNextIntent(settingsIntent).addNextIntent(employerIntent).addNextIntent(employerListIntent).startActivities();
        } else {
            Navigator.goToHome(this);
        }
        // The activity finishes in both branches, once the employers have been handled.
        finish();
    }

    /**
     * Any failure while loading employers sends the user home and closes this activity.
     */
    void onEmployerLoadError(Throwable e) throws Exception {
        Navigator.goToHome(this);
        finish();
    }
}
