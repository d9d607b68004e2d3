/*
 * Drives the home screen that decides whether the user can start a call, by getting a recent
 * device location, asking the server whether that location and member are serviceable, and turning
 * the answer into button text, messages and navigation. The refresh method finds a location from
 * Google Play services, the cached last-known providers, or live provider updates with a 60-second
 * auto-cancel, then hands it to getServicability, whose server reply is applied by updateData. The
 * fields memberIsServicable, locationIsServicable, numDoctorAvailable, locationFound and
 * lookingForLocation are written along that path and read by the call button's click handler.
 * Results are cached in shared static fields so a resume within ten minutes can skip the round
 * trip. The front-camera preview, update prompts and single-slot dialog fields are managed
 * alongside through the fragment lifecycle.
 */
package com.solrador.android.patient.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrador.android.activities.DoDFragment;
import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.utils.Connectivity;
import com.solrador.android.utils.EmailAddressUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.cysato.android.CysatoCore;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Needs its host activity to implement HomeListener, checked in onAttach, and receives Google Play
 * services connection callbacks for its LocationClient.
 */
public class HomeActivity extends DoDFragment implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener {

	private Activity mActivity;

	private Button mButton1;
	private Button mButton2;
	private ImageView mButton1Checkmark;
	private ImageView mButton2Checkmark;
	private TextView mButton1Text;
	private TextView mButton2Text;
	private Button mCallNowButton;
	private Button mCustomerSupport;

	private TextView mAvailableNumbers;
	private TextView mErrorText;

	/**
	 * These five flags hold the last applied serviceability reply; updateData and the cached path
	 * in onResume set them, and the call button reads them to pick a prompt or the next screen.
	 */
	public boolean memberIsServicable;
	public int memberUnserviceableCode;
	public String memberUnserviceableReason;
	public boolean locationIsServicable;
	public int numDoctorAvailable;

	private String locationKey;

	private ViewGroup mRootView;

	private CheckBox mChildCheckbox;
	private CheckBox mIsVideoCall;
	private SurfaceView mFrontCameraView;
	private Camera mCamera;
	private boolean mPreviewing;

	private View mSymptomsButton;
	private View mAllergiesButton;

	/**
	 * Each dialog kind keeps one slot, and showing a new one first dismisses whatever the slot
	 * held, so two copies never stack.
	 */
	private AlertDialog mCurrentDialog;
	private Dialog mWifiDialog;
	private Dialog mUpdateDialog;

	private LocationClient mLocationClient;

	private HomeListener mListener;

	/**
	 * True once a usable location has been handed to getServicability; refresh clears it, and it
	 * gates the call button, onConnected and onActivityResult.
	 */
	private boolean locationFound;

	/**
	 * While true the call button ignores taps; it is set when live location updates are requested
	 * and cleared by the auto-cancel, by updateData, by a server error, or when location is
	 * switched off.
	 */
	public volatile boolean lookingForLocation;

	private Timer autoCancelTimer;

	private Handler handler;

	private ProgressDialog mProgressDialog;

	/**
	 * Request code given to startResolutionForResult in onConnectionFailed and matched again in
	 * onActivityResult.
	 */
	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

	private final LocationListener locationListener = new MyLocationListener();

