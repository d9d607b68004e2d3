/*
 * Builds and drives the app's home screen, from which users sign in or up, start a visit of
 * several care types, or reach appointments, health records and messages. onCreate binds views and
 * click handlers, reacts to call-ending extras passed in the launch Intent, starts loading a
 * partner logo, and may schedule two delayed dialogs: a first-time overlay and a guarantee offer.
 * onResume resets per-visit preferences each time the screen returns. For signed-in users it also
 * refreshes account data and polls for an upcoming appointment. A found appointment either opens
 * the ringing call or swaps in a countdown banner, which is updated on a timer until the
 * appointment opens. onPause clears every Rx subscription, so polling and the countdown run only
 * while the screen is in the foreground.
 */
package com.solrador.android.patient.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.flow.visitation.intake.SelectPatientActivity;
import com.solrador.android.patient.misc.AgreementFlowHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DataLoader;
import com.solrador.android.patient.misc.DebugLog;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.LaunchFlags;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.NetworkUtils;
import com.solrador.android.patient.misc.RemoteConfig;
import com.solrador.android.patient.misc.SessionRefresher;
import com.solrador.android.patient.misc.appointment.AppointmentHelper;
import com.solrador.android.patient.model.AppointmentStatus;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallEndStatus;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.PartnerInfo;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.tracking.ScreenTracker;
import com.solrador.android.patient.repository.AppointmentRepository;
import com.solrador.android.patient.repository.employer.EmployerRepository;
import com.solrador.android.patient.startup.ActivityInitializer;
import com.solrador.android.patient.util.ViewTransitions;
import com.solrador.android.patient.widget.StyledDialog;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweak;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends NavigationActivity {

	/**
	 * Holds the appointment poll and countdown subscriptions; cleared in onPause and refilled by
	 * pollAppointments on each resume.
	 */
	private CompositeDisposable disposables;
	private View appointmentMedicalDoctorView;
	private View appointmentPsychologistView;
	private View appointmentLcView;
	private View myHealthView;
	private TextView timeToAppointmentText;
	private Button appointmentsButton;
	private Dialog updateDialog;
	private LinearLayout signUpButton;
	private LinearLayout seeMedicalDoctorNowButton;
	private Button meetUsButton;
	private Button meetUsSignedInButton;
	private View upcomingView;
	private View appointmentPediatricsView;
	/**
	 * Cached from the session in onResume; onCreateOptionsMenu and startSeeMdNow read this value
	 * rather than asking the session again.
	 */
	private boolean signedIn;
	/**
	 * The countdown currently running, kept so a newer poll result can remove it before starting
	 * another and timers don't stack.
	 */
	private Disposable appointmentCountdown;
    private AppointmentHelper visitLauncher;
	/**
	 * Not assigned anywhere in this class; they are expected to be set by the inject call in
	 * onCreate before onResume uses them.
	 */
	AppointmentRepository appointmentApi;
	EmployerRepository chatManager;

	/**
	 * Mixpanel tweaks: the second argument is the value used until Mixpanel supplies another, so
	 * the guarantee dialog is off by default.
	 */
	private static Tweak<Boolean> showGuarantee = MixpanelAPI.booleanTweak("Show guarantee", false);
	/**
	 * HTML text; it is passed through Html.fromHtml, so the br tag becomes a line break in the
	 * dialog.
	 */
	private static Tweak<String> guaranteeRefundText = MixpanelAPI.stringTweak("Guarantee Refund Text", "If we can't help you through video,<br>we'll refund your visit, guaranteed!");
	/**
	 * The clickable part is taken as the last "Learn more".length() characters, so any replacement
	 * text must end with those words.
	 */
	private static Tweak<String> guaranteeLearnMoreText = MixpanelAPI.stringTweak("Guarantee Learn More Text", "It's easy - reply to your receipt and we'll take care of the rest. Learn more");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Tracks the first-ever home visit once; the flag is stored before the event so a later
		// onCreate won't fire it again.
		if (!LaunchFlags.isHomeSeen(this)) {
			LaunchFlags.setHomeSeen(this, true);
			AnalyticsTracker.track(tracking, "FIRST TIME HOME SCREEN", null);
		}

		setContentView(R.layout.activity_home);

		((DoDApplication) getApplicationContext()).getAppComponent().inject(this);
		// Created after the views are bound and before any subscription can be added, since
		// pollAppointments and the countdown both add to it.
		disposables = new CompositeDisposable();
		
		setTitle(getString(R.string.app_title));
		
		((FrameLayout)findViewById(R.id.home_layout)).getForeground().setAlpha(0);

		signUpButton = (LinearLayout) findViewById(R.id.button_sign_up);
		seeMedicalDoctorNowButton = (LinearLayout)findViewById(R.id.see_medical_doctor_now);
		appointmentMedicalDoctorView = findViewById(R.id.appointment_medical_doctor);
		appointmentPediatricsView = findViewById(R.id.appointment_pediatrics);
        appointmentPsychologistView = findViewById(R.id.appointment_psychologist);
		appointmentLcView = findViewById(R.id.appointment_lc);
		upcomingView = findViewById(R.id.upcoming_view);
		timeToAppointmentText = (TextView)findViewById(R.id.time_to_appt);
		appointmentsButton = (Button)findViewById(R.id.appointments);
		myHealthView = findViewById(R.id.my_health);
		meetUsButton = (Button)findViewById(R.id.button_meet_us);
		meetUsSignedInButton = (Button)findViewById(R.id.meet_us_signed_in);
        // Shared launcher for visits; used both for the see-doctor-now button and for the no-op
        // preparation in onResume.
        visitLauncher = new AppointmentHelper(this, api, session, prefs);


        setupClickListeners();
		DataLoader.load(this, prefs, api, null);
		setupImageTouchListeners();

		// Check if any extras were sent.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Extras carry numbers as strings, so end_status and call_id are parsed. A non-empty
			// end_status is taken to mean call_id is present too.
			if (!Strings.isNullOrEmpty(extras.getString("end_status"))) {
				CallEndStatus endStatus = CallEndStatus.fromValue(Integer.parseInt(extras.getString("end_status")));
				final int callId = Integer.parseInt(extras.getString("call_id"));
                CallType type;
                // Care type is inferred from which provider-name extra is non-empty, psychologist
                // first, then lactation, otherwise a medical doctor.
                if (!Strings.isNullOrEmpty(extras.getString("psychologist_name"))) {
                    type = CallType.PSYCH;
                } else if (!Strings.isNullOrEmpty(extras.getString("lc_name"))) {
                    type = CallType.LC;
                } else {
                    type = CallType.MD;
                }

				// Only two end statuses produce a dialog here; for both, the OK button contacts
				// support for the same call id and type.
				if (endStatus != null && endStatus == CallEndStatus.PROVIDER_MISSED_APPOINTMENT) {
					DialogHelper.showDialog(this, getString(R.string.provider_missed_dialog_title), getString(R.string.provider_missed_dialog_msg), "OK", "CANCEL", (dialog, which) -> contactSupportAfterMissed(callId, type), null, false, null);
				}
				
				if (endStatus != null && endStatus == CallEndStatus.SERVER_APPOINTMENT_CANCELLATION) {
					DialogHelper.showDialog(this, "SORRY!", "We're sorry, but our system is having difficulty starting your appointment. " + 
							"Would you like to connect to a support agent for assistance?", "OK", "CANCEL", (dialog, which) -> contactSupportAfterCancellation(callId, type), null, false, null);
				}
			}
		}

		// The partner logo is fetched off the main thread. Any exception while loading leaves the
		// drawable null, and that null is still passed to setIcon.
		if (!Strings.isNullOrEmpty(prefs.getPartnerLogoPath())) {
			new AsyncTask<Void, Void, Drawable>() {
				@Override
				protected Drawable doInBackground(Void... params) {
					return loadActionBarDrawable(params);
				}
				@Override
				protected void onPostExecute(Drawable result) {
					setActionBarIcon(result);
				}
				protected Drawable loadActionBarDrawable(Void... params) {
					Drawable drawable = null;
					try {
						drawable = loadActionBarIcon(BuildProperties.getBaseUrl() + prefs.getPartnerLogoPath());
					} catch (Exception e) {
					}
					return drawable;
				}
				protected void setActionBarIcon(Drawable drawable) {
					getActionBar().setIcon(drawable);
				}
			}.execute();
			// Cleared right away, before the logo arrives, so the partner icon stands in for the
			// app title.
			setTitle("");
		}

		ActivityInitializer.initialize(this, prefs, api);

		// A create-account request switches the flow to sign-up; onResume and showFtuIfNeeded both
		// check this same extra so the flow is kept and the overlay skipped.
		if (extras != null && extras.getBoolean("OPEN_CREATE_ACCOUNT")) {
			prefs.setFlow(FlowHelper.Flow.SIGNUP, tracking);
			Navigator.openSignUp((Context) this);
		}

		showFtuIfNeeded();

		showGuaranteeDialogIfEligible();
	}

    void contactSupportAfterMissed(int callId, CallType type) {
        contactSupport(callId, type);
    }

    void contactSupportAfterCancellation(int callId, CallType type) {
        contactSupport(callId, type);

    }

    @Override
	public void onPause() {
		super.onPause();
		// clear() rather than dispose() disposes current subscriptions but lets the same container
		// accept new ones when onResume polls again.
		disposables.clear();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// signedIn is set in onResume, which then calls invalidateOptionsMenu, so the menu is
		// rebuilt after each sign-in state change.
		if (!signedIn) {
			getMenuInflater().inflate(R.menu.sign_in, menu);
		} else {
			getMenuInflater().inflate(R.menu.home, menu);
			MenuItem messages = menu.findItem(R.id.action_messages);
			unreadMessagesText = (TextView) messages
					.getActionView().findViewById(R.id.unread_messages);
			refreshUnreadCount();
			// A custom action view swallows taps, so the click is forwarded as a menu action to
			// reach the action_messages case in onOptionsItemSelected.
			messages.getActionView().setOnClickListener(v -> menu.performIdentifierAction(messages.getItemId(), 0));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.action_sign_in:
			prefs.setFlow(FlowHelper.Flow.SIGNUP, tracking);
			startActivity(new Intent(this, SignInActivity.class));
			break;
		case R.id.action_settings:
			Navigator.openAccount(this);
			trackScreen("My Account");
			break;
		case R.id.action_messages:
			AnalyticsTracker.track(tracking, "MESSAGES", AnalyticsTracker.props("Flow", "Home"));
			Navigator.openMessages(HomeActivity.this);
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}

	private void setupClickListeners() {
		bindSignUpClick();
		bindSeeMdNowClick();
		bindMedicalDoctorClick();
		bindPediatricsClick();
		bindPsychologistClick();
		bindLcClick();
		bindAppointmentsClick();
		bindMyHealthClick();
		bindMeetUsButtons();
	}

	private void bindMeetUsButtons() {
		// Both meet-us buttons end up at the same screen, so the crossed handler names make no
		// difference to behavior.
		meetUsButton.setOnClickListener(v -> onSignedInMeetUsClick(v));
		meetUsSignedInButton.setOnClickListener(v -> onMeetUsClick(v));
	}

	void onSignedInMeetUsClick(View v) {
		Navigator.openMeetUs(this);
	}

	void onMeetUsClick(View v) {
		Navigator.openMeetUs(this);
	}

	private void bindPsychologistClick() {
		appointmentPsychologistView.setOnClickListener(v -> onMentalHealthClick(v));
	}

	void onMentalHealthClick(View v) {
		// An empty or null notice opens the visit directly; otherwise the notice dialog's "Proceed
		// Anyway" button opens it.
		if (Strings.isNullOrEmpty(prefs.getMentalHealthNotice())) {
			Navigator.openMentalHealth(HomeActivity.this);
		} else {
			DialogHelper.showDialog(
					this,
					"MENTAL\nHEALTH",
					prefs.getMentalHealthNotice(), "Proceed Anyway", "Okay", (dialog, which) -> startMentalHealthVisit(), null, true, null);
		}
	}

	void startMentalHealthVisit() {
		Navigator.openMentalHealth(HomeActivity.this);
	}

	private void bindLcClick() {
		appointmentLcView.setOnClickListener(v -> onLactationClick(v));
	}

	void onLactationClick(View v) {
		if (Strings.isNullOrEmpty(prefs.getLactationNotice())) {
			Navigator.openLactation(HomeActivity.this);
		} else {
			DialogHelper.showDialog(
					this,
					"LACTATION",
					prefs.getLactationNotice(), "Proceed Anyway", "Okay", (dialog, which) -> startLactationVisit(), null, true, null);
		}
	}

	void startLactationVisit() {
		Navigator.openLactation(HomeActivity.this);
	}

	public void updateTimeToAppointment(int minutes) {
		// Zero or negative minutes show the "soon" text; positive values use the plural resource,
		// with minutes both choosing the plural form and filling the number.
		String text = minutes > 0
				? getResources().getQuantityString(
						R.plurals.upcoming_appt_txt,
						minutes,
						minutes)
				: getString(R.string.appt_soon_txt);
		timeToAppointmentText.setText(text);
	}
	
	private void pollAppointments() {
		// A one-element array lets the lambdas share a mutable flag, since captured locals must be
		// effectively final. The per-call lambda sets it, and the completion handler reads it.
		final boolean[] handled = {false};
		disposables.add(
				appointmentApi.fetchUpcoming(15)
    			.b(io.reactivex.d.a_2.b())
    			.a(AndroidSchedulers.mainThread())
    			.a(call -> { handled[0] = true; })
    			.a(this::handleCallStatus, e -> {}, () -> hideBannerIfUnset(handled)));
	}

	void handleCallStatus(Call call) throws Exception {
		// Scheduled and pending calls get the countdown banner, and a ringing call opens straight
		// away. Any other status leaves the screen untouched.
		if (call.getAppointmentStatus() == AppointmentStatus.SCHEDULED ||
				call.getAppointmentStatus() == AppointmentStatus.PENDING) {
			scheduleAppointmentCountdown(call);
		} else if (call.getAppointmentStatus() == AppointmentStatus.RINGING) {
			Navigator.openRingingCall(this, call);
		}
	}

	// Hides the upcoming banner when no appointment was delivered.
	void hideBannerIfUnset(boolean[] handled) throws Exception {
		// Swaps the banner back to the see-doctor-now button only if it is showing, so repeated
		// empty polls do nothing.
		if (!handled[0]) {
			if (upcomingView.getVisibility() == View.VISIBLE) {
				ViewTransitions.swap(this, seeMedicalDoctorNowButton, upcomingView);
			}
		}
	}

	private void scheduleAppointmentCountdown(Call call) {
		final int appointmentTime = call.getAppointment_time();
		// Appointment time is in epoch seconds, hence the division of currentTimeMillis by 1000.
		// For example, 125 seconds ahead gives 125/60 = 2 minutes; a past time goes negative and
		// is clamped to 0.
		int minutesLeft = Math.max(
				(int) ((appointmentTime -
				System.currentTimeMillis() / 1000) / 60),
				0);
		// Anything under one full minute truncates to 0, so the appointment opens instead of
		// showing a countdown.
		if (minutesLeft <= 0) {
			Navigator.openAppointment(this, call);
		} else {
			updateTimeToAppointment(minutesLeft);

			// The banner swap and its analytics event happen only on the first transition from
			// hidden, not on every poll.
			if (upcomingView.getVisibility() == View.GONE) {
				ViewTransitions.swap(this, upcomingView, seeMedicalDoctorNowButton);
				AnalyticsTracker.track(tracking, "HOME SCREEN BANNER", null);
			}
			// Rebound on every poll so the banner opens the latest call object.
			setBannerClick(call);

			if (appointmentCountdown != null) {
				// Removing from the composite also disposes the old countdown, so only one timer
				// updates the text.
				disposables.remove(appointmentCountdown);
			}
			Disposable countdown =
					io.reactivex.g.b(30, TimeUnit.SECONDS)
					.f()
					.a(AndroidSchedulers.mainThread())
					.b(io.reactivex.d.a_2.c())
					.a(tick -> { updateCountdown(appointmentTime, call, tick); }, e -> {});
			appointmentCountdown = countdown;
			disposables.add(countdown);
		}
	}

	void updateCountdown(int appointmentTime, Call call, Long time) throws Exception {
		// Same rounding as scheduleAppointmentCountdown. Once fewer than 60 seconds remain, the
		// appointment screen opens on this tick.
		int minutesLeft = (int) Math.max(
				(int) ((appointmentTime
						- System.currentTimeMillis() / 1000) / 60),
				0);
		if (minutesLeft > 0) {
			updateTimeToAppointment(minutesLeft);
		} else {
			Navigator.openAppointment(this, call);
		}
	}

	private void showGuaranteeDialogIfEligible() {
		showGuarantee.get();
		// Eligible only while shown at most once before (count 0 or 1, so two showings in total),
		// with no completed visit and at least 172800000 ms (48 hours) since the last showing.
		if (prefs.getGuaranteeShownCount() <= 1 && !prefs.hasCompletedVisit() && System.currentTimeMillis() - prefs.getLastGuaranteeShownTime() >= 172800000) {
			// The TimerTask runs on a background timer thread after 1500 ms, so UI work is posted
			// back through runOnUiThread.
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					// The activity may have finished during the delay; it is checked here and
					// again just before the dialog is built.
					if (!isFinishing()) {
						tracking.d().a(() -> showOnUiThread());
						tracking.d().a();
					}
				}

				void showOnUiThread() {
					runOnUiThread(() -> showGuaranteeDialog());
				}

				void showGuaranteeDialog() {
					// The tweak is read again at display time, so a value that arrives during the
					// delay still decides whether the dialog appears.
					if (showGuarantee.get() && !isFinishing()) {
						final StyledDialog dialog = new StyledDialog(HomeActivity.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.dialog_guarantee);
						String guaranteeText = guaranteeLearnMoreText.get();
						SpannableString learnMoreText = new SpannableString(Html.fromHtml(guaranteeText));
						// For an 72-character text the clickable and coloured span covers
						// characters 62 to 72; Math.max keeps the start at 0 for texts shorter
						// than ten characters.
						int learnMoreStart = Math.max(0, learnMoreText.length() - "Learn more".length());
						learnMoreText.setSpan(new ClickableSpan() {
							@Override
							public void onClick(View widget) {
								Navigator.openWebPage(HomeActivity.this, "FAQ", "file:///android_asset/content/faq.html#s2");
								JSONObject properties = new JSONObject();
								try {
									properties.put("ACTION", "LEARN MORE");
								} catch (JSONException e) {
								}
								AnalyticsTracker.track(tracking, "GUARANTEE ACTION", properties);
								dialog.dismiss();
							}
							@Override
							public void updateDrawState(TextPaint ds) {
								// Removes the default link underline so only the pink colour marks
								// the clickable words.
								ds.setUnderlineText(false);
							}
						}, learnMoreStart, learnMoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						learnMoreText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pink_text)), learnMoreStart, learnMoreText.length(), 0);
						((TextView)dialog.findViewById(R.id.guarantee_learn_more)).setText(learnMoreText);
						((TextView)dialog.findViewById(R.id.guarantee_refund)).setText(Html.fromHtml(guaranteeRefundText.get()));
						((TextView)dialog.findViewById(R.id.guarantee_learn_more)).setMovementMethod(LinkMovementMethod.getInstance());
						dialog.setOnDismissListener(dialogInterface -> onGuaranteeDismissed(dialogInterface));
						DialogHelper.styleDialog(HomeActivity.this, dialog);
						dialog.show();
						tracking.d().a("GUARANTEE", true);
						AnalyticsTracker.track(tracking, "GUARANTEE", null);
						// Count and timestamp are updated only when the dialog is actually shown,
						// which feeds the eligibility check on later launches.
						prefs.setGuaranteeShownCount(prefs.getGuaranteeShownCount() + 1);
						prefs.setLastGuaranteeShownTime(System.currentTimeMillis());
					}
				}

				// Runs on every dismissal, including the one from tapping Learn more, so that path
				// records both a LEARN MORE and a DISMISS action.
				void onGuaranteeDismissed(DialogInterface dialog) {
					JSONObject properties = new JSONObject();
					try {
						properties.put("ACTION", "DISMISS");
					} catch (JSONException e) {
					}
					AnalyticsTracker.track(tracking, "GUARANTEE ACTION", properties);
				}

			}, 1500);
		}
	}

	private void bindSignUpClick() {
		signUpButton.setOnClickListener(v -> onSignUpClick(v));
	}

	void onSignUpClick(View v) {
		Navigator.openSignUp((Context) HomeActivity.this);
		prefs.setFlow(FlowHelper.Flow.SIGNUP, tracking);
	}

	private void bindSeeMdNowClick() {
		seeMedicalDoctorNowButton.setOnClickListener(v -> onSeeMdNowClick(v));
	}

	private void bindMedicalDoctorClick() {
		appointmentMedicalDoctorView.setOnClickListener(v -> onMedicalDoctorClick(v));
	}
	
	void onMedicalDoctorClick(View v) {
		startMedicalDoctorAppointment();
	}

	private void bindPediatricsClick() {
		appointmentPediatricsView.setOnClickListener(v -> onPediatricsClick(v));
	}
	
	void onPediatricsClick(View v) {
		startPediatricsAppointment();
	}
	
	void onSeeMdNowClick(View v) {
		startMedicalDoctorVisit();
	}

	final void startMedicalDoctorVisit() {
        // The visit starts only through the callback that prepareVisit is given; the boolean
        // arguments differ from the preparation call in onResume.
        visitLauncher.prepareVisit(() -> startSeeMdNow(), true, true, true, CallType.MD);
	}
	
	void startSeeMdNow() {
		// A stored intake in progress is resumed; otherwise a new intake begins at patient
		// selection.
		if (!Strings.isNullOrEmpty(prefs.getIntakeInProgress())) {
			Navigator.resumeIntake((Context) this, false);
		} else {
			startActivity(new Intent(this, SelectPatientActivity.class));
		}
		// The flow is recorded after navigation starts, split by sign-in state as cached in
		// onResume.
		if (signedIn) {
			prefs.setFlow(FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN, tracking);
		} else {
			prefs.setFlow(FlowHelper.Flow.SEE_MD_NOW, tracking);
		}
	}

	private void bindAppointmentsClick() {
		appointmentsButton.setOnClickListener(v -> onAppointmentsClick(v));
	}

	void onAppointmentsClick(View v) {
		Navigator.openAppointments(this);
	}

	private void bindMyHealthClick() {
		myHealthView.setOnClickListener(v -> onMyHealthClick(v));
	}

	void onMyHealthClick(View v) {
		Navigator.openMyHealth(this);
	}
	
	private void setBannerClick(final Call call) {
		upcomingView.setOnClickListener(v -> onBannerClick(call, v));
	}
	
	void onBannerClick(Call call, View v) {
		Navigator.openAppointment(HomeActivity.this, call);
		AnalyticsTracker.track(tracking, "HOME SCREEN BANNER ACTION", AnalyticsTracker.action("VIEW APPOINTMENT"));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Read before anything else here, because the tab visibility and the later
		// invalidateOptionsMenu both depend on it.
		signedIn = session.isSignedIn();

		findViewById(R.id.tabs).setVisibility(signedIn ? View.GONE : View.VISIBLE);
		findViewById(R.id.signed_in_tabs).setVisibility(signedIn ? View.VISIBLE : View.GONE);

		// Returning home clears all per-visit selections, so the next visit starts with no
		// leftover patient, provider, reason, appointment or call ids.
		prefs.setInVisit(false);
		prefs.setVisitPaid(false);
		prefs.setSelectedPatientId(0);
		prefs.setVisitReason(null);
		prefs.setSelectedProviderId(0);
		prefs.setScheduledVisit(false);
        prefs.setAppointmentId(0);
		prefs.setCallId(0);

		// Keeps the sign-up flow set in onCreate when the screen was opened to create an account;
		// in every other case the current flow is released.
		if (getIntent().getExtras() == null || !getIntent().getExtras().getBoolean("OPEN_CREATE_ACCOUNT")) {
		    prefs.setFlow(FlowHelper.Flow.NONE, tracking); //release current flow unless we opened create account
        }

        prefs.setReturningFromCall(false);

		// Called with an empty callback and different flags from startMedicalDoctorVisit, so only
		// its preparation work matters here.
		visitLauncher.prepareVisit(() -> {}, false, false, true, null);

		SessionRefresher.refresh(this, api, prefs, tracking);
		invalidateOptionsMenu();

		NetworkInfo networkInfo = NetworkUtils.getActiveNetworkInfo(this);
		DebugLog.log(this, "Network Info: " + (networkInfo != null ? networkInfo.toString() : "No network"));
		   try {
			   PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			   DebugLog.log(this, "App Version: " + packageInfo.versionCode);
		   } catch (PackageManager.NameNotFoundException e) {
		   }
		   // Account data, agreement checks, log upload and appointment polling run only for a
		   // signed-in session. The version check and remote config run for everyone.
		   if (session.isSignedIn()) {
			   if (chatManager.isEnabled()) {
				   chatManager.fetchEmployers()
				   .b(io.reactivex.d.a_2.b())
				   .a(list -> {}, e -> {});
			   }
			   api.getPaymentInfo(true, new ApiCallback<Map>() {
				@Override
				protected void onError(Throwable e) {}
				@Override
				protected String getErrorMessage(Throwable e) { return null; }
				@Override
				public void onSuccess(Map result) {
					// Card details are stored only when the response has a credit_card entry;
					// otherwise the saved card fields keep their old values.
					if (result != null && result.get("credit_card") != null) {
						prefs.setCardLast4((String)((Map)result.get("credit_card")).get("last_4"));
						prefs.setCardExpirationMonth((String)((Map)result.get("credit_card")).get("expiration_month"));
						prefs.setCardExpirationYear((String)((Map)result.get("credit_card")).get("expiration_year"));
					}
				}
			   });
			   AgreementFlowHelper.check(session, api, prefs, tracking, null);

			   AgreementFlowHelper.sync(api, prefs);
			   // Logs are uploaded at most once per ten minutes, measured from the stored last
			   // upload time.
			   if ((prefs.getLastLogUploadTime() + (10 * 60 * 1000)) < System.currentTimeMillis()) {
				   DebugLog.uploadLogs(this);
			   }

			   // Polling is restarted on every resume because onPause cleared the earlier
			   // subscription.
			   pollAppointments();
			   api.checkEligibility(new ApiCallback<Boolean>() {
				   @Override
				   protected void onError(Throwable t) {}
				   @Override
				   protected String getErrorMessage(Throwable t) { return null; }
				   @Override
				   public void onSuccess(Boolean result) {
					   prefs.setEligible(result);
				   }
			   });
			   refreshSignedInData();
			   refreshUpcomingData();
		   }
		   checkAppVersion();
		   RemoteConfig.fetch(api);

		com.google.ads.conversiontracking.a_2.a(this, "YOUR_CONVERSION_ID");
		ScreenTracker.update(prefs);
	}

	private void showFtuIfNeeded() {
		// Skipped when the screen was opened for account creation, so the overlay won't cover the
		// sign-up path.
		if (getIntent().getExtras() == null || !getIntent().getExtras().getBoolean("OPEN_CREATE_ACCOUNT")) {
			PartnerInfo partnerInfo = prefs.getPartnerInfo();
			if (partnerInfo != null && partnerInfo.isShow_ftu() && !prefs.isFtuShown()) {
				// Marked as shown before the delay, so the overlay appears at most once even if
				// the screen is recreated before the timer fires.
				prefs.setFtuShown(true);
				new Timer().schedule(new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(() -> showFtuDialog());
					}

					void showFtuDialog() {
						final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
						dialog.setContentView(R.layout.ftu_layout);
						View button = dialog.findViewById(R.id.see_medical_doctor_now_ftu);
						Rect rect = new Rect();
						Window window = getWindow();
						window.getDecorView().getWindowVisibleDisplayFrame(rect);
						// Top padding sums the status-bar offset, the action bar and both tab rows
						// to push the overlay's button down to where the real button sits. Summing
						// both rows covers whichever one onResume made visible.
						button.setPadding(0, rect.top + 
								(getActionBar().getHeight() +
								findViewById(R.id.tabs).getHeight() +
								findViewById(R.id.signed_in_tabs).getHeight()),
								0,
								0);
						dialog.findViewById(R.id.ftu_dismiss_view).setOnClickListener(v -> dialog.dismiss());
						dialog.findViewById(R.id.see_medical_doctor_now_ftu_button)
						.setOnClickListener(v -> dismissAndStartVisit(dialog, v));
						dialog.show();
					}

					void dismissAndStartVisit(final Dialog dialog, View v) {
						dialog.dismiss();
						// Dismisses first, then takes the same visit path as the real
						// see-doctor-now button.
						startMedicalDoctorVisit();
					}
				}, 400);
			}
		}
	}

	private void checkAppVersion() {
		api.getVersionStatus(new ApiCallback<Map>() {
			@Override
			public void onSuccess(Map result) {
				// A version below the minimum gets a required-update dialog with no second button;
				// otherwise a version that is merely out of date gets an optional one.
				if (!((Boolean)result.get("meets_minimum"))) {
					// Any dialog already open is dismissed before the new one is assigned, so
					// repeated resumes never stack update dialogs.
					if (updateDialog != null) {
						updateDialog.dismiss();
					}
					updateDialog = DialogHelper.showDialog(HomeActivity.this, 
							"UPDATE\nREQUIRED!",
							"Good news! There is a new and improved version of MediLink available.\n\n" +
									"Updating will improve your experience and needs to be done before you can " +
							"use the app.",
							"Update Now", null, (dialog, which) -> openAppStore(), null, false, null);
				} else if (!((Boolean)result.get("is_current"))) {
					// A new app version is available, but we don't have to require an update.
					if (System.currentTimeMillis() - prefs.getLastUpdatePromptTime() > 86400000L) {
						prefs.setLastUpdatePromptTime(System.currentTimeMillis());
						
						if (updateDialog != null) {
							updateDialog.dismiss();
						}
						updateDialog = DialogHelper.showDialog(HomeActivity.this, 
								"UPDATE\nAVAILABLE!",
								"Good news! There is a new and improved version of MediLink available.\n\n" +
										"Updating will improve your experience.",
										"Update Now", "Update Later", (dialog, which) -> openAppStoreAlternate(), null, false, null);
					}
				}
			}

			void openAppStore() {
				// The market URI opens the store app; if no activity handles it, the web store
				// page is opened instead.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.solrador.android.patient")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=com.solrador.android.patient")));
				}
			}

			void openAppStoreAlternate() {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.solrador.android.patient")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=com.solrador.android.patient")));
				}
			}

			@Override
			public void onError(Throwable t) {
			}

			@Override
			protected String getErrorMessage(Throwable t) {
				return null;
			}
		});
	}

	private void setupImageTouchListeners() {
		setTouchHighlight(appointmentMedicalDoctorView, (ImageView)findViewById(R.id.appointment_medical_doctor_image));
		setTouchHighlight(appointmentPsychologistView, (ImageView)findViewById(R.id.appointment_psychologist_image));
		setTouchHighlight(appointmentPediatricsView, (ImageView)findViewById(R.id.appointment_pediatrics_image));
		setTouchHighlight(appointmentLcView, (ImageView)findViewById(R.id.appointment_lc_image));
	}

	// Darkens the image while its container is pressed.
	private void setTouchHighlight(View container, final ImageView image) {
		// LightingColorFilter(GRAY, 0) multiplies each colour channel by about one half, darkening
		// the image while pressed; up and cancel restore it.
		container.setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				image.setColorFilter(new LightingColorFilter(Color.GRAY, 0));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				image.setColorFilter(null);
				break;
			default:
				break;
			}
			// Returning false leaves the event unconsumed, so the container's click listener still
			// runs.
			return false;
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private Drawable loadActionBarIcon(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// Nested finally blocks close the stream before disconnecting, and disconnect even when
		// connect or getInputStream throws.
		try {
			conn.setRequestProperty("User-agent","Mozilla/4.0");
			conn.connect();
			InputStream in = conn.getInputStream();
			try {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				// Any exception here, including one from a bitmap that fails to decode, goes back
				// to the AsyncTask's catch and results in a null icon.
				return new BitmapDrawable(getResources(), scaleBitmapToActionBar(bitmap));
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}

	private Bitmap scaleBitmapToActionBar(Bitmap bitmap) {
		int originalWidth = bitmap.getWidth();
		int originalHeight = bitmap.getHeight();
		int desiredHeight = getActionBar().getHeight();
		// Scales to the action bar's height while keeping the aspect ratio: a 200x50 logo with a
		// 96-pixel bar gives a factor of 1.92 and a 384x96 bitmap.
		double scaleFactor = ((double) desiredHeight) / originalHeight;
		int desiredWidth = (int) (Math.floor(scaleFactor * originalWidth));

		return Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true);
	}

	/**
	 * The empty body with no super call means the parent class's action-bar setup does not run for
	 * this screen.
	 */
	@Override
	protected void configureActionBar() {
		
	}

}
