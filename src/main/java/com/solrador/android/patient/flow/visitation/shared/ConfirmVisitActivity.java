/*
 * Shows the final confirmation screen of a visit booking and submits the booking. onCreate fills
 * the provider, payment, slot and cancellation text according to the visit's flow, then asks
 * AppointmentHelper to load data. Its onReady callback picks the flow's segment, sets fee and
 * duration, and may send the user to the payment method screen or warn about an expiring card. The
 * purchase button calls purchaseVisit. For lactation, psych and scheduled MD flows it sends a
 * schedule request and clears the saved draft on success, while the see-now flow only opens a
 * dialog that starts the visit.
 */
package com.solrador.android.patient.flow.visitation.shared;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.ActionButtons;
import com.solrador.android.patient.misc.DateFormatter;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.DurationFormatter;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.visit.AppointmentHelper;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallSegment;
import com.solrador.android.patient.model.SettingsResponse;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.tracking.ScreenTracker;
import com.googlecode.jsonrpc4j.JsonRpcClientException;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmVisitActivity extends BaseActivity
{
	/**
	 * These views are looked up in onCreate before visitLoader.load is called, because the onReady
	 * callback writes fee, time and button text into them.
	 */
	private TextView providerText;
	private TextView feeText;
	private TextView timeText;
	private TextView paymentText;
	private TextView appointmentSlotText;
	private Button purchaseButton;

	/**
	 * Built in onCreate from the base activity's api, session and visit; its load call gates the
	 * rest of the screen setup.
	 */
	AppointmentHelper visitLoader;

	/**
	 * Copied from the visit only in the lactation, psych and scheduled MD flows; in the see-now
	 * flow they keep the field default of 0, which validateCardExpiry and the success dialogs rely
	 * on.
	 */
	private int appointmentStart;
	private int appointmentEnd;

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);

		setContentView(R.layout.activity_confirm_visit);

		ScreenTracker.trackScreen(this, "Confirm Visit");

		// Must be created before the load call at the end of onCreate, which is the only place it
		// is used here.
		visitLoader = new AppointmentHelper(this, api, session, visit);

		providerText = (TextView) findViewById(R.id.provider);
		feeText = (TextView) findViewById(R.id.fee);
		timeText = (TextView) findViewById(R.id.time);
		paymentText = (TextView) findViewById(R.id.payment);
		purchaseButton = (Button) findViewById(R.id.purchase_visit_button);

		// Conversion is checked first, so a converted visit with a provider id is still tagged
		// "CONVERTED"; a provider id of 0 or less falls through to "TIME".
		String scheduleType;
		if (visit.isConverted())
		{
			scheduleType = "CONVERTED";
		}
		else if (visit.getProviderId() > 0)
		{
			scheduleType = "PROVIDER";
		}
		else
		{
			scheduleType = "TIME";
		}

		// When c.a on the last four digits returns false the digits are shown as "ending in 1234";
		// otherwise the whole payment row is hidden.
		if(!com.google.a.a.a.a.a.a.a.c.a(visit.getCardLastFour()))
		{
			paymentText.setText("ending in "+visit.getCardLastFour());
		}
		else
		{
			findViewById(R.id.payment_layout).setVisibility(View.GONE);
		}

		appointmentSlotText = (TextView) findViewById(R.id.appointment_slot);
		// These flags go to visitLoader.load. Segments are always loaded, availability is checked
		// only in the three scheduled flows, and auth status is skipped only in the lactation
		// flow.
		boolean shouldLoadSegments = true;
		boolean shouldCheckAvailability = false;
		boolean shouldCheckAuthStatus = true;

		// Minutes shown in the cancellation policy. 240 is kept only when the scheduled MD flow
		// has no settings; the lactation and psych flows fall back to 1440 and the see-now flow
		// always uses 1440.
		int cancelLimitMin = 240;
		SettingsResponse settings = visit.getSettings();

		// Each scheduled flow shows the appointment block and hides the see-now block. The see-now
		// branch touches neither, so the layout's own visibility applies there.
		switch (visit.getFlow())
		{
			case LC:
			case LC_LOGGED_IN:
				appointmentStart = visit.getAppointmentStart();
				appointmentEnd = visit.getAppointmentEnd();
				appointmentSlotText.setText(DateFormatter.formatDate(appointmentStart));
				((TextView) findViewById(R.id.appointment_window_text)).setText("Your appointment is\nscheduled for");
				findViewById(R.id.appointment_window).setVisibility(View.VISIBLE);
				findViewById(R.id.see_now).setVisibility(View.GONE);
				findViewById(R.id.appointment_reminder).setVisibility(View.VISIBLE);
				providerText.setText(visit.getProviderName() + "\nLactation Consultant");
				// Example: with settings present the server value is used; with settings null the
				// policy reads from 1440 minutes.
				cancelLimitMin = settings != null ? settings.getLc_appointment_cancellation_limit_minutes() : 1440;
				shouldCheckAvailability = true;
				// The lactation flow is the only one that turns off the auth status check.
				shouldCheckAuthStatus = false;
				AnalyticsTracker.track(tracker, "CONFIRM APPOINTMENT", AnalyticsTracker.property("SCHEDULE TYPE", scheduleType));
				setTitle("Confirm Appointment");
				break;
			case PSYCH:
			case PSYCH_LOGGED_IN:
				appointmentStart = visit.getAppointmentStart();
				appointmentEnd = visit.getAppointmentEnd();
				appointmentSlotText.setText(DateFormatter.formatDate(appointmentStart));
				((TextView) findViewById(R.id.appointment_window_text)).setText("Your appointment is\nscheduled for");
				findViewById(R.id.appointment_window).setVisibility(View.VISIBLE);
				findViewById(R.id.see_now).setVisibility(View.GONE);
				findViewById(R.id.appointment_reminder).setVisibility(View.VISIBLE);
				providerText.setText(visit.getProviderName() + "\n" + (visit.isPsychiatrist() ? "Psychiatrist" : "Psychologist"));
				cancelLimitMin = settings != null ? settings.getPsych_appointment_cancellation_limit_minutes() :1440;
				shouldCheckAvailability = true;
				AnalyticsTracker.track(tracker, "CONFIRM APPOINTMENT", AnalyticsTracker.property("SCHEDULE TYPE", scheduleType));
				setTitle("Confirm Appointment");
				break;
			case SCHEDULE_APPOINTMENT:
			case SCHEDULE_APPOINTMENT_LOGGED_IN:
				appointmentStart = visit.getAppointmentStart();
				appointmentEnd = visit.getAppointmentEnd();
				// The MD flow shows a start–end window, whereas the lactation and psych flows show
				// only the start date, matching the MD success dialog that says the doctor calls
				// during the window.
				appointmentSlotText.setText(DateFormatter.formatWindow(appointmentStart, appointmentEnd));
				findViewById(R.id.appointment_window).setVisibility(View.VISIBLE);
				findViewById(R.id.see_now).setVisibility(View.GONE);
				findViewById(R.id.appointment_reminder).setVisibility(View.VISIBLE);
				// When no provider was chosen only the role is shown, with no name line.
				if (visit.getProviderId() <= 0)
				{
					providerText.setText("Medical Doctor");
				}
				else
				{
					providerText.setText(visit.getProviderName() + "\nMedical Doctor");
				}
				// With settings null the 240-minute default stays in place, unlike the 1440
				// fallback of the other scheduled flows.
				if (settings != null)
				{
					cancelLimitMin = settings.getMd_appointment_cancellation_limit_minutes();
				}
				shouldCheckAvailability = true;
				AnalyticsTracker.track(tracker, "CONFIRM APPOINTMENT", AnalyticsTracker.property("SCHEDULE TYPE", scheduleType));
				setTitle("Confirm Appointment");
				// A converted appointment is confirmed without charge, so the fee and payment rows
				// are hidden and the button drops its purchase wording.
				if (visit.isConverted())
				{
					purchaseButton.setText("Confirm");
					findViewById(R.id.payment_layout).setVisibility(View.GONE);
					findViewById(R.id.fee_layout).setVisibility(View.GONE);
				}
				break;
			case SEE_MD_NOW:
			case SEE_MD_NOW_LOGGED_IN:
			// Unknown flows are treated as see-now. The cancellation policy text set after this
			// switch uses whatever cancelLimitMin ended at.
			default:
				AnalyticsTracker.track(tracker, "CONFIRM VISIT", AnalyticsTracker.property("SCHEDULE TYPE", scheduleType));
				providerText.setText("Medical Doctor");
				cancelLimitMin = 1440;
				break;
		}

		((TextView) findViewById(R.id.cancel_policy)).setText("CANCELLATION POLICY: You can cancel your appointment up to "+ DurationFormatter.format(cancelLimitMin) +" before the start time without being charged.");

		// The only checked exception from purchaseVisit comes from the analytics JSON puts. It is
		// sent to Crashlytics and the user sees nothing.
		purchaseButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				try
				{
					purchaseVisit();
				}
				catch (JSONException e)
				{
					Crashlytics.logException(e);
				}
			}
		});

		// The spinner stays up until onReady runs. If load never calls back, it is not hidden
		// here.
		showLoading(true);

		// The trailing null is passed straight to AppointmentHelper.load; the three flags come
		// from the flow switch above.
		visitLoader.load(new AppointmentHelper.AuthGateCallback()
		{
			@Override
			public void onReady()
			{
				showLoading(false);

				// segments is left null for the MD flows, so the id lookup below runs only for
				// lactation and psych.
				CallSegment segment;
				CallSegment[] segments = null;
				switch (visit.getFlow())
				{
					case LC:
					case LC_LOGGED_IN:
						segment = visit.getSelectedSegment();
						segments = visit.getLcSegments();
						break;
					case PSYCH:
					case PSYCH_LOGGED_IN:
						segment = visit.getSelectedSegment();
						segments = visit.getPsychSegments();
						break;
					case SCHEDULE_APPOINTMENT:
					case SCHEDULE_APPOINTMENT_LOGGED_IN:

						// Scheduled MD visits use the appointment segment as is, with no list to
						// refresh it from.
						segment = visit.getAppointmentSegment();
						break;
					case SEE_MD_NOW:
					case SEE_MD_NOW_LOGGED_IN:
					default:
						segment = visit.getSeeNowSegment();
						break;
				}

				// A paid visit without a card on file needs a payment method, unless it is covered
				if(com.google.a.a.a.a.a.a.a.c.a(visit.getCardLastFour()))
				{
					// Redirects only when the segment costs more than 0. For see-now and scheduled
					// MD visits, valid coverage also prevents it. For example, a see-now visit
					// priced at 49 with valid coverage stays on this screen.
					if(segment != null && Double.valueOf(segment.getSegment_price()) > 0.0
						&& !((visit.getFlow() == FlowHelper.Flow.SEE_MD_NOW || visit.getFlow() == FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN
						|| visit.getFlow() == FlowHelper.Flow.SCHEDULE_APPOINTMENT || visit.getFlow() == FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN)
						&& visit.hasCoverage() && visit.isCoverageValid()))
					{
						Navigator.openPaymentMethod(ConfirmVisitActivity.this);
						finish();
					}
				}

				// Runs even after a redirect above has called finish, so an expiry dialog can
				// still be created on the finishing activity.
				validateCardExpiry();

				// Without a segment the fee, time and button text keep their layout defaults.
				if(segment == null)
				{
					Crashlytics.log("Segment is null for flow "+visit.getFlow());
					return;
				}

				// Replaces the selected segment with the entry in the freshly loaded list that has
				// the same id, so price and length come from the loaded list; with no match the
				// selected segment is kept.
				if(segments != null)
				{
					for(CallSegment seg : segments)
					{
						if(seg.getSegment_id() == segment.getSegment_id())
						{
							segment = seg;
							break;
						}
					}
				}

				// This uses the same MD-flow coverage rule as the redirect check, so a covered
				// visit never shows a price.
				if((visit.getFlow() == FlowHelper.Flow.SEE_MD_NOW || visit.getFlow() == FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN || visit.getFlow() == FlowHelper.Flow.SCHEDULE_APPOINTMENT || visit.getFlow() == FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN) && visit.hasCoverage() && visit.isCoverageValid())
				{
					feeText.setText("No Charge");
					purchaseButton.setText("Confirm Visit");
				}
				else
				{
					feeText.setText(segment.getDisplay_price());
				}

				// The display price is compared case-insensitively, so "free" or "Free" also
				// switch the button to "Confirm Visit".
				if(segment != null && ("$0".equalsIgnoreCase(segment.getDisplay_price()) || "FREE".equalsIgnoreCase(segment.getDisplay_price())))
				{
					purchaseButton.setText("Confirm Visit");
				}
				// The length is divided by 60, for example 900 gives "15 min".
				timeText.setText((segment.getSegment_length()/60)+" min");
			}
		}, shouldLoadSegments, shouldCheckAvailability, shouldCheckAuthStatus, null);
	}

	/**
	 * Returns at once when c.a is true for the month or the year. An already expired card is
	 * reported first. The expires-before-appointment check runs only when appointmentStart is
	 * above 0, so see-now visits get only the expired check. In both dialogs "Update Card" opens
	 * the payment method screen and finishes, and "Cancel" asks for confirmation.
	 */
	private void validateCardExpiry()
	{
		if(com.google.a.a.a.a.a.a.a.c.a(visit.getCardExpMonth()) || com.google.a.a.a.a.a.a.a.c.a(visit.getCardExpYear()))
		{
			return;
		}
		if(DateFormatter.isExpired(Integer.parseInt(visit.getCardExpMonth()), Integer.parseInt(visit.getCardExpYear())))
		{
			//Card has already expired
			DialogHelper.showDialog(ConfirmVisitActivity.this, "Expired Credit Card",
					"Your credit card ending in " + visit.getCardLastFour() + " has expired. Please update your payment method in order to place a call.", "Update Card", "Cancel", new DialogHelper.DialogCallback()
					{
						@Override
						public void onAction()
						{
							Navigator.openPaymentMethod(ConfirmVisitActivity.this);
							finish();
						}
					}, new DialogHelper.DialogCallback()
					{
						@Override
						public void onAction()
						{
							// Leads to confirmCancel, whose "Continue" choice runs this check
							// again, so the dialog returns until the card is updated or the visit
							// is cancelled.
							confirmCancel();
						}
					}, false, "EXPIRED CREDIT CARD");
		}
		else if(appointmentStart > 0 && DateFormatter.expiresBefore(Integer.parseInt(visit.getCardExpMonth()), Integer.parseInt(visit.getCardExpYear()), appointmentStart))
		{
			//Card will expire before the visit
			DialogHelper.showDialog(ConfirmVisitActivity.this, "Expired Credit Card", 
					"Your credit card ending in " + visit.getCardLastFour() + " will expire before the time of your appointment. Please update your payment method in order to confirm your visit.", "Update Card", "Cancel", new DialogHelper.DialogCallback()
					{
						@Override
						public void onAction()
						{
							Navigator.openPaymentMethod(ConfirmVisitActivity.this);
							finish();
						}
					}, new DialogHelper.DialogCallback()
					{
						@Override
						public void onAction()
						{
							confirmCancel();
						}
					}, false, "EXPIRED CREDIT CARD");
		}
	}

	/**
	 * These overrides give this screen a toolbar with a back button and no help button.
	 */
	@Override
	protected boolean shouldShowToolbar()
	{
		return true;
	}

	@Override
	protected boolean shouldShowBackButton()
	{
		return true;
	}

	@Override
	protected boolean shouldShowHelpButton()
	{
		return false;
	}

	/**
	 * The label comes from the string resource, not a literal.
	 */
	@Override
	protected String getCancelLabel()
	{
		return getResources().getString(R.string.cancel);
	}

	/**
	 * The CANCEL event is tracked when the listener is built, not on each tap. Converted visits
	 * use the shared cancel listener; all others ask for confirmation through confirmCancel.
	 */
	@Override
	protected View.OnClickListener createNavClickListener()
	{
		AnalyticsTracker.track(tracker, getScreenName(), AnalyticsTracker.action("CANCEL"));

		if (visit.isConverted())
		{
			return ActionButtons.createCancelListener(this, tracker, "CONFIRM APPOINTMENT ACTION");
		}

		return new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				confirmCancel();
			}
		};
	}

	/**
	 * Shown when a schedule request fails with error code 7012. "Cancel" does not leave at once:
	 * it opens a second dialog whose buttons are swapped, with "Cancel Visit" going home and
	 * "Update Card" opening the payment screen. Both choices finish this activity.
	 */
	private void showAuthorizationFailed()
	{
		DialogHelper.showDialog(this, "Error",
				"Credit card authorization failed.\n\nPlease update your payment method in order to confirm your appointment.", "Update Card", "Cancel", new DialogHelper.DialogCallback()
				{
					@Override
					public void onAction()
					{
						Navigator.openPaymentMethod(ConfirmVisitActivity.this);
						finish();
					}
				}, new DialogHelper.DialogCallback()
				{
					@Override
					public void onAction()
					{
						DialogHelper.showDialog(ConfirmVisitActivity.this, "CANCEL\nVISIT", 
								"If you cancel now, all of your information will be lost.", "Cancel Visit", "Update Card", new DialogHelper.DialogCallback()
								{
									@Override
									public void onAction()
									{
										Navigator.goHome((Context) ConfirmVisitActivity.this);
										finish();
									}
								}, new DialogHelper.DialogCallback()
								{
									@Override
									public void onAction()
									{
										Navigator.openPaymentMethod(ConfirmVisitActivity.this);
										finish();
									}
								}, false, "CANCEL VISIT");
					}
				}, false, "AUTHORIZATION FAILED");
	}

	/**
	 * "Cancel Visit" tracks the choice and navigates home. "Continue" tracks "Keep" and checks the
	 * card expiry again.
	 */
	private void confirmCancel()
	{
		DialogHelper.showDialog(ConfirmVisitActivity.this, "ARE YOU SURE?", "If you cancel now,\n all of the information that you've entered will be lost.", "Cancel Visit", "Continue", new DialogHelper.DialogCallback()
		{
			@Override
			public void onAction()
			{
				AnalyticsTracker.track(tracker, "Confirm Visit Cancel Action", AnalyticsTracker.action("Cancel"));
				// Unlike the other exits, this one does not call finish.
				Navigator.goHome((Context) ConfirmVisitActivity.this);
			}
		}, new DialogHelper.DialogCallback()
		{
			@Override
			public void onAction()
			{
				// Runs the expiry check again so an expired card cannot be skipped by choosing to
				// continue.
				validateCardExpiry();
				AnalyticsTracker.track(tracker, "Confirm Visit Cancel Action", AnalyticsTracker.action("Keep"));
			}
		}, false, null);
	}

	/**
	 * The three scheduled flows show the spinner and send a request with the patient, reason,
	 * appointmentStart and session token. The see-now flow makes no request and only opens the
	 * start dialog. In every flow the "Purchase" event with its PROVIDER property is tracked after
	 * the switch.
	 */
	private void purchaseVisit() throws JSONException
	{
		JSONObject analyticsProps = AnalyticsTracker.action("Purchase");
		switch (visit.getFlow())
		{
			case LC:
			case LC_LOGGED_IN:
				showLoading(true);

				analyticsProps.put("PROVIDER", "LACTATION");
				// The lactation flow uses the lactation endpoint with the start time only;
				// appointmentEnd is not sent.
				api.scheduleLcAppointment(ConfirmVisitActivity.this, visit.getPatientId(), visit.getVisitReason(), appointmentStart, getSessionToken(), new ApiCallback<Call>()
				{
					@Override
					protected void onRequestFailed(Throwable t)
					{
						showLoading(false);
					}

					@Override
					public void onError(Context context, Throwable t)
					{
						// A late error for an activity that is already finishing is ignored,
						// including the base handling.
						if (!isFinishing())
						{
							showLoading(false);

							if (t instanceof JsonRpcClientException)
							{
								// Only this code gets the card-update dialog; other JSON-RPC codes
								// and all other exceptions go to the base ApiCallback handling.
								if (((JsonRpcClientException) t).getCode() == 7012)
								{
									showAuthorizationFailed();
								}
								else
								{
									super.onError(context, t);
								}
							}
							else
							{
								super.onError(context, t);
							}

						}
					}

					@Override
					public void onSuccess(Call call)
					{
						showLoading(false);

						// Clears the saved draft so the next booking starts empty; each setter
						// receives the session token.
						visit.setVisitPending(false);

						visit.setSymptoms("", getSessionToken());
						// -1 resets each lactation answer field to unset.
						visit.setLcBabyAge(-1, getSessionToken());
						visit.setLcBabyWeight(-1, getSessionToken());
						visit.setLcFeedingType(-1, getSessionToken());
						visit.setLcBirthType(-1, getSessionToken());
						visit.setLcConcernType(-1, getSessionToken());

						visit.setQuestions((List) null, getSessionToken());
						visit.setLcAnswers((Map) null, getSessionToken());


						// The start time is shown from the activity's appointmentStart field.
						// "Visit My Appointments" opens the appointments screen without finishing
						// this one.
						DialogHelper.showDialogWithLink(ConfirmVisitActivity.this, "YOU'RE\nALL SET!", "Please have this app\nopened a few minutes before\n" + DateFormatter.formatTime(appointmentStart) + ".\n\n" + visit.getProviderName() + " will start the visit at that time.", "Visit My Appointments", null, new DialogHelper.DialogCallback()
						{
							@Override
							public void onAction()
							{
								Navigator.openAppointments(ConfirmVisitActivity.this);
							}
						}, null, false, "All Set Modal", "How Do I Prepare?", new DialogHelper.DialogCallback()
						{
							@Override
							public void onAction()
							{
								// This link goes home, opens a bundled preparation web page on
								// top, and then finishes this activity.
								Navigator.goHome((Context) ConfirmVisitActivity.this);
								Navigator.openWebPage(ConfirmVisitActivity.this, "Prepare for Your Video Visit", "file:///android_asset/content/prepare_for_your_visit.html");
								finish();
							}
						});

						// The same confirmation event name is sent both to AppsFlyer and to the
						// base activity's analytics.
						AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "lc_appointment_confirmed", null);
						analytics.logEvent("lc_appointment_confirmed");
					}
				});
				break;
			case PSYCH:
			case PSYCH_LOGGED_IN:
				showLoading(true);

				analyticsProps.put("PROVIDER", "PSYCHOLOGIST");
				// The psych flow is tagged "PSYCHOLOGIST" even when the provider is a
				// psychiatrist; getAnalyticsProperties is where the two are told apart.
				api.schedulePsychAppointment(ConfirmVisitActivity.this, visit.getPatientId(), visit.getVisitReason(), appointmentStart, getSessionToken(), new ApiCallback<Call>()
				{
					@Override
					protected void onRequestFailed(Throwable t)
					{
						showLoading(false);
					}

					@Override
					public void onError(Context context, Throwable t)
					{
						if (!isFinishing())
						{
							showLoading(false);

							if (t instanceof JsonRpcClientException)
							{
								if (((JsonRpcClientException) t).getCode() == 7012)
								{
									showAuthorizationFailed();
								}
								else
								{
									super.onError(context, t);
								}
							}
							else
							{
								super.onError(context, t);
							}

						}
					}

					@Override
					public void onSuccess(Call call)
					{
						showLoading(false);

						visit.setVisitPending(false);
						visit.setSymptoms("", getSessionToken());
						visit.setQuestions((List) null, getSessionToken());
						visit.setPsychAnswers((Map) null, getSessionToken());
						// Both assessment answer sets are cleared, keyed by "PHQ_9" and "GAD_7".
						visit.setAssessmentAnswers(null, getSessionToken(), "PHQ_9");
						visit.setAssessmentAnswers(null, getSessionToken(), "GAD_7");

						DialogHelper.showDialogWithLink(ConfirmVisitActivity.this, "YOU'RE\nALL SET!", "Please have this app\nopened a few minutes before\n" + DateFormatter.formatTime(appointmentStart) + ".\n\n" + visit.getProviderName() + " will start the visit at that time.", "Visit My Appointments", null, new DialogHelper.DialogCallback()
						{
							@Override
							public void onAction()
							{
								Navigator.openAppointments(ConfirmVisitActivity.this);
							}
						}, null, false, "All Set Modal", "How Do I Prepare?", new DialogHelper.DialogCallback()
						{
							@Override
							public void onAction()
							{
								Navigator.goHome((Context) ConfirmVisitActivity.this);
								Navigator.openWebPage(ConfirmVisitActivity.this, "Prepare for Your Video Visit", "file:///android_asset/content/prepare_for_your_visit.html");
								finish();
							}
						});

						AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "psych_appointment_confirmed", null);
						analytics.logEvent("psych_appointment_confirmed");
					}
				});
				break;
			case SCHEDULE_APPOINTMENT:
			case SCHEDULE_APPOINTMENT_LOGGED_IN:
				showLoading(true);

				analyticsProps.put("PROVIDER", "MD");
				// The MD flow also sends only appointmentStart, even though the screen displays a
				// start–end window.
				api.scheduleMdAppointment(ConfirmVisitActivity.this, visit.getPatientId(), visit.getVisitReason(), appointmentStart, getSessionToken(), new ApiCallback<Call>()
				{
					@Override
					protected void onRequestFailed(Throwable t)
					{
						showLoading(false);
					}

					@Override
					public void onError(Context context, Throwable t)
					{
						if (!isFinishing())
						{
							showLoading(false);

							if (t instanceof JsonRpcClientException)
							{
								if (((JsonRpcClientException) t).getCode() == 7012)
								{
									showAuthorizationFailed();
								}
								else
								{
									super.onError(context, t);
								}
							}
							else
							{
								super.onError(context, t);
							}
						}
					}

					@Override
					public void onSuccess(Call call)
					{
						showLoading(false);

						visit.setVisitPending(false);
						visit.setSymptoms("", getSessionToken());
						// Only the MD flow clears the saved appointment times. The activity's own
						// fields keep their values.
						visit.setAppointmentStart(0, getSessionToken());
						visit.setAppointmentEnd(0, getSessionToken());
						visit.setAppointmentNote((String) null, getSessionToken());

						visit.setQuestions((List) null, getSessionToken());
						visit.setMdAnswers((Map) null, getSessionToken());

						// No time or provider name is shown, because the doctor calls at some
						// point within the window.
						DialogHelper.showDialogWithLink(ConfirmVisitActivity.this, "YOU'RE\nALL SET!", "Please be ready at the\ntime of your appointment.\n\nThe Doctor will call you at\nsome point during your\nappointment window.", "Visit My Appointments", null, new DialogHelper.DialogCallback()
						{
							@Override
							public void onAction()
							{
								Navigator.openAppointments(ConfirmVisitActivity.this);
							}
						}, null, false, "All Set Modal", "How Do I Prepare?", new DialogHelper.DialogCallback()
						{
							@Override
							public void onAction()
							{
								Navigator.goHome((Context) ConfirmVisitActivity.this);
								Navigator.openWebPage(ConfirmVisitActivity.this, "Prepare for Your Video Visit", "file:///android_asset/content/prepare_for_your_visit.html");
								finish();
							}
						});

						AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "md_appointment_confirmed", null);
						analytics.logEvent("md_appointment_confirmed");
					}
				});
				break;
			case SEE_MD_NOW:
			case SEE_MD_NOW_LOGGED_IN:
			default:
				// The see-now flow sends nothing here and never shows the spinner; the visit
				// starts only when the dialog button is pressed.
				analyticsProps.put("PROVIDER", "MD");

				DialogHelper.showDialog(ConfirmVisitActivity.this, "YOU'RE\nALL SET!", "Whenever you are ready, we'll connect you with the doctor.", "Start My Visit Now", null, new DialogHelper.DialogCallback()
				{
					@Override
					public void onAction()
					{
						// Starting the visit also finishes this screen, so back does not return to
						// the confirmation.
						Navigator.startVisit(ConfirmVisitActivity.this);
						finish();
					}
				}, null, true, "All Set Modal");
				break;
		}

		// For the scheduled flows this runs right after the request is sent, before any success or
		// error callback.
		AnalyticsTracker.track(tracker, getScreenName(), analyticsProps);
	}

	/**
	 * Only the psych flows return properties. A psychiatrist whose provider id equals the previous
	 * provider id is tagged "FOLLOW-UP", a psychiatrist with a different id is tagged "INITIAL",
	 * and a psychologist gets only PROVIDER.
	 */
	@Override
	protected JSONObject getAnalyticsProperties()
	{
		JSONObject props;
		switch (visit.getFlow())
		{
			case PSYCH:
			case PSYCH_LOGGED_IN:
				if (visit.isPsychiatrist())
				{
					if(visit.getProviderId() == visit.getPreviousProviderId())
					{
						props = AnalyticsTracker.properties("PROVIDER", "PSYCHIATRIST", "VISIT TYPE", "FOLLOW-UP");
					}
					else
					{
						props = AnalyticsTracker.properties("PROVIDER", "PSYCHIATRIST", "VISIT TYPE", "INITIAL");
					}
				}
				else
				{
					props = AnalyticsTracker.property("PROVIDER", "PSYCHOLOGIST");
				}
				break;
			case SEE_MD_NOW:
			case SEE_MD_NOW_LOGGED_IN:
			case SCHEDULE_APPOINTMENT:
			case SCHEDULE_APPOINTMENT_LOGGED_IN:
			case LC:
			case LC_LOGGED_IN:
			default:
				// Every other flow, including unknown ones, returns null, so no extra properties
				// are attached.
				props = null;
				break;
		}

		return props;
	}
}