	/**
	 * Runs on the UI thread 60 seconds after refresh starts waiting for live updates. It stops the
	 * updates and falls back to any last-known fix, network before GPS, with no age limit, unlike
	 * refresh, which drops fixes over an hour old. With no fix at all it shows REFRESH, an error
	 * and a network-location prompt; with a fix it loads serviceability.
	 */
	private final Runnable AUTO_CANCEL_CALL = new Runnable() {
		public void run() {
			// The guard skips all work if the activity is gone, finishing or the fragment is
			// hidden, since the timer can fire after the user has left.
			if (mActivity != null && !mActivity.isFinishing() && isVisible()) {
				LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
				locationManager.removeUpdates(locationListener);
				lookingForLocation = false;
				Location locationNetwork = null;
				if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER))
					locationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				Location locationGPS = null;
				if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER))
					locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				Location loc = locationNetwork != null ? locationNetwork : locationGPS;
				if (!locationFound && loc == null) {
					mCallNowButton.setText("REFRESH");
					mErrorText.setText("Unable to find location!");
					checkLocationEnabled(true);
					if (mProgressDialog != null)
						mProgressDialog.dismiss();
				} else if (!locationFound && loc != null) {
					locationFound = true;
					// The new progress dialog is posted rather than shown inline, so it appears
					// after this pass finishes and any dialog it dismisses is gone first.
					handler = new Handler();
					handler.post(new Runnable() {
						public void run() {
							if (mCurrentDialog != null && mCurrentDialog.isShowing())
								mCurrentDialog.dismiss();
							if (mProgressDialog != null && mProgressDialog.isShowing())
								mProgressDialog.dismiss();
							mProgressDialog = ProgressDialog.show(mActivity, "", "Loading info...");
						}
					});
					getServicability(loc);
				}
			}
		}
	};

	/**
	 * Fails fast with a ClassCastException when the host activity does not implement HomeListener,
	 * since mListener is later called without a null check.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mListener = (HomeListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement SettingsListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates the layout, looks up every view once into fields, wires all click and camera
		// callbacks, and starts an account-info fetch; location work waits for onStart and
		// onResume.
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.activity_home, container, false);
		mActivity = getActivity();
		mRootView = rootView;

		// Customer Support
		mCustomerSupport = (Button) rootView.findViewById(R.id.customer_support);
		// Slides the support button from an x offset of 200 to 125 pixels over 3000 ms; the end
		// listener then fixes its final place with real layout params.
		Animation anim = new TranslateAnimation(200, 125, 0, 0);
		anim.setDuration(3000);
		anim.setFillAfter(true);
		mCustomerSupport.startAnimation(anim);
		anim.setFillAfter(false);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation arg0) {
				// After the slide, the button is pinned to the parent's right edge with a negative
				// right margin of 110 dp; for example, at density 2.0 the margin is -220 pixels,
				// pushing part of it past the edge.
				RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) mCustomerSupport.getLayoutParams();
				rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				float scale = mActivity.getResources().getDisplayMetrics().density;
				int pixels = (int) (-110 * scale);
				rp.setMargins(0, 0, pixels, 0);
				mCustomerSupport.setLayoutParams(rp);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationStart(Animation arg0) {
			}

		});
		mCustomerSupport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the support chat activity with a layout id, an app id and the last used
				// email address as the device id.
				Intent intent = new Intent(getActivity(), CysatoCore.class);
				intent.putExtra("com.cysato.android.KEY_WINDOW_LAYOUT", R.layout.chatviewnofile);
				intent.putExtra("com.cysato.android.KEY_APPID", "YOUR_CYSATO_APP_ID");
				intent.putExtra("com.cysato.android.KEY_DEVICEID", EmailAddressUtil
						.getLastUsedEmailAddress(getActivity()));
				startActivity(intent);
			}

		});

		// Location
		mLocationClient = new LocationClient(mActivity, this, this);
		// Resetting the shared refresh time to zero makes onResume's ten-minute cache test fail,
		// so the first resume after this view is built always calls refresh.
		EmailAddressUtil.lastRefreshTime = 0;

		// Buttons
		mButton1 = (Button) rootView.findViewById(R.id.button1);
		mButton2 = (Button) rootView.findViewById(R.id.button2);
		mButton1Checkmark = (ImageView) rootView.findViewById(R.id.button1checkmark);
		mButton2Checkmark = (ImageView) rootView.findViewById(R.id.button2checkmark);
		mButton1Text = (TextView) rootView.findViewById(R.id.button1Text);
		mButton2Text = (TextView) rootView.findViewById(R.id.button2Text);
		mSymptomsButton = rootView.findViewById(R.id.symptoms_button);
		mAllergiesButton = rootView.findViewById(R.id.allergies_button);
		mCallNowButton = (Button) rootView.findViewById(R.id.call_now_button);
		mAvailableNumbers = (TextView) rootView.findViewById(R.id.available_numbers);
		mErrorText = (TextView) rootView.findViewById(R.id.error_text);
		mIsVideoCall = (CheckBox) rootView.findViewById(R.id.is_video_call);
		mFrontCameraView = (SurfaceView) rootView.findViewById(R.id.front_camera_view);
		mChildCheckbox = (CheckBox) rootView.findViewById(R.id.child_checkbox);
		mChildCheckbox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Checking the box opens the picker for another patient; unchecking clears the
				// saved child id and name, marks no patient selected, resets the label and reloads
				// serviceability, since the answer can differ per patient.
				if (mChildCheckbox.isChecked()) {
					Intent intent = new Intent(mActivity, SomeoneElseActivity.class);
					startActivity(intent);
				} else {
					EmailAddressUtil.saveMemberChildId(mActivity, 0);
					EmailAddressUtil.saveMemberChildName(mActivity, null);
					EmailAddressUtil.savePatientSelected(mActivity, false);
					((TextView) (mRootView.findViewById(R.id.child_text))).setText("I'm calling for someone else");
					mChildCheckbox.setChecked(false);
					refresh();
				}
			}
		});
		rootView.findViewById(R.id.child_text).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same two actions as the checkbox, but keyed on the opposite state because
				// tapping the label does not toggle the box first.
				if (!mChildCheckbox.isChecked()) {
					Intent intent = new Intent(mActivity, SomeoneElseActivity.class);
					startActivity(intent);
				} else {
					EmailAddressUtil.saveMemberChildId(mActivity, 0);
					EmailAddressUtil.saveMemberChildName(mActivity, null);
					EmailAddressUtil.savePatientSelected(mActivity, false);
					((TextView) (mRootView.findViewById(R.id.child_text))).setText("I'm calling for someone else");
					mChildCheckbox.setChecked(false);
					refresh();
				}
			}

		});

		mCallNowButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Taps are ignored while live location updates are pending. The button text picks
				// the action: REFRESH reloads, and any other text runs the call checks in order of
				// location found, fast network, then serviceability.
				if (!lookingForLocation) {
					if (mCallNowButton.getText().equals("REFRESH"))
						refresh();
					else { // CALL NOW button
						if (!locationFound) {
							showLocationDialog(false);
						} else if (!Connectivity.isConnectedFast(mActivity)) {
							// A failed speed test is tracked and recorded in the shared
							// networkTestFailedOnce flag before the WiFi prompt is shown.
							DoDAnalyticsManager.getInstance(mActivity).trackPatientNetworkTestFail();
							EmailAddressUtil.networkTestFailedOnce = true;
							AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
							dialog.setMessage("Your current network connection is not sufficient to make a video call. Please connect to WiFi.");
							dialog.setPositiveButton("Wifi Settings", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
								}
							});
							dialog.setNegativeButton("Cancel", null);
							if (mWifiDialog != null)
								mWifiDialog.dismiss();
							mWifiDialog = dialog.create();
							mWifiDialog.show();
						} else {
							String prompt = null;
							DialogInterface.OnClickListener listener = null;
							// Checks run in a fixed order: location, member, then doctor count,
							// and the first failure sets the prompt. A member block with any code
							// but 4004 goes straight to payment; 4004 shows a survey prompt whose
							// OK button opens the call summary.
							if (!locationIsServicable)
								prompt = "Your location is currently unserviceable. Try again later.";
							else if (!memberIsServicable) {
								if (memberUnserviceableCode != 4004) { // 4004
																				// is
																				// missing
																				// survey,
																				// which
																				// sends
																				// the
																				// user
																				// to
																				// the
																				// survey
									mListener.openPayment();
									return;
								} else {
									// Reads the first entry of member_serviceability.data from the
									// cached reply, so it expects that list to hold at least one
									// map; duration falls back to 0 when absent.
									ArrayList<Map> list = (ArrayList<Map>) ((Map) EmailAddressUtil.lastServicabilityInfo
											.get("member_serviceability")).get("data");
									final String doctorName = (String) ((Map) list.get(0)).get("doctor_name");
									final int callId = (Integer) ((Map) list.get(0)).get("call_id");
									final int doctorId = (Integer) ((Map) list.get(0)).get("doctor_id");
									final int duration = ((Map) list.get(0)).get("duration") != null ? (Integer) ((Map) list
											.get(0)).get("duration") : 0;
									prompt = "Please finish the survey from the last call with " + doctorName;
									listener = new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											Intent intent = new Intent(mActivity, CallSummaryActivity.class);
											intent.putExtra("name", doctorName);
											intent.putExtra("callId", callId);
											intent.putExtra("doctorId", doctorId);
											intent.putExtra("total_seconds", duration);
											startActivity(intent);
										}
									};
								}
							} else if (numDoctorAvailable < 1)
								prompt = "No Doctors are currently online.";
							if (prompt != null) {
								AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
								dialog.setMessage(prompt);
								dialog.setPositiveButton("OK", listener);
								dialog.show();
							} else {
								Intent nextIntent = null;
								// With no blocking prompt, the next screen is the first unfinished
								// step: review of systems if it or either symptom answer is
								// missing, then allergies if allergies or medications are missing,
								// else the emergency screen with coordinates, location key and the
								// voice or voice-and-video choice.
								if (EmailAddressUtil.getMemberReviewOfSystem(mActivity) == null
										|| EmailAddressUtil.getSymtpomsA(mActivity) == null
										|| EmailAddressUtil.getSymtpomsB(mActivity) == null) {
									EmailAddressUtil.directlyJumpToAllergies = true;
									nextIntent = new Intent(mActivity, ReviewOfSystemsActivity.class);
								} else {
									if (EmailAddressUtil.getAllergies(mActivity) == null
											|| EmailAddressUtil.getMedications(mActivity) == null) {
										nextIntent = new Intent(mActivity, AllergiesActivity.class);
									} else {
										nextIntent = new Intent(mActivity, EmergencyActivity.class);
										nextIntent.putExtra("latitude", EmailAddressUtil.latitude);
										nextIntent.putExtra("longitude", EmailAddressUtil.longitude);
										nextIntent.putExtra("locationKey", locationKey);
										nextIntent.putExtra("voicevideo", mIsVideoCall.isChecked() ? "voicevideo"
												: "voice");
									}
								}
								// If no patient has been chosen yet, the identity screen is opened
								// first and carries the chosen next intent as an extra to launch
								// afterwards.
								if (!EmailAddressUtil.isPatientSelected(mActivity)) {
									Intent intent = new Intent(mActivity, PatientIdentityActivity.class);
									intent.putExtra("nextintent", nextIntent);
									startActivity(intent);
								} else if (nextIntent != null)
									startActivity(nextIntent);
								mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							}
						}
					}
				}
			}
		});
		mSymptomsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The symptoms and allergies buttons share one rule: go straight to the form if a
				// patient is selected, else through the identity screen carrying the form intent.
				Intent nextIntent = new Intent(mActivity, ReviewOfSystemsActivity.class);
				if (!EmailAddressUtil.isPatientSelected(mActivity)) {
					Intent intent = new Intent(mActivity, PatientIdentityActivity.class);
					intent.putExtra("nextintent", nextIntent);
					startActivity(intent);
				} else {
					startActivity(nextIntent);
				}
				mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}

		});
		mAllergiesButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent nextIntent = new Intent(mActivity, AllergiesActivity.class);
				if (!EmailAddressUtil.isPatientSelected(mActivity)) {
					Intent intent = new Intent(mActivity, PatientIdentityActivity.class);
					intent.putExtra("nextintent", nextIntent);
					startActivity(intent);
				} else {
					startActivity(nextIntent);
				}
				mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}

		});
		mIsVideoCall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Starts or stops the camera preview as the video option changes.
				showFrontCam(isChecked);
			}

		});
		mFrontCameraView.getHolder().addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// The preview can only attach once the surface exists, so the current checkbox
				// state is applied again here.
				showFrontCam(mIsVideoCall.isChecked());
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
			}
		});

		refreshAccountInfo();

		return rootView;
	}

	private void refreshAccountInfo() {
		// Stores gender and first and last name from the account reply in shared storage; errors
		// are ignored and the stored values stay as they were.
		AsyncDoDHttpClient.getInstance().getAccountInfo(mActivity, new AsyncDoDHttpClientCallback<Map>() {

			@Override
			public void onComplete(Map result) {
				EmailAddressUtil.saveMemberGender(mActivity, (String) result.get("gender"));
				EmailAddressUtil.saveLastUsedFirstName(mActivity, (String) result.get("first_name"));
				EmailAddressUtil.saveLastUsedLastName(mActivity, (String) result.get("last_name"));
			}

			@Override
			public void onError(Throwable t) {
			}

		});
	}

	private void showCanceledCallDialogIfRequired() {
		// Each of these two dialogs is shown once per flag: the shared flag is cleared right after
		// the dialog is shown.
		if (EmailAddressUtil.wasCallCanceled) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
			dialog.setMessage("Your call has been canceled and your credit card has not been charged.");
			dialog.setPositiveButton("OK", null);
			dialog.show();
			EmailAddressUtil.wasCallCanceled = false;
		}
	}

	private void showTosCanceledIfRequired() {
		if (EmailAddressUtil.wasToSUnchecked) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
			dialog.setMessage("You must agree to the consent form before you can talk to a doctor.");
			dialog.setPositiveButton("OK", null);
			dialog.show();
			EmailAddressUtil.wasToSUnchecked = false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Restores the patient label and checkbox from saved state: a non-zero child id shows the
		// child's name, a selected patient without a child shows "myself", and otherwise the box
		// is cleared.
		if (EmailAddressUtil.getMemberChildId(mActivity) != 0) {
			((TextView) (mRootView.findViewById(R.id.child_text))).setText("I'm calling for "
					+ EmailAddressUtil.getMemberChildName(mActivity));
			mChildCheckbox.setChecked(true);
		} else if (EmailAddressUtil.isPatientSelected(mActivity)) {
			((TextView) (mRootView.findViewById(R.id.child_text))).setText("I'm calling for myself");
			mChildCheckbox.setChecked(true);
		} else {
			mChildCheckbox.setChecked(false);
		}

		// Restarts the preview released in onStop if the video option is still checked.
		showFrontCam(mIsVideoCall.isChecked());

		PatientPusherConnection.disconnectFromPusher(mActivity);
		// Check if your last servicability update was recent (i.e. within 10
		// minutes)
		// then try to display that rather than refreshing all over again.
		// But don't allow this for kids, because servicabilty change.
		if (System.currentTimeMillis() - EmailAddressUtil.lastRefreshTime < 10 * 60 * 1000
				&& EmailAddressUtil.lastServicabilityInfo != null
				&& EmailAddressUtil.getMemberChildId(mActivity) == 0) {
			// The cache is only reused when it shows a location and member that are serviceable
			// and at least one doctor; for example, a reply from 4 minutes ago with no doctors
			// still triggers refresh, as does any reply 10 minutes (600000 ms) or older.
			Map result = EmailAddressUtil.lastServicabilityInfo;
			locationIsServicable = (Boolean) ((Map) result.get("location_serviceability"))
					.get("location_is_serviceable");
			if (result.get("doctor_activity") != null)
				numDoctorAvailable = (Integer) ((Map) result.get("doctor_activity")).get("num_available_doctors");
			else
				numDoctorAvailable = 0;
			memberIsServicable = (Boolean) ((Map) result.get("member_serviceability")).get("member_is_serviceable");
			if (memberIsServicable && locationIsServicable && numDoctorAvailable >= 1)
				updateData(EmailAddressUtil.lastServicabilityInfo);
			else
				refresh();
		} else {
			refresh();
		}

		// Change button state if necessary
		if (EmailAddressUtil.getMemberReviewOfSystem(mActivity) != null
				&& EmailAddressUtil.getSymtpomsA(mActivity) != null
				&& EmailAddressUtil.getSymtpomsB(mActivity) != null) {
			// Both step indicators only switch to the entered state here when the stored answers
			// are present; no path in this class turns them back.
			mButton1.setVisibility(View.GONE);
			mButton1Checkmark.setVisibility(View.VISIBLE);
			mButton1Text.setText("Symptoms entered");
			mButton1Text.setTypeface(null, Typeface.BOLD);
			mButton1Text.setTextColor(getResources().getColor(R.color.dod_green_text));
		}
		if (EmailAddressUtil.getAllergies(mActivity) != null && EmailAddressUtil.getMedications(mActivity) != null) {
			mButton2.setVisibility(View.GONE);
			mButton2Checkmark.setVisibility(View.VISIBLE);
			mButton2Text.setText("Allergies/meds entered");
			mButton2Text.setTypeface(null, Typeface.BOLD);
			mButton2Text.setTextColor(getResources().getColor(R.color.dod_green_text));
		}

		// Check version
		AsyncDoDHttpClient.getInstance().memberCheckClientVersion(mActivity, new AsyncDoDHttpClientCallback<Map>() {

			@Override
			public void onComplete(Map result) {
				// A reply without meets_minimum shows a non-cancelable dialog whose only button
				// opens the store listing, trying the market scheme first and the web page if no
				// app handles it. A reply that is not current shows an optional dialog at most
				// once per 24 hours (86400000 ms), using the shared lastUpdateDialogTime.
				if (!(Boolean) result.get("meets_minimum")) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
					dialog.setMessage("Good news! There is a new and improved version of Doctor On Demand available.\n\n"
							+ "Updating will improve your experience and needs to be done before you can use the app.");
					dialog.setTitle("Update Required");
					dialog.setPositiveButton("Update Now", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id=com.solrador.android.patient")));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id=com.solrador.android.patient")));
							}
						}

					});

					if (mUpdateDialog != null)
						mUpdateDialog.dismiss();
					mUpdateDialog = dialog.create();
					mUpdateDialog.setCancelable(false);
					mUpdateDialog.show();
				} else if (!(Boolean) result.get("is_current")
						&& System.currentTimeMillis() - EmailAddressUtil.lastUpdateDialogTime > 1000 * 60 * 60 * 24) {
					EmailAddressUtil.lastUpdateDialogTime = System.currentTimeMillis();
					AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
					dialog.setMessage("Good news! There is a new and improved version of Doctor On Demand available.\n\n"
							+ "Updating will improve your experience.");
					dialog.setTitle("Update Available");
					dialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id=com.solrador.android.patient")));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id=com.solrador.android.patient")));
							}
						}

					});
					dialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}

					});

					if (mUpdateDialog != null)
						mUpdateDialog.dismiss();
					mUpdateDialog = dialog.create();
					mUpdateDialog.show();
				}
			}

			@Override
			public void onError(Throwable t) {
			}

		});
	}

	private void showWifiDialog() {
		// The connection reminder only appears when every form step is filled in, getNetworkType
		// does not return 1, and more than an hour (3600000 ms) has passed since it was last
		// shown.
		if (EmailAddressUtil.getMemberReviewOfSystem(mActivity) != null
				&& EmailAddressUtil.getSymtpomsA(mActivity) != null
				&& EmailAddressUtil.getSymtpomsB(mActivity) != null
				&& EmailAddressUtil.getAllergies(mActivity) != null
				&& EmailAddressUtil.getMedications(mActivity) != null && EmailAddressUtil.getNetworkType(mActivity) != 1
				&& System.currentTimeMillis() - EmailAddressUtil.lastWifiDialogTime > 1000 * 60 * 60) {
			EmailAddressUtil.lastWifiDialogTime = System.currentTimeMillis();
			AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
			dialog.setMessage("To have the best possible call, be sure you have a strong connection:\n"
					+ "WiFi is best, LTE is good, but 3G is not sufficient.");
			dialog.setPositiveButton("Wifi Settings", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
				}
			});
			dialog.setNegativeButton("Cancel", null);
			if (mWifiDialog != null)
				mWifiDialog.dismiss();
			mWifiDialog = dialog.create();
			mWifiDialog.show();
		}
	}

	/**
	 * Synchronized because it is called from lifecycle methods, the checkbox and the surface
	 * callback. A preview is only shown when asked and getAppType returns "2"; otherwise the view
	 * is hidden and any open camera released.
	 */
	private synchronized void showFrontCam(boolean show) {
		mPreviewing = show;
		if (show && EmailAddressUtil.getAppType(mActivity).equals("2")) {
			mFrontCameraView.setVisibility(View.VISIBLE);
			try {
				// Opens the camera with id CAMERA_FACING_FRONT when at least two cameras exist,
				// else id 0, reusing an open camera if there is one.
				if (mCamera == null && Camera.getNumberOfCameras() >= 2) {
					mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
				} else if (mCamera == null) {
					mCamera = Camera.open(0);
				}
				Display display = ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE))
						.getDefaultDisplay();
				// Only natural and 270-degree rotations adjust the preview, to 90 and 180 degrees;
				// other rotations keep the camera's current orientation.
				if (display.getRotation() == Surface.ROTATION_0) {
					mCamera.setDisplayOrientation(90);
				}
				if (display.getRotation() == Surface.ROTATION_270) {
					mCamera.setDisplayOrientation(180);
				}
				mCamera.setPreviewDisplay(mFrontCameraView.getHolder());
				mCamera.startPreview();
			} catch (Exception e) {
				// Any failure to open or start the preview hides the view and releases the camera,
				// so a later call starts from a clean state.
				mPreviewing = false;
				mFrontCameraView.setVisibility(View.GONE);
				if (mCamera != null) {
					mCamera.release();
					mCamera = null;
				}
			}
		} else {
			mFrontCameraView.setVisibility(View.GONE);
			if (mCamera != null) {
				mCamera.release();
				mCamera = null;
			}
		}
	}

	@Override
	public void onDestroy() {
		// Releases the camera held by the preview so another app can open it after this fragment
		// is gone.
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
		super.onDestroy();
	}

	private void showNoConnectionDialog(String text) {
		// The dialog is non-cancelable and its only button reruns refresh, so the user stays on
		// this prompt until a retry is made.
		AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
		dialog.setMessage(text);
		dialog.setPositiveButton("Refresh", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				refresh();
			}

		});

		if (mCurrentDialog != null)
			mCurrentDialog.dismiss();
		mCurrentDialog = dialog.create();
		mCurrentDialog.setCancelable(false);
		mCurrentDialog.show();
	}

	public void refresh() {
		// Clears the location state and texts, then checks for any active network and for enabled
		// location before picking a location source. For example, a Play services fix 90 minutes
		// old is dropped, and a network fix 20 minutes old is then used in place of the GPS one.
		locationFound = false;
		mAvailableNumbers.setText("");
		mErrorText.setText("");
		mRootView.findViewById(R.id.actionable_text).setVisibility(View.GONE);
		// Check whether you have *any* connection
		ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() == null) {
			showNoConnectionDialog("Unable to find connection!");
		} else {
			boolean on = checkLocationEnabled(false);
			if (on) {
				// Try to get location from Google Play Services Location
				// Provider
				Location loc = null;
				// Play services' cached fix is only usable while the client is connected, which
				// happens after onStart; onConnected calls refresh again when it arrives.
				if (mLocationClient.isConnected()) {
					// Get cached last location
					loc = mLocationClient.getLastLocation();
					// Discard it if it is older than 1 hour
					if (loc != null && System.currentTimeMillis() - loc.getTime() > 1000 * 60 * 60)
						loc = null;
				}

				// At this point, loc is either null OR a location that is valid
				// i.e. within 1 hour
				// If loc == null, get location from NETWORK_PROVIDER and
				// GPS_PROVIDER
				if (loc == null) {
					LocationManager locationManager = (LocationManager) mActivity
							.getSystemService(Context.LOCATION_SERVICE);
					Location locNetwork = null;
					if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER))
						locNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					Location locGPS = null;
					if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER))
						locGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

					if (locNetwork != null && System.currentTimeMillis() - locNetwork.getTime() > 1000 * 60 * 60)
						locNetwork = null;
					if (locGPS != null && System.currentTimeMillis() - locGPS.getTime() > 1000 * 60 * 60)
						locGPS = null;

					loc = locNetwork != null ? locNetwork : locGPS;
				}

				// A fresh enough fix goes straight to the server, with the loading dialog posted
				// to show after this pass.
				if (loc != null) {
					// Get services i.e. your serviceability status
					locationFound = true;
					if (mCurrentDialog != null && mCurrentDialog.isShowing())
						mCurrentDialog.dismiss();
					handler = new Handler();
					handler.post(new Runnable() {
						public void run() {
							if (mProgressDialog != null && mProgressDialog.isShowing())
								mProgressDialog.dismiss();
							mProgressDialog = ProgressDialog.show(mActivity, "", "Loading info...");
						}
					});
					getServicability(loc);
				} else {
					// No recent location - need to get one
					// Register for location updates from the GPS and network providers
					LocationManager locationManager = (LocationManager) mActivity
							.getSystemService(Context.LOCATION_SERVICE);
					// Registers for updates from whichever of GPS and network exist, with a
					// 5-minute (300000 ms) minimum interval and no minimum distance; the first
					// update either provider delivers wins.
					if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER))
						locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
								1000 * 60 * 5,
								// 5 minutes (i.e. when provider updates)
								0, locationListener);
					if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER))
						locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000 * 60 * 5, 0,
								locationListener);
					lookingForLocation = true;
					// Show progress while the location is being acquired
					if (mCurrentDialog != null && mCurrentDialog.isShowing())
						mCurrentDialog.dismiss();
					handler = new Handler();
					handler.post(new Runnable() {
						public void run() {
							if (mProgressDialog != null && mProgressDialog.isShowing())
								mProgressDialog.dismiss();
							mProgressDialog = ProgressDialog.show(mActivity, "", "Acquiring your current location...");
						}
					});
					// Set a timer to automatically stop this endless location
					// crawl after 60 seconds
					if (autoCancelTimer != null)
						autoCancelTimer.cancel();
					// Any earlier timer is cancelled first so only one auto-cancel is pending; it
					// fires on a background thread, which is why the work is passed to
					// runOnUiThread.
					autoCancelTimer = new Timer();
					autoCancelTimer.schedule(new TimerTask() {
						public void run() {
							autoCancelTimerMethod();
						}
					}, 60000);
				}
			} else {
				// checkLocationEnabled has already shown the settings prompt, so this only leaves
				// the button on REFRESH and closes any loading dialog.
				lookingForLocation = false;
				mCallNowButton.setText("REFRESH");
				if (mProgressDialog != null && mProgressDialog.isShowing())
					mProgressDialog.dismiss();
			}
		}
	}

	private class MyLocationListener implements LocationListener {

		@Override
		public void onLocationChanged(Location loc) {
			// The first live fix cancels the 60-second fallback and starts the server lookup,
			// which also removes this listener.
			autoCancelTimer.cancel();
			if (mProgressDialog != null)
				mProgressDialog.setMessage("Loading Info...");
			getServicability(loc);
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

	}

	private void autoCancelTimerMethod() {
		// Moves the timer's callback from its background thread onto the UI thread, since it
		// touches views and dialogs.
		mActivity.runOnUiThread(AUTO_CANCEL_CALL);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops updates, the pending auto-cancel and the loading dialog so none of them outlive
		// the visible screen.
		LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
		locationManager.removeUpdates(locationListener);
		if (autoCancelTimer != null)
			autoCancelTimer.cancel();
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Prompts for location settings early and only connects the Play services client when Play
		// services is available.
		checkLocationEnabled(false);
		if (servicesConnected()) {
			mLocationClient.connect();
		}
	}

	@Override
	public void onStop() {
		// Releases the camera on stop; onResume starts it again if the option is still checked.
		mLocationClient.disconnect();
		showFrontCam(false);
		super.onStop();
	}

	private boolean checkLocationEnabled(boolean onlyNetworkLocation) {
		LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
		// Returns false and shows the settings prompt when no usable provider is on. For example,
		// with GPS on and network off this returns true for a normal check but false when
		// onlyNetworkLocation is true.
		boolean gpsEnabled = locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
				&& locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean networkEnabled = locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)
				&& locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if ((!gpsEnabled || onlyNetworkLocation) && !networkEnabled) {
			showLocationDialog(onlyNetworkLocation);
			return false;
		}
		return true;
	}

	private void showLocationDialog(boolean onlyNetworkLocation) {
		// Shares the mCurrentDialog slot with the no-connection dialog; it is non-cancelable but
		// its Cancel button closes it.
		AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
		dialog.setMessage("Please enable " + (onlyNetworkLocation ? "network location" : "location services") + " on your phone.");
		dialog.setPositiveButton("Enable location settings", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivity(myIntent);
			}

		});

		dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}

		});
		if (mCurrentDialog != null)
			mCurrentDialog.dismiss();
		mCurrentDialog = dialog.create();
		mCurrentDialog.setCancelable(false);
		mCurrentDialog.show();
	}

	private void getServicability(Location loc) {
		// Skips the lookup once the view is gone or the activity is finishing, since the reply
		// would update dead views.
		if (getView() == null || mActivity.isFinishing())
			return;

		// Coordinates are kept in shared static fields because the emergency screen intent reads
		// them later from there.
		EmailAddressUtil.latitude = loc.getLatitude();
		EmailAddressUtil.longitude = loc.getLongitude();

		// Stop listening for location updates
		LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
		locationManager.removeUpdates(locationListener);

		// Contact server
		AsyncDoDHttpClient.getInstance().getServiceabilityInfo(mActivity, String.valueOf(EmailAddressUtil.latitude),
				String.valueOf(EmailAddressUtil.longitude), new AsyncDoDHttpClientCallback<Map>() {

					@Override
					public void onError(Throwable t) {
						// On failure the state returns to not found, so the next tap on REFRESH
						// starts the whole search again.
						if (mProgressDialog != null && mProgressDialog.isShowing())
							mProgressDialog.dismiss();
						locationFound = false;
						lookingForLocation = false;
						mCallNowButton.setText("REFRESH");
						mErrorText.setText("Your location is currently unserviceable. Try again later.");
					}

					@Override
					public void onComplete(Map result) {
						if (mProgressDialog != null && mProgressDialog.isShowing())
							mProgressDialog.dismiss();
						// The reply and its time are cached for onResume's ten-minute reuse, and
						// segment_id is saved before updateData applies the rest.
						EmailAddressUtil.lastRefreshTime = System.currentTimeMillis();
						EmailAddressUtil.lastServicabilityInfo = result;
						// Save segment Id here
						EmailAddressUtil.saveCallSegmentId(mActivity,
								(Integer) ((Map) result.get("location_serviceability")).get("segment_id"));
						// Continue
						updateData(result);
					}

				});
	}

	private void updateData(Map result) {
		// Applies a serviceability reply to the screen: shows one-shot dialogs, sets the price
		// label, stores the flags and picks the button text that the click handler acts on.
		if (getView() == null)
			return;

		if (!EmailAddressUtil.wasCallCanceled) {
			showWifiDialog();
		}

		showCanceledCallDialogIfRequired();
		showTosCanceledIfRequired();

		locationFound = true;
		String locational_string = (String) ((Map) result.get("location_serviceability")).get("location_string");
		locationKey = (String) ((Map) result.get("location_serviceability")).get("location_key");
		// Unused call credits above zero show a free-call label; otherwise, when the price and
		// length are present, the price string is parsed into the shared callPrice and the
		// server's display text is shown.
		if (result.get("unused_call_credits") != null && (Integer) result.get("unused_call_credits") > 0) {
			((TextView) (mRootView.findViewById(R.id.price_string))).setText("Your next 15 Min Call is FREE");
		} else if (((Map) result.get("location_serviceability")).get("segment_price") != null
				&& (String) ((Map) result.get("location_serviceability")).get("segment_price") != null
				&& ((Map) result.get("location_serviceability")).get("segment_length") != null) {
			EmailAddressUtil.callPrice = Double
					.valueOf((String) ((Map) result.get("location_serviceability")).get("segment_price"));
			int segmentLength = (Integer) ((Map) result.get("location_serviceability")).get("segment_length");
			((TextView) (mRootView.findViewById(R.id.price_string))).setText((String) ((Map) result
					.get("location_serviceability")).get("display_price"));
		}

		lookingForLocation = false;
		if (mProgressDialog != null)
			mProgressDialog.dismiss();

		locationIsServicable = (Boolean) ((Map) result.get("location_serviceability")).get("location_is_serviceable");
		if (result.get("doctor_activity") != null)
			numDoctorAvailable = (Integer) ((Map) result.get("doctor_activity")).get("num_available_doctors");
		else
			numDoctorAvailable = 0;

		// The unserviceable code and reason are only read when the member is not serviceable;
		// otherwise they keep their earlier values, which the click handler ignores in that case.
		memberIsServicable = (Boolean) ((Map) result.get("member_serviceability")).get("member_is_serviceable");
		if (!memberIsServicable) {
			memberUnserviceableCode = (Integer) ((Map) result.get("member_serviceability")).get("member_unserviceable_code");
			memberUnserviceableReason = (String) ((Map) result.get("member_serviceability")).get("member_unserviceable_reason");
		}

		// Branches follow the click handler's order: location, then member, then doctors. Each
		// failing branch sets a button text other than CALL NOW, and only REFRESH makes the next
		// tap reload.
		if (!locationIsServicable) {
			mErrorText.setText("We can't currently connect you with a doctor in " + locational_string
					+ " but you are welcome to try one of your favorite doctors if they are online.");
			mCallNowButton.setText("REFRESH");
			// The not-yet-available dialog is shown only once overall, tracked with a saved flag.
			if (!EmailAddressUtil.getLocationNotServicableDialogShown(mActivity)) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
				dialog.setMessage("We're sorry, Doctor On Demand is not yet available in " + locational_string
						+ ". Once we are, you will be the first to know!");
				dialog.setPositiveButton("OK", null);
				dialog.show();
				EmailAddressUtil.setLocationNotServicableDialogShown(mActivity);
			}
		} // Check for unfinished survey
		else if (!memberIsServicable) {
			if (memberUnserviceableCode == 4004) {
				mErrorText.setText("Missing last call survey.");
				mCallNowButton.setText("FINISH SURVEY");
			} else if (memberUnserviceableCode == 4005) {
				// Code 4005 opens the calling screen with the call id as a string in a new,
				// cleared task and finishes this activity.
				int callId = (Integer) (((ArrayList<Map>) ((Map) EmailAddressUtil.lastServicabilityInfo
						.get("member_serviceability")).get("data")).get(0)).get("call_id");
				Intent intent = new Intent(mActivity, CallingActivity.class);
				intent.putExtra("callId", String.valueOf(callId));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				if (!mActivity.isFinishing())
					mActivity.finish();
			} else if (memberUnserviceableCode == 4006) {
				// Code 4006 opens the in-call screen with the call's details from the first data
				// entry in a new, cleared task, with start_time defaulting to 0, and finishes this
				// activity.
				ArrayList<Map> datas = (ArrayList<Map>) ((Map) EmailAddressUtil.lastServicabilityInfo
						.get("member_serviceability")).get("data");
				int callId = (Integer) ((Map) datas.get(0)).get("call_id");
				String scopeId = (String) ((Map) datas.get(0)).get("scope_id");
				int segmentLength = (Integer) ((Map) datas.get(0)).get("segment_length");
				String doctorName = (String) ((Map) datas.get(0)).get("doctor_name");
				int doctorId = (Integer) ((Map) datas.get(0)).get("doctor_id");
				int startTime = ((Map) datas.get(0)).get("start_time") != null ? (Integer) ((Map) datas.get(0))
						.get("start_time") : 0;
				Intent intent = new Intent(mActivity, PatientIncallActivity.class);
				intent.putExtra("scopeId", scopeId);
				intent.putExtra("segmentLength", String.valueOf(segmentLength));
				intent.putExtra("callId", String.valueOf(callId));
				intent.putExtra("doctorId", doctorId);
				intent.putExtra("name", doctorName);
				intent.putExtra("startTime", startTime);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				if (!mActivity.isFinishing())
					mActivity.finish();
			} else {
				mErrorText.setText(memberUnserviceableReason);
				mCallNowButton.setText("SETUP PAYMENT");
			}
		} // Check if there are any doctors available
		else if (numDoctorAvailable < 1) {
			mAvailableNumbers.setText("No Doctors Are Online");
			mErrorText.setText("No Doctors Are Online");
			mCallNowButton.setText("REFRESH");
		} else {
			// All checks passed
			mAvailableNumbers.setText(numDoctorAvailable + (numDoctorAvailable == 1 ? " Doctor Online" : " Doctors Online"));
			// The count sets the label's noun; for example, 1 shows "1 Doctor Online" and 3 shows
			// "3 Doctors Online".
			mCallNowButton.setText("CALL NOW");
		}
		// The host is told after every applied reply that reaches the end, but not when a branch
		// above has already started another screen's task.
		mListener.homeScreenUpdated();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Decide what to do based on the original request code
		switch (requestCode) {
		case CONNECTION_FAILURE_RESOLUTION_REQUEST:
			/*
			 * If the result code is Activity.RESULT_OK, try to connect again
			 */
			switch (resultCode) {
			case Activity.RESULT_OK:
				// After Play services resolves an error, the client reconnects and refresh runs,
				// but only while no location has been found.
				if (!locationFound) {
					mLocationClient.connect();
					refresh();
				}
				break;
			}
		}
	}

	private boolean servicesConnected() {
		// Returns false when the activity is finishing or Play services reports anything other
		// than SUCCESS; in that case the location client is never connected.
		if (mActivity.isFinishing())
			return false;
		// Check that Google Play services is available
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity);
		// If Google Play services is available
		if (ConnectionResult.SUCCESS == resultCode) {
			// Log the status
			Log.d("Location Updates", "Google Play services is available.");
			// Continue
			return true;
			// Google Play services was not available for some reason
		} else {
			return false;
		}

	}

	@Override
	public void onConnected(Bundle arg0) {
		// Once connected, the client's cached fix is available, so refresh is retried if nothing
		// was found before.
		if (!locationFound)
			refresh();
	}

	@Override
	public void onDisconnected() {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Only errors with a resolution start the resolving activity; others are dropped, and the
		// manager providers still serve refresh.
		if (result.hasResolution()) {
			try {
				// Start an Activity that tries to resolve the error
				result.startResolutionForResult(mActivity, CONNECTION_FAILURE_RESOLUTION_REQUEST);
			} catch (IntentSender.SendIntentException e) {
				// Log the error
				e.printStackTrace();
			}
		}
	}

	/**
	 * Implemented by the host activity: homeScreenUpdated runs at the end of updateData, and
	 * openPayment runs when the call button meets a member block with a code other than 4004.
	 */
	public interface HomeListener {
		public void homeScreenUpdated();

		public void openPayment();
	}

}
