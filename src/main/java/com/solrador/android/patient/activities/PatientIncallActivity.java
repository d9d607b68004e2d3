/*
 * Runs the patient side of a live video consultation: it initializes the ADL media service,
 * connects to the call scope with a signed connection descriptor, publishes the patient's audio
 * and video and renders the doctor's stream. Once the doctor joins, a one-second call timer counts
 * billed seconds only while no disconnect is pending, sends a remaining-time pulse to the doctor,
 * offers an extension near the end of each segment and ends the call when time runs out. Call-end
 * and extension answers arrive both as Pusher channel events and as local broadcasts, and both
 * paths meet in the same handlers on the UI thread. Ending a call runs onDisconnect to stop media
 * and then onDisconnected to report to the server and open the next screen, with a dialog often
 * shown between the two. A photo manager lets the patient pick or shoot a picture, preview it and
 * upload it, with upload progress relayed to the doctor as ADL messages.
 */
package com.solrador.android.patient.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.rensafen.platform.ADL;
import com.rensafen.platform.InitProgressChangedEvent;
import com.rensafen.platform.InitState;
import com.rensafen.platform.InitStateChangedEvent;
import com.rensafen.platform.PlatformInitListener;
import com.rensafen.platform.PlatformInitOptions;
import com.rensafen.service.AudioOutputDevice;
import com.rensafen.service.AuthDetails;
import com.rensafen.service.ConnectionDescriptor;
import com.rensafen.service.Device;
import com.rensafen.service.MediaConnection;
import com.rensafen.service.MediaType;
import com.rensafen.service.ResponderAdapter;
import com.rensafen.service.UIThreadResponder;
import com.rensafen.service.VideoCaptureDevice;
import com.rensafen.service.VideoStreamDescriptor;
import com.rensafen.service.listener.AddLiveServiceListener;
import com.rensafen.service.listener.AddLiveServiceListenerAdapter;
import com.rensafen.service.listener.ConnectionLostEvent;
import com.rensafen.service.listener.MediaConnTypeChangedEvent;
import com.rensafen.service.listener.MediaIssueEvent;
import com.rensafen.service.listener.MediaStats;
import com.rensafen.service.listener.MediaStatsEvent;
import com.rensafen.service.listener.MessageEvent;
import com.rensafen.service.listener.SessionReconnectedEvent;
import com.rensafen.service.listener.UserStateChangedEvent;
import com.rensafen.service.listener.VideoFrameSizeChangedEvent;
import com.rensafen.view.VideoView;
import com.crashlytics.android.Crashlytics;
import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.NewTabActivity;
import com.solrador.android.patient.misc.DocumentFileManager;
import com.solrador.android.utils.CustomMultiPartEntity;
import com.solrador.android.utils.DoDLogs;
import com.solrador.android.utils.EmailAddressUtil;
import com.solrador.android.utils.FontUtils;
import com.solrador.android.patient.widget.ZoomImageView;
import com.google.gson.Gson;
import com.pusher.client.channel.PresenceChannelEventListener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientIncallActivity extends DoDPatientActivity {

	private static final String LOG_TAG = "AddLive";

	/**
	 * Request code shared by the gallery chooser and the camera intent, so onActivityResult tells
	 * the two apart only by whether the result Intent carries a data Uri.
	 */
	private static final int SELECT_PICTURE = 1001;
	/**
	 * Interval passed to startMeasuringStats in onConnected; each resulting stats event flows
	 * through onAdlMediaStats into the per-user stats strings.
	 */
	private static final int STATS_INTERVAL = 2;

	/**
	 * Application id handed to the ADL init options and placed first in the string that
	 * genConnDescriptor hashes for the connection signature.
	 */
	private static final long CDO_SAMPLES_APP_ID = BuildProperties
			.getAddLiveAppId();

	/**
	 * Secret appended last to the string hashed in genConnDescriptor; only the hex digest of that
	 * string is put into the auth details.
	 */
	private static final String CDO_SAMPLES_SECRET = BuildProperties
			.getAddLiveSecret();

	// Override the Back button
	@Override
	public void onBackPressed() {
	}

	private TextView mTimeoutSeconds;

	/**
	 * Progress panel shown while connecting or disconnecting; showProgress swaps it with
	 * mLoginFormView, which is the same big video layout that mBigVideoLayout points to.
	 */
	private View mLoginStatusView;
	private View mLoginFormView;
	private TextView mProgressStatusMessage;
	/**
	 * Latest call-flow dialog (timeouts, doctor end, time expiry, reconnect support), kept so
	 * later events such as a doctor joining, a reconnect banner or onDisconnected can dismiss it
	 * before showing their own.
	 */
	private Dialog mCurrentDialog;
	/**
	 * True when this screen was opened to rejoin an ongoing call; onCreate then shows the
	 * reconnect progress text, and the cancel button ends with status 4 instead of 5 once
	 * starttime is known.
	 */
	private boolean isReconnectCall;
	/**
	 * Set by onConnected and cleared by onAdlConnLost and onDisconnected; every send method
	 * requires it, so no ADL message goes out while the media connection is down.
	 */
	private volatile boolean isCurrentlyConnected;
	/**
	 * Set once ADL reports INITIALIZED; onConnect returns immediately before that, so no
	 * connection is attempted against an uninitialized service.
	 */
	private volatile boolean isInitalized;
	int reconnectTries = 0;
	/**
	 * Participants keyed by ADL user id, with key -1 reserved for the local user;
	 * clearStateAndViews keeps that entry while dropping every other, and the publish callbacks
	 * look it up by -1.
	 */
	private final Map<Long, User> userMap = new HashMap<Long, User>();
	/**
	 * Receiver for headset and connectivity changes, registered in onCreate and unregistered in
	 * onDestroy.
	 */
	private BroadcastHandler broadcastReceiver = null;

	/**
	 * This class represents in-memory AddLive state regarding the current call.
	 */
	class AddLiveState {
		/**
		 * Id sent in the auth details and mixed into the signature; the no-argument constructor
		 * picks it at random and the copy constructor carries it over.
		 */
		long userId = 0;
		volatile boolean isInitialized = false;
		/**
		 * isConnected is the flag onResume, onPause, onPublishVideo, onPublishAudio and
		 * onNetworkChanged test before touching media.
		 */
		volatile boolean isConnected = false;
		/**
		 * Both publishing flags start true and are overwritten by the publish callbacks; onResume
		 * reads the restored copy to decide whether to republish video.
		 */
		boolean isVideoPublished = true;
		boolean isAudioPublished = true;
		/**
		 * Scope as parsed in genConnDescriptor; disconnect, publish, stats and allowed-sender
		 * calls target this value rather than the raw scopeId extra, which may contain a URL
		 * prefix.
		 */
		String scopeId = "";

		AddLiveState() {
			// Random(...).nextInt(999999) yields 0 to 999998, so adding 1 gives an id from 1 to
			// 999999 and never 0.
			userId = new Random(System.currentTimeMillis()).nextInt(999999) + 1;
		}

		/**
		 * Copy constructor used to snapshot state on pause and on connection loss, so later
		 * callbacks that change currentState leave the snapshot intact.
		 */
		AddLiveState(AddLiveState state) {
			this.userId = state.userId;
			this.isInitialized = state.isInitialized;
			this.isConnected = state.isConnected;
			this.isVideoPublished = state.isVideoPublished;
			this.isAudioPublished = state.isAudioPublished;
			this.scopeId = state.scopeId;
		}

		// Resets the connection and publishing flags
		void reset() {
			// Leaves userId, scopeId and isInitialized untouched; the publishing flags return to
			// their defaults of true so a later connect starts from the same assumptions as a
			// fresh one.
			this.isConnected = false;
			this.isVideoPublished = true;
			this.isAudioPublished = true;
		}
	}

	/**
	 * One call participant: the label its stats are written to, its current video sink id (empty
	 * while it has no video) and whether it is this device.
	 */
	class User {
		MediaStatsView statsView = null;
		String videoSinkId = "";
		boolean local = false;

		User(String videoSinkId, TextView view, boolean local) {
			this.statsView = new MediaStatsView(view);
			this.videoSinkId = videoSinkId;
			this.local = local;
		}
	}

	/**
	 * Latest audio and video stats strings for one participant; updateStats joins them into the
	 * label, and an empty string prints as no audio or no video.
	 */
	class MediaStatsView {
		TextView view = null;
		String audio = "";
		String video = "";

		MediaStatsView(TextView view) {
			this.view = view;
		}
	};

	/**
	 * Local broadcast path for the doctor's answer to an extension request; it feeds the same
	 * onExtendCallResponse as the Pusher event, but only while registered between onStart and
	 * onStop.
	 */
	final BroadcastReceiver mExtendCallResponseReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			onExtendCallResponse(EmailAddressUtil.getStringFromBundle(intent));
		}
	};

	/**
	 * Local broadcast path for a call-ended notice, feeding the same onCallEnded as the Pusher
	 * event; unlike that event it bypasses the processed-id check and the callDisconnected test.
	 */
	final BroadcastReceiver mCallEndedResponseReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			onCallEnded(EmailAddressUtil.getStringFromBundle(intent));
		}
	};

	/**
	 * Ticks of the call timer since it started, counted even while disconnected; it drives the
	 * every-third-tick pulse and the seven-tick grace before a disconnect shows the reconnecting
	 * banner.
	 */
	private int real_seconds;
	/**
	 * Billed seconds: restored from storage on a rejoin, incremented only while lastDisconnectTime
	 * is -1, saved on every tick and reported to the server when the call ends.
	 */
	private int total_seconds;
	/**
	 * Length of one paid segment in seconds, parsed from the segmentLength extra; the call limit
	 * is this times numSegments.
	 */
	private int mSegmentLength;

	/**
	 * Created on the UI thread in onCreate, so every Runnable posted through it runs on that
	 * thread.
	 */
	private Handler mHandler;
	/**
	 * Current microphone state toggled by the mute button; starts true because onConnected
	 * publishes audio.
	 */
	private boolean audioEnabled = true;

	private View mBigVideoLayout;

	/**
	 * Routes system broadcasts to the activity: headset plug events go to onHeadphonePlugged and
	 * connectivity changes to onNetworkChanged.
	 */
	private class BroadcastHandler extends BroadcastReceiver {
		private final PatientIncallActivity parent;

		public BroadcastHandler(PatientIncallActivity parent) {
			this.parent = parent;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
				// The headset broadcast's state extra is 1 when plugged and 0 when unplugged; the
				// -1 fallback for a missing extra is treated as unplugged.
				int state = intent.getIntExtra("state", -1);
				this.parent.onHeadphonePlugged(state == 1);
			} else if (intent.getAction().equals(
					ConnectivityManager.CONNECTIVITY_ACTION)) {
				// EXTRA_NETWORK_INFO describes the network the change is about; onNetworkChanged
				// acts only when it reports CONNECTED.
				NetworkInfo info = intent
						.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
				this.parent.onNetworkChanged(info);
			}
		}

	}

	/**
	 * Builds the call screen, reads the call from the intent extras, arms the two-minute initial
	 * connection timeout, wires the buttons and receivers and schedules ADL init for after
	 * onCreate returns.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		Log.v(LOG_TAG, "onCreate");
		super.onCreate(savedInstanceState);

		// The ringtone loops until a doctor event, a disconnect or onDestroy stops it; the global
		// flag is cleared so this launch is the only one that rings.
		if (EmailAddressUtil.playRingtoneInCall) {
			mPlayer = MediaPlayer.create(this, R.raw.ringtone);
			// MediaPlayer.create already returns a prepared player, so this second prepare can
			// throw; the exception is swallowed and playback starts regardless.
			try {
				mPlayer.prepare();
			} catch (Exception e) {
			}
			mPlayer.start();
			mPlayer.setLooping(true);
			EmailAddressUtil.playRingtoneInCall = false;
		}

		// Wakes the screen, shows the call over the lock screen and keeps the display on for the
		// whole call.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_patient_incall);

		mHandler = new Handler();

		mPoorConnection = (View) findViewById(R.id.poor_connection);

		mLoginStatusView = findViewById(R.id.connection_status);
		mLoginFormView = findViewById(R.id.video_layout_big);
		mProgressStatusMessage = (TextView) findViewById(R.id.login_status_message);

		mBigVideoLayout = findViewById(R.id.video_layout_big);

		mReviewPhotoLayout = (LinearLayout) findViewById(R.id.review_photo_layout);

		mSuccessTitleBarText = (TextView) findViewById(R.id.success_title)
				.findViewById(R.id.title_bar_title);

		mDoctorReviewProgressBar = (ProgressBar) findViewById(R.id.doctor_review_progress);
		// The review bar counts seconds within a minute, so a maximum of 60 lets showProgress pass
		// the raw second count as progress.
		mDoctorReviewProgressBar.setMax(60);
		mDoctorReviewPercent = (TextView) findViewById(R.id.doctor_review_percent);

		mGallery = (Gallery) findViewById(R.id.gallery_view);
		// The adapter reads picUris and thumbnails directly, so the share flow must call
		// notifyDataSetChanged after appending to them.
		mGallery.setAdapter(new ImageAdapter(this));

		zoomImageView = (ZoomImageView) findViewById(R.id.zoom_image_view);

		// Gives up after 120000 ms, two minutes, if no doctor joins; onAdlUserEvent cancels it on
		// the first join, and onDestroy cancels it as well.
		initialConnectionTimer = new Timer();
		initialConnectionTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// TimerTask runs on a background thread, so the dialog is built on the UI thread
				// and skipped entirely once the activity is finishing.
				runOnUiThread(new Runnable() {
					public void run() {
						if (!isFinishing()) {
							if (mPlayer != null) {
								mPlayer.stop();
							}

							AlertDialog.Builder dialog = new AlertDialog.Builder(
									PatientIncallActivity.this);

							dialog.setTitle("What Happened?");
							dialog.setMessage("It looks like your connection isn't strong enough for video chat.\n"
									+ "\n"
									+ "What now?\n"
									+ "\n"
									+ "1. You have not been charged.\n"
									+ "\n"
									+ "2. A support agent will call you in the next 30 mins.\n"
									+ "\n"
									+ "3. In the meantime, try to improve your connection speed.\n");
							// Media is torn down as the dialog appears; server reporting and
							// navigation wait until the user presses OK.
							onDisconnect(2);
							dialog.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface paramDialogInterface,
												int paramInt) {
											onDisconnected(2);
										}
									});
							mCurrentDialog = dialog.create();
							mCurrentDialog.show();
						}
					}
				});
			}
		}, 120000);

		// Tapping a thumbnail reloads the full-size image for that position from its stored Uri,
		// using the Uri path as the file path for the EXIF rotation lookup.
		mGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The old bitmap is detached from the view before recycle, so the view never tries
				// to draw a recycled bitmap.
				BitmapDrawable bd = (BitmapDrawable) zoomImageView
						.getDrawable();
				if (bd != null) {
					zoomImageView.setImageBitmap(null);
					Bitmap b = bd.getBitmap();
					if (b != null) {
						b.recycle();
					}
				}

				zoomImageView.setImageDrawable(new BitmapDrawable(
						getResources(), getBigImageFromUri(picUris.get(arg2),
								picUris.get(arg2).getPath())));
				zoomImageView.setVisibility(View.VISIBLE);
			}
		});

		// Expected extras: scopeId, callId as a numeric string, doctorId, name, segmentLength as a
		// numeric string and startTime in seconds; a non-numeric callId or segmentLength makes
		// parseInt throw here.
		scopeId = getIntent().getExtras().getString("scopeId");
		callId = getIntent().getExtras().getString("callId");
		doctorId = getIntent().getExtras().getInt("doctorId");
		doctorName = getIntent().getExtras().getString("name");
		mSegmentLength = Integer.parseInt(getIntent().getExtras().getString(
				"segmentLength"));

		// Records the call id in storage; onDisconnected writes 0 back when the call ends.
		EmailAddressUtil.saveMemberLastCallId(PatientIncallActivity.this,
				Integer.parseInt(callId));

		((TextView) findViewById(R.id.doctor_review_name)).setText(doctorName);
		((TextView) findViewById(R.id.name)).setText(doctorName);
		((TextView) findViewById(R.id.photo_name)).setText(doctorName);

		// startTime arrives in seconds and is kept in milliseconds; 0 means the call has not
		// started, and the doctor's first join fills it in.
		starttime = getIntent().getExtras().getInt("startTime") * 1000L;

		// A rejoin resumes the saved billed seconds and segment count so the remaining time
		// continues where it left off; a new call shows the doctor-review waiting panel instead.
		isReconnectCall = EmailAddressUtil.isReconnecting;
		if (isReconnectCall) {
			showProgress(true, false);
			EmailAddressUtil.isReconnecting = false;
			mProgressStatusMessage.setText("Reconnecting to " + doctorName
					+ "...");
			total_seconds = EmailAddressUtil
					.getMemberCallSeconds(PatientIncallActivity.this);
			numSegments = EmailAddressUtil
					.getMemberCallSegments(PatientIncallActivity.this);
		} else {
			showProgress(false, true);
		}

		// Cancelling while the doctor is still reviewing ends with status 5 at once, without a
		// confirm dialog.
		findViewById(R.id.doctor_review_cancel_button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						onDisconnect(5);
						onDisconnected(5);

					}
				});

		findViewById(R.id.cancel_button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						AlertDialog.Builder dialog = new AlertDialog.Builder(
								PatientIncallActivity.this);

						dialog.setMessage("Are you sure you want to cancel?");

						dialog.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface paramDialogInterface,
											int paramInt) {
										// A rejoined call that already has a start time ends with
										// status 4; any other cancel ends with status 5.
										if (isReconnectCall
												&& (starttime > 0)) {
											onDisconnect(4);
											onDisconnected(4);
										} else {
											onDisconnect(5);
											onDisconnected(5);
										}

									}
								});

						dialog.setNegativeButton("No", null);

						dialog.show();

					}
				});

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);

		// One receiver instance serves both filters, so the single unregisterReceiver in onDestroy
		// removes both registrations.
		broadcastReceiver = new BroadcastHandler(this);
		this.registerReceiver(this.broadcastReceiver, new IntentFilter(
				Intent.ACTION_HEADSET_PLUG));
		this.registerReceiver(this.broadcastReceiver, new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION));

		// The local preview sits over the remote video, which needs media-overlay z-order; 160x213
		// equals a third of a 480x640 frame, the same scaling onAdlVideoFrameSizeChanged applies
		// later.
		SurfaceView local = (SurfaceView) findViewById(R.id.local_video);
		local.setZOrderMediaOverlay(true);
		local.setLayoutParams(new RelativeLayout.LayoutParams(160, 213));

		userMap.put(-1l, new User("", new TextView(this), true)); // -1 for we
																	// have no
																	// local
																	// userId

		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Posting defers ADL initialization to the next pass of the UI loop, after
				// onCreate has finished building the screen and registering listeners.
				initializeAddLive();
			}
		});

		this.initializeActions();

		// Forces the music stream to its maximum volume for the call.
		AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		int maxVolume = mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

		// Pusher is connected and its event handlers bound after the UI exists; fixBottomBarWidth
		// then sizes the two button bars from their icons.
		this.setupPusher();
		fixBottomBarWidth();

	}

	/**
	 * Connects to Pusher and binds two events on its channel: call_ended goes to onCallEnded and
	 * extend_call_response to onExtendCallResponse. Each handler writes the event to the call
	 * notes, ignores it once the activity is finishing or the call is disconnected, and skips
	 * payloads already processed.
	 */
	private void setupPusher() {
		PatientPusherConnection.connectToPusher(PatientIncallActivity.this);

		PatientPusherConnection.getChannel().bind(
				"call_ended",
				new PresenceChannelEventListener() {

					@Override
					public void userUnsubscribed(String channelName,
							com.pusher.client.channel.User user) {
						System.out
								.println(String.format(
										"A user has left channel [%s]: %s %s",
										channelName, user.getId(),
										user.getInfo()));
					}

					@Override
					public void userSubscribed(String channelName,
							com.pusher.client.channel.User user) {
						System.out
								.println(String.format(
										"A new user has joined channel [%s]: %s, %s",
										channelName, user.getId(),
										user.getInfo()));
					}

					@Override
					public void onAuthenticationFailure(String arg0,
							Exception arg1) {

						String test = "test";
						test += "l";
					}

					@Override
					public void onSubscriptionSucceeded(String arg0) {
						String test = "test";
						test += "l";

					}

					@Override
					public void onEvent(String channelName, String eventName,
							String data) {

						EmailAddressUtil.saveOngoingCallNotes(
								PatientIncallActivity.this,
								"Received pusher event with values "
										+ channelName + " --- " + eventName
										+ " --- ");
						if (!isFinishing()) {
							if (!callDisconnected) {
								// The payload is unescaped and its first and last characters are
								// dropped, so a quoted, escaped JSON string becomes plain JSON; a
								// payload shorter than two characters makes substring throw.
								data = StringEscapeUtils.unescapeJava(data);
								data = data
										.substring(1, data.length() - 1);

								// Deduplication keys on the unwrapped payload text itself, so a
								// payload seen before is only noted and never ends the call again.
								if (EmailAddressUtil
										.isAlreadyProcessedPusherNotificationID(
												PatientIncallActivity.this,
												data)) {
									EmailAddressUtil
											.saveOngoingCallNotes(
													PatientIncallActivity.this,
													"Already processed this pusher notification : Ignoring");
								} else {
									// Setting callEnded before handling stops outgoing ADL
									// messages and keeps showReconnecting from starting while the
									// end dialog is prepared.
									callEnded = true;
									onCallEnded(data);
								}
							}
						}
					}

					@Override
					public void onUsersInformationReceived(String arg0,
							Set<com.pusher.client.channel.User> users) {

						for (com.pusher.client.channel.User user : users) {
							String test = "test";
							test += "l";
						}
					}
				});

		PatientPusherConnection.getChannel().bind(
				"extend_call_response",
				new PresenceChannelEventListener() {

					@Override
					public void userUnsubscribed(String arg0,
							com.pusher.client.channel.User user) {
					}

					@Override
					public void userSubscribed(String arg0,
							com.pusher.client.channel.User user) {
					}

					@Override
					public void onAuthenticationFailure(String arg0,
							Exception arg1) {

					}

					@Override
					public void onSubscriptionSucceeded(String arg0) {

					}

					@Override
					public void onEvent(String channelName, String eventName,
							String data) {

						EmailAddressUtil.saveOngoingCallNotes(
								PatientIncallActivity.this,
								"Received pusher event with values "
										+ channelName + " --- " + eventName
										+ " --- ");
						if (!isFinishing()) {
							if (!callDisconnected) {

								// Same unwrapping and deduplication as call_ended; a new answer is
								// then interpreted by onExtendCallResponse.
								data = StringEscapeUtils.unescapeJava(data);
								data = data
										.substring(1, data.length() - 1);

								if (EmailAddressUtil
										.isAlreadyProcessedPusherNotificationID(
												PatientIncallActivity.this,
												data)) {
									EmailAddressUtil
											.saveOngoingCallNotes(
													PatientIncallActivity.this,
													"Already processed this pusher notification : Ignoring");
								} else {
									onExtendCallResponse(data);
								}
							}
						}
					}

					@Override
					public void onUsersInformationReceived(String arg0,
							Set<com.pusher.client.channel.User> users) {

						for (com.pusher.client.channel.User user : users) {
							String test = "test";
							test += "l";
						}
					}
				});
	}

	/**
	 * Parses end_status from the payload on the UI thread and hands it to onDoctorEnd; malformed
	 * JSON is only printed, and the call keeps running.
	 */
	private void onCallEnded(final String data) {
		mHandler.post(new Runnable() {
			public void run() {
				if (!isFinishing()) {
					try {
						JSONObject jsonObj = new JSONObject(data);
						int endStatus = jsonObj.getInt("end_status");
						onDoctorEnd(endStatus);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Any answer containing true, in any letter case, counts as acceptance and extendCall adds a
	 * segment; anything else clears mCallExtended, so the next timer tick at or past the limit
	 * ends the call with status 7.
	 */
	private void onExtendCallResponse(final String data) {
		mHandler.post(new Runnable() {
			public void run() {
				if (!isFinishing()) {
					if (StringUtils.containsIgnoreCase(data, "true")) {
						extendCall();
						AlertDialog.Builder dialog = new AlertDialog.Builder(
								PatientIncallActivity.this);

						dialog.setMessage("Doctor has accepted your request to extend the call.");

						dialog.setPositiveButton("OK", null);

						doctorDeclinedDialog = dialog.create();
						dialog.show();
					} else {
						mCallExtended = false;
						AlertDialog.Builder dialog = new AlertDialog.Builder(
								PatientIncallActivity.this);

						dialog.setMessage("Doctor has declined to extend the call.");

						dialog.setPositiveButton("OK", null);

						doctorDeclinedDialog = dialog.create();
						dialog.show();
					}
				}
			}
		});
	}

	/**
	 * Shows a non-cancelable end dialog for the given status, tears media down at once and waits
	 * for OK before reporting and leaving. Status 8 shows a message with a tappable tel link;
	 * every other status shows the doctor-ended text.
	 */
	private void onDoctorEnd(final int endStatus) {
		callEnded = true;
		if (mCurrentDialog != null) {
			mCurrentDialog.dismiss();
		}
		AlertDialog.Builder dialog = new AlertDialog.Builder(
				PatientIncallActivity.this);
		dialog.setCancelable(false);
		if (endStatus == 8) {
			TextView message = new TextView(this);
			message.setText(Html
					.fromHtml("This call could not be continued due to communication issues. Your credit card was not charged. <a href='tel:911'>If this is medical emergency Dial 911</a>"));

			// LinkMovementMethod is what makes the tel anchor in the HTML text respond to taps
			// inside a plain TextView.
			message.setMovementMethod(LinkMovementMethod.getInstance());
			message.setTextSize(18);
			message.setPadding(20, 20, 20, 20);

			dialog.setView(message);
		} else {
			dialog.setMessage("Doctor ended the call.");
		}

		dialog.setCancelable(false);

		// onDisconnect runs before the dialog is shown so media stops while the user reads it;
		// onDisconnected runs only from the OK button.
		onDisconnect(endStatus);
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface,
					int paramInt) {
				onDisconnected(endStatus);
			}
		});

		mCurrentDialog = dialog.create();
		mCurrentDialog.show();
	}

	/**
	 * Restores the snapshot taken in onPause or on connection loss, republishes video if that
	 * state was connected with video on, reapplies the audio route and resumes the remote
	 * renderer.
	 */
	@Override
	public void onResume() {
		Log.v(LOG_TAG, "onResume");
		if (this.savedState != null) {
			// A fresh copy is taken so the snapshot itself stays unchanged, and savedState is
			// cleared so a later resume does not restore it again.
			this.currentState = new AddLiveState(this.savedState);
		}
		this.savedState = null;
		if (this.currentState.isInitialized) {
			SurfaceView view = (SurfaceView) findViewById(R.id.local_video);
			if (this.currentState.isConnected
					&& this.currentState.isVideoPublished) {
				this.onPublishVideo(true, true);
			}
		}

		if (this.currentState.isInitialized) {
			this.setAppropriateSpeaker();
		}

		VideoView remote = (VideoView) findViewById(R.id.remote_video);
		remote.onResume();

		super.onResume();
	}

	@Override
	public void onPause() {
		Log.v(LOG_TAG, "onPause");
		// The snapshot is taken before unpublishing because the unpublish callback sets
		// currentState.isVideoPublished to false, while onResume must still see true to bring
		// video back.
		this.savedState = new AddLiveState(this.currentState);

		if (this.currentState.isInitialized && this.currentState.isConnected
				&& this.currentState.isVideoPublished) {

			// Passing true also sends the doctor a video-off message and shows the local
			// video-disabled notice.
			this.onPublishVideo(false, true);
		}

		VideoView view = (VideoView) findViewById(R.id.remote_video);
		view.onPause();

		super.onPause();
	}

	/**
	 * Stops the ringtone, drops the system receiver, releases ADL and cancels the connection,
	 * review and reconnect timers so none of them fires into a destroyed activity.
	 */
	@Override
	public void onDestroy() {
		Log.v(LOG_TAG, "onDestroy");

		if (mPlayer != null) {
			mPlayer.stop();
		}

		this.unregisterReceiver(this.broadcastReceiver);
		ADL.release();
		this.currentState.reset();

		if (initialConnectionTimer != null) {
			initialConnectionTimer.cancel();
		}

		if (doctorReviewTimer != null) {
			doctorReviewTimer.cancel();
		}

		if (reConnectTimer != null) {
			reConnectTimer.cancel();
		}

		super.onDestroy();
	}

	private void initializeAddLive() {
		// Releasing first means each call starts from a fresh platform even if an earlier instance
		// is still alive; only state changes are acted on, progress events are ignored.
		ADL.release();
		PlatformInitListener listener = new PlatformInitListener() {
			@Override
			public void onInitProgressChanged(InitProgressChangedEvent e) {
			}

			@Override
			public void onInitStateChanged(InitStateChangedEvent e) {
				PatientIncallActivity.this.onAdlInitStateChanged(e);
			}
		};
		PlatformInitOptions initOptions = new PlatformInitOptions();
		// ADL is given the external storage root as its storage directory.
		String storageDir = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		initOptions.setStorageDir(storageDir);
		initOptions.setApplicationId(CDO_SAMPLES_APP_ID);
		ADL.init(listener, initOptions, this);
	}

	private void onAdlInitStateChanged(InitStateChangedEvent e) {
		// Any state other than INITIALIZED is treated as a failure and routed to the error dialog.
		if (e.getState() == InitState.INITIALIZED) {
			onAdlInitialized();
		} else {
			onAdlInitError(e);
		}
	}

	/**
	 * The service listener is attached before onConnect runs, so connection, user and media events
	 * reach the handlers built by getListener; then the front camera is selected once devices are
	 * listed, audio routing and echo and noise properties are set, and the connection starts last.
	 */
	private void onAdlInitialized() {
		this.isInitalized = true;

		ADL.getService().addServiceListener(
				new ResponderAdapter<Void>(), this.getListener());

		ADL.getService().getVideoCaptureDeviceNames(
				new UIThreadResponder<List<Device>>(this) {
					@Override
					protected void handleResult(
							final List<Device> deviceNamesList) {
						onGetVideoCaptureDeviceNames(deviceNamesList);
					}

					@Override
					protected void handleError(int errCode, String errMessage) {
						Log.e(LOG_TAG,
								"Failed to get video capture devices.");
					}
				});
		this.currentState.isInitialized = true;

		this.setAppropriateSpeaker();

		// Echo cancellation and noise suppression settings; the mode values are passed to ADL as
		// strings.
		ADL.getService().setProperty(new ResponderAdapter<Void>(),
				"global.dev.audio.enableAEC", "1");
		ADL.getService().setProperty(new ResponderAdapter<Void>(),
				"global.dev.audio.modeAECM", "3");
		ADL.getService().setProperty(new ResponderAdapter<Void>(),
				"global.dev.audio.enableNS", "1");
		ADL.getService().setProperty(new ResponderAdapter<Void>(),
				"global.dev.audio.modeNS", "0");

		this.onConnect();

	}

	/**
	 * Writes the ADL error code, state and message to the call notes and offers only an OK that
	 * ends the call with status 2.
	 */
	private void onAdlInitError(InitStateChangedEvent e) {
		EmailAddressUtil.saveOngoingCallNotes(PatientIncallActivity.this,
				"Add Live Initialization Error:" + e.getErrCode() + ":"
						+ e.getState() + ":" + e.getErrMessage());

		AlertDialog.Builder dialog = new AlertDialog.Builder(
				PatientIncallActivity.this);
		dialog.setMessage("We are unable to complete your call. Please try again later. If this happens again, please submit feedback with your device information.");
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface,
					int paramInt) {
				onDisconnect(2);
				onDisconnected(2);
			}
		});
		dialog.show();

	}

	/**
	 * Wires the end-call, take-picture, mute and voice/video buttons; the handlers depend on state
	 * that onConnected and onAdlUserEvent set later.
	 */
	private void initializeActions() {

		mVideoVoiceButton = (ImageView) findViewById(R.id.video_voice_button);

		findViewById(R.id.end_call).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				AlertDialog.Builder dialog = new AlertDialog.Builder(PatientIncallActivity.this);

				dialog.setMessage("Are you sure you want to end this call?");

				dialog.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface paramDialogInterface,
									int paramInt) {
								// While a reconnect is pending, ending uses status 4 and shows the
								// support dialog before reporting; otherwise status 1 stops media
								// and reports at once.
								if (reconnecting) {
									if (mCurrentDialog != null
											&& mCurrentDialog.isShowing()) {
										mCurrentDialog.dismiss();
									}
									onDisconnect(4);

									AlertDialog.Builder dialog = new AlertDialog.Builder(
											PatientIncallActivity.this);

									dialog.setTitle("What Happened?");
									dialog.setMessage("It looks like your connection is having trouble supporting the call.\n"
											+ "\n"
											+ "What now?\n"
											+ "\n"
											+ "1. A support agent will call you in the next 30 mins.\n"
											+ "\n"
											+ "2. They will troubleshoot the issue and help you connect with a doctor.\n"
											+ "\n"
											+ "3. If they can't, you won't be charged.\n");

									dialog.setPositiveButton(
											"OK",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface paramDialogInterface,
														int paramInt) {
													onDisconnected(4);
												}
											});

									mCurrentDialog = dialog.create();
									mCurrentDialog.show();
								} else {
									onDisconnect(1);
									onDisconnected(1);
								}

							}
						});

				dialog.setNegativeButton("No", null);

				dialog.show();

			}
		});

		findViewById(R.id.take_picture).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// Entering the photo manager is tracked, unpublishes local video through
						// onTakePicture and tells the doctor through two ADL messages.
						DoDAnalyticsManager
								.getInstance(PatientIncallActivity.this)
								.trackPatientCallPictureMode(
										Integer.parseInt(callId));

						onTakePicture();

						sendPhotoManagerVisibilityMessage(true);
						sendPatientMessage("Patient in Photo Manager");

					}
				});

		findViewById(R.id.audio_mute).setOnClickListener(
				new View.OnClickListener() {
					// The icon is chosen from the state before the toggle, so muting shows the
					// selected icon; onPublishAudio receives the new state and the flag flips
					// last.
					@Override
					public void onClick(View view) {
						((ImageView) findViewById(R.id.audio_mute))
								.setImageDrawable(getResources().getDrawable(
										!PatientIncallActivity.this.audioEnabled ? R.drawable.ic_audio_mute
												: R.drawable.ic_audio_mute_selected));
						PatientIncallActivity.this
								.onPublishAudio(
										!PatientIncallActivity.this.audioEnabled,
										true);
						PatientIncallActivity.this.audioEnabled = !PatientIncallActivity.this.audioEnabled;
					}
				});

		mVideoVoiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// currentSelection is either voicevideo or voice; it remembers the user's choice
				// so exitPhotoManager and each doctor join restore the same video state.
				if (currentSelection.equals("voicevideo")) {
					mVideoVoiceButton
							.setImageResource(R.drawable.btn_voice_selected_draw);
					currentSelection = "voice";
					onPublishVideo(false, true);

				} else {
					mVideoVoiceButton
							.setImageResource(R.drawable.btn_voicevideo_selected);
					currentSelection = "voicevideo";
					onPublishVideo(true, true);
				}
			}
		});
	}

	/**
	 * Sends a photoManagerStatusMessage event whose object holds the text, as JSON with keys event
	 * and object. Like every send method here it does nothing unless connected with no end or
	 * disconnect begun, and send errors are ignored.
	 */
	private void sendPatientMessage(String messageText) {
		if (isCurrentlyConnected && !callEnded && !callDisconnected
				&& !disconnecting) {
			UIThreadResponder<Void> connectResponder = new UIThreadResponder<Void>(
					this) {
				@Override
				protected void handleResult(Void result) {
				}

				@Override
				protected void handleError(final int errCode,
						final String errMessage) {
				}
			};

			Gson gson = new Gson();
			Map<String, Object> rootMap = new HashMap<String, Object>();

			rootMap.put("event", "photoManagerStatusMessage");

			Map<String, String> objectMap = new HashMap<String, String>();

			objectMap.put("text", messageText);

			rootMap.put("object", objectMap);

			String json = gson.toJson(rootMap);

			EmailAddressUtil.saveOngoingCallNotes(PatientIncallActivity.this,
					"Sending Add Live message : " + rootMap);

			// The message is dropped when ADL has no service, which is the case before init or
			// after release.
			if (ADL.getService() != null) {
				ADL.getService()
						.sendMessage(connectResponder, this.scopeId, json);
			}
		}
	}

	/**
	 * Sends a pulse event carrying remaining_seconds on every third timer tick; with
	 * mSegmentLength 600, numSegments 1 and total_seconds 545, remaining is 55. onAdlUserEvent
	 * also calls it, and then it sends only if real_seconds happens to be a multiple of three.
	 */
	private void sendAddLiveCurrentTimeMsg() {
		if (isCurrentlyConnected && !callEnded && !callDisconnected
				&& !disconnecting) {

			if (real_seconds % 3 == 0) {
				UIThreadResponder<Void> connectResponder = new UIThreadResponder<Void>(
						this) {
					@Override
					protected void handleResult(Void result) {
					}

					@Override
					protected void handleError(final int errCode,
							final String errMessage) {
					}
				};

				Gson gson = new Gson();
				Map<String, Object> rootMap = new HashMap<String, Object>();

				rootMap.put("event", "pulse");

				Map<String, Object> objectMap = new HashMap<String, Object>();

				int remainingSeconds = mSegmentLength * numSegments
						- total_seconds;
				// A negative result is reported to Crashlytics with its inputs and clamped to 0
				// before sending.
				if (remainingSeconds < 0) {
					Crashlytics.logException(new RuntimeException(
							"Remaining seconds less than 0. Segment length="
									+ mSegmentLength + ", number of segments="
									+ numSegments + ", total seconds="
									+ total_seconds));
					remainingSeconds = 0;
				}
				objectMap.put("remaining_seconds", remainingSeconds);

				rootMap.put("object", objectMap);

				String json = gson.toJson(rootMap);

				EmailAddressUtil.saveOngoingCallNotes(
						PatientIncallActivity.this, "Sending Add Live message : "
								+ rootMap);

				if (ADL.getService() != null) {
					ADL.getService().sendMessage(connectResponder, this.scopeId,
							json);
				}
			}
		}
	}

	/**
	 * Tells the doctor whether local video is on through a remoteVideoIsPublishedChange event;
	 * onMessage here parses the same event name to track the doctor's video.
	 */
	private void sendVideoPublishChange(boolean videoPublished) {

		if (isCurrentlyConnected && !callEnded && !callDisconnected
				&& !disconnecting) {
			UIThreadResponder<Void> connectResponder = new UIThreadResponder<Void>(
					this) {
				@Override
				protected void handleResult(Void result) {
				}

				@Override
				protected void handleError(final int errCode,
						final String errMessage) {
				}
			};

			Gson gson = new Gson();
			Map<String, Object> rootMap = new HashMap<String, Object>();

			rootMap.put("event", "remoteVideoIsPublishedChange");

			Map<String, Boolean> objectMap = new HashMap<String, Boolean>();

			objectMap.put("videoPublished", videoPublished);

			rootMap.put("object", objectMap);

			String json = gson.toJson(rootMap);

			EmailAddressUtil.saveOngoingCallNotes(PatientIncallActivity.this,
					"Sending Add Live message : " + rootMap);

			if (ADL.getService() != null) {
				ADL.getService()
						.sendMessage(connectResponder, this.scopeId, json);
			}
		}
	}

	/**
	 * Audio counterpart of sendVideoPublishChange, using remoteAudioIsPublishedChange and the
	 * audioPublished key.
	 */
	private void sendAudioPublishChange(boolean audioPublished) {

		if (isCurrentlyConnected && !callEnded && !callDisconnected
				&& !disconnecting) {
			UIThreadResponder<Void> connectResponder = new UIThreadResponder<Void>(
					this) {
				@Override
				protected void handleResult(Void result) {
				}

				@Override
				protected void handleError(final int errCode,
						final String errMessage) {
				}
			};

			Gson gson = new Gson();
			Map<String, Object> rootMap = new HashMap<String, Object>();

			rootMap.put("event", "remoteAudioIsPublishedChange");

			Map<String, Boolean> objectMap = new HashMap<String, Boolean>();

			objectMap.put("audioPublished", audioPublished);

			rootMap.put("object", objectMap);

			String json = gson.toJson(rootMap);

			EmailAddressUtil.saveOngoingCallNotes(PatientIncallActivity.this,
					"Sending Add Live message : " + rootMap);

			if (ADL.getService() != null) {
				ADL.getService()
						.sendMessage(connectResponder, this.scopeId, json);
			}
		}
	}

	/**
	 * Reports upload progress of the image at index as a fraction string; the upload task passes
	 * progress divided by 200, so a complete upload reads 0.5.
	 */
	private void sendImagePercentageTransfered(String imagePercentageCompleted,
			int index) {

		if (isCurrentlyConnected && !callEnded && !callDisconnected
				&& !disconnecting) {
			UIThreadResponder<Void> connectResponder = new UIThreadResponder<Void>(
					this) {
				@Override
				protected void handleResult(Void result) {
				}

				@Override
				protected void handleError(final int errCode,
						final String errMessage) {
				}
			};

			Gson gson = new Gson();
			Map<String, Object> rootMap = new HashMap<String, Object>();

			rootMap.put("event", "imagePercentageTransfered");

			Map<String, Object> objectMap = new HashMap<String, Object>();

			objectMap.put("imageIndex", index);
			objectMap.put("imageTransferProgress", imagePercentageCompleted);

			rootMap.put("object", objectMap);

			String json = gson.toJson(rootMap);

			EmailAddressUtil.saveOngoingCallNotes(PatientIncallActivity.this,
					"Sending Add Live message : " + rootMap);

			if (ADL.getService() != null) {
				ADL.getService()
						.sendMessage(connectResponder, this.scopeId, json);
			}
		}
	}

	/**
	 * Sends remotePhotoManagerVisibilityChange, the same event onMessage here reads to hide the
	 * doctor-video-off notice while the other side's photo manager is open.
	 */
	private void sendPhotoManagerVisibilityMessage(
			boolean photoManagerIsVisible) {

		if (isCurrentlyConnected && !callEnded && !callDisconnected
				&& !disconnecting) {
			UIThreadResponder<Void> connectResponder = new UIThreadResponder<Void>(
					this) {
				@Override
				protected void handleResult(Void result) {
				}

				@Override
				protected void handleError(final int errCode,
						final String errMessage) {
				}
			};

			Gson gson = new Gson();
			Map<String, Object> rootMap = new HashMap<String, Object>();

			rootMap.put("event", "remotePhotoManagerVisibilityChange");

			Map<String, Boolean> objectMap = new HashMap<String, Boolean>();

			objectMap.put("photoManagerVisible", photoManagerIsVisible);

			rootMap.put("object", objectMap);

			String json = gson.toJson(rootMap);

			EmailAddressUtil.saveOngoingCallNotes(PatientIncallActivity.this,
					"Sending Add Live message : " + rootMap);

			if (ADL.getService() != null) {
				ADL.getService()
						.sendMessage(connectResponder, this.scopeId, json);
			}
		}

	}

	/*
	 * ***************************************************************************
	 * *** UI CONTROL CALLBACKS **************************************
	 * ***************************************************************************
	 */

	private synchronized void onConnect() {
		// Returns when ADL is not ready or the call is ending, so reconnect attempts after hang-up
		// do nothing; synchronized so concurrent callers build descriptors and connect one at a
		// time.
		if (!isInitalized || disconnecting || callDisconnected)
			return;

		// A fresh signed descriptor is built on every attempt, so each one gets its own
		// five-minute expiry.
		ConnectionDescriptor desc = this.genConnDescriptor(this.scopeId);

		UIThreadResponder<MediaConnection> connectResponder = new UIThreadResponder<MediaConnection>(
				this) {
			@Override
			protected void handleResult(final MediaConnection conn) {
				// connecting is cleared on both outcomes; a failure goes through onConnectError,
				// which may start another attempt.
				PatientIncallActivity.this.connecting = false;
				PatientIncallActivity.this.onConnected();
			}

			@Override
			protected void handleError(final int errCode,
					final String errMessage) {
				PatientIncallActivity.this.connecting = false;
				PatientIncallActivity.this.onConnectError(errCode, errMessage);
			}
		};

		ADL.getService().connect(connectResponder, desc);
	}

	/**
	 * First half of ending a call. It runs once, marks the call ended and disconnected so no
	 * further messages, reconnects or Pusher events act, stops the call timer and ringtone and
	 * asks ADL to disconnect; views are cleared whether that succeeds or fails. If ADL was never
	 * initialized, the exception text goes to the call notes. status is not read here.
	 */
	private void onDisconnect(int status) {
		if (callDisconnected)
			return;

		callDisconnected = true;
		callEnded = true;
		if (callTimer != null) {
			callTimer.cancel();
		}

		if (mPlayer != null) {
			mPlayer.stop();
		}

		UIThreadResponder<Void> disconnectResponder = new UIThreadResponder<Void>(
				this) {
			@Override
			protected void handleResult(Void result) {
				PatientIncallActivity.this.clearStateAndViews();
			}

			@Override
			protected void handleError(final int errCode,
					final String errMessage) {
				PatientIncallActivity.this.clearStateAndViews();
			}
		};

		try {
			ADL.getService()
					.disconnect(disconnectResponder, this.currentState.scopeId);
		} catch (Exception e) {
			EmailAddressUtil.saveOngoingCallNotes(PatientIncallActivity.this,
					"AddLive : Not initialized : " + e.getMessage());
		}

	}

	/**
	 * Whether the last pick came from the camera, so Retake reopens the same source.
	 */
	private boolean cameraClicked;

	/**
	 * Reverses onTakePicture: tells the doctor, shows the video layout again and republishes local
	 * video only if the user had chosen voice and video.
	 */
	private void exitPhotoManager() {
		DoDAnalyticsManager.getInstance(PatientIncallActivity.this)
				.trackPatientCallCancelPictureMode(Integer.parseInt(callId));

		sendPhotoManagerVisibilityMessage(false);
		sendPatientMessage("Patient left Photo Manager");
		mBigVideoLayout.setVisibility(View.VISIBLE);
		mReviewPhotoLayout.setVisibility(View.GONE);
		if (currentSelection.equals("voicevideo")) {
			onPublishVideo(true, true);
		}

		SurfaceView view = (SurfaceView) findViewById(R.id.local_video);
	}

	/**
	 * Switches to the photo manager: hides the big video, unpublishes local video with a protocol
	 * message, hides the prompts once any photo exists and wires the back, exit, camera and
	 * gallery buttons.
	 */
	public void onTakePicture() {

		mBigVideoLayout.setVisibility(View.GONE);
		mReviewPhotoLayout.setVisibility(View.VISIBLE);

		onPublishVideo(false, true);

		if (picUris.size() > 0) {
			findViewById(R.id.photo_prompts).setVisibility(View.GONE);
		}

		TextView photoTitle = (TextView) findViewById(R.id.photo_title_bar)
				.findViewById(R.id.title_bar_title);
		photoTitle.setText("Photos");
		FontUtils.setCustomFont(PatientIncallActivity.this, photoTitle,
				FontUtils.DoDFont.OPEN_SANS_EXTRA_BOLD);

		findViewById(R.id.photo_title_bar).findViewById(R.id.back_button)
				.setVisibility(View.VISIBLE);

		findViewById(R.id.photo_title_bar).findViewById(R.id.back_button)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						exitPhotoManager();
					}
				});

		findViewById(R.id.exit_button).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						exitPhotoManager();
					}
				});

		findViewById(R.id.take_pics_button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cameraClicked = true;
						onCameraButtonClicked();
					}
				});

		findViewById(R.id.gallery_button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cameraClicked = false;
						onGalleryButtonClicked();
					}
				});

		Intent pickIntent = new Intent(Intent.ACTION_PICK);
		pickIntent.setType("image/*");

		pickIntent.setAction(Intent.ACTION_GET_CONTENT);

	}

	/**
	 * Opens a chooser for any image content; the pick returns to onActivityResult with its Uri in
	 * the Intent data.
	 */
	private void onGalleryButtonClicked() {

		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");

		intent.setAction(Intent.ACTION_GET_CONTENT);

		startActivityForResult(Intent.createChooser(intent, "Select Picture"),
				SELECT_PICTURE);

	}

	/**
	 * File the camera writes to; onActivityResult reads its absolute path for the EXIF rotation
	 * when the result carries no data.
	 */
	File photo = null;
	/**
	 * FileProvider Uri of photo, used as the image source when the camera result carries no data.
	 */
	Uri selectedImageUri = null;

	/**
	 * Creates an 8-character random alphanumeric file in the app's external files directory when
	 * storage is mounted, else in the cache directory, and passes its FileProvider Uri as
	 * EXTRA_OUTPUT so the camera writes the full image there.
	 */
	private void onCameraButtonClicked() {

		Intent takePhotoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
		String randomFileName = RandomStringUtils.randomAlphanumeric(8);
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			photo = new File(getExternalFilesDir(null),
					randomFileName);
		} else {
			photo = new File(getCacheDir(), randomFileName);
		}

		selectedImageUri = FileProvider.getUriForFile(this, DocumentFileManager.AUTHORITY, photo);

		takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedImageUri);

		startActivityForResult(takePhotoIntent, SELECT_PICTURE);

	}

	/**
	 * Turns local video on or off: shows or hides the preview, starts or stops capture on the
	 * local surface and then publishes or unpublishes video on the scope. With sendProtocolMessage
	 * it also records the choice, tells the doctor and refreshes the notice. Nothing happens while
	 * not connected.
	 */
	private void onPublishVideo(final boolean publish,
			final boolean sendProtocolMessage) {
		if (!this.currentState.isConnected) {
			return;
		}

		if (sendProtocolMessage) {
			this.localVideoDisabled = !publish;
			this.sendVideoPublishChange(publish);
			this.refreshRemoteNotification();
		}

		if (publish) {
			findViewById(R.id.local_video_wrapper).setVisibility(View.VISIBLE);
			findViewById(R.id.local_video).setVisibility(View.VISIBLE);

			ADL.getService().startLocalVideo(
					new UIThreadResponder<String>(this) {
						@Override
						protected void handleResult(final String videoSinkId) {
							PatientIncallActivity.this
									.setLocalVideoSink(videoSinkId);
						}

						@Override
						protected void handleError(final int errCode,
								final String errMessage) {
							Log.e(LOG_TAG, "Failed to start local video.");
						}
					}, (SurfaceView) findViewById(R.id.local_video));
		} else {
			findViewById(R.id.local_video_wrapper).setVisibility(View.GONE);
			findViewById(R.id.local_video).setVisibility(View.GONE);

			ADL.getService().stopLocalVideo(new UIThreadResponder<Void>(this) {
				@Override
				protected void handleResult(final Void result) {
					PatientIncallActivity.this.setLocalVideoSink("");
				}

				@Override
				protected void handleError(final int errCode,
						final String errMessage) {
					Log.e(LOG_TAG, "Failed to stop local video");
				}
			});
		}
		UIThreadResponder<Void> publishResponder = new UIThreadResponder<Void>(
				this) {
			@Override
			protected void handleResult(Void result) {
				PatientIncallActivity.this.onPublishedVideo(publish);
			}

			@Override
			protected void handleError(final int errCode,
					final String errMessage) {
				// On a publish error it calls itself again with the same arguments, then logs the
				// error.
				PatientIncallActivity.this.onPublishVideo(publish, sendProtocolMessage);
				PatientIncallActivity.this.onPublishError(errCode, errMessage);
			}
		};
		if (publish) {
			ADL.getService().publish(publishResponder,
					this.currentState.scopeId, MediaType.VIDEO);
		} else {
			ADL.getService().unpublish(publishResponder,
					this.currentState.scopeId, MediaType.VIDEO);
		}
	}

	/**
	 * Audio counterpart of onPublishVideo, with no preview or capture handling; the publish
	 * callback updates currentState.isAudioPublished.
	 */
	private void onPublishAudio(final boolean publish,
			final boolean sendProtocolMessage) {
		if (!this.currentState.isConnected) {
			return;
		}

		if (sendProtocolMessage) {
			this.localAudioDisabled = !publish;
			this.sendAudioPublishChange(publish);
			this.refreshRemoteNotification();
		}

		UIThreadResponder<Void> publishResponder = new UIThreadResponder<Void>(
				this) {
			@Override
			protected void handleResult(final Void result) {
				PatientIncallActivity.this.onPublishedAudio(publish);
			}

			@Override
			protected void handleError(final int errCode,
					final String errMessage) {
				PatientIncallActivity.this.onPublishAudio(publish, sendProtocolMessage);
				PatientIncallActivity.this.onPublishError(errCode, errMessage);
			}
		};
		if (publish) {
			ADL.getService().publish(publishResponder,
					this.currentState.scopeId, MediaType.AUDIO);
		} else {
			ADL.getService().unpublish(publishResponder,
					this.currentState.scopeId, MediaType.AUDIO);
		}
	}

	private void onLogsClicked() {
	}

	/*
	 * ***************************************************************************
	 * *** AddLiveService connectivity callbacks
	 * **************************************
	 * ***************************************************************************
	 */

	private void onConnected() {
		// Runs after connect succeeds and again after a session reconnect; it returns early once
		// the call is ending so a late success does not republish media.
		if (callDisconnected || disconnecting) {
			return;
		}

		// Stats are requested every STATS_INTERVAL seconds and arrive through onMediaStats.
		ADL.getService().startMeasuringStats(new ResponderAdapter<Void>(),
				this.currentState.scopeId, STATS_INTERVAL);

		this.currentState.isConnected = true;
		this.isCurrentlyConnected = true;
		// A voicevideo extra equal to voice starts the call audio-only and sets the button to
		// match; any other value, or none, starts with video.
		this.currentState.isVideoPublished = !"voice".equals(getIntent()
				.getExtras().getString("voicevideo"));

		boolean voiceOnly = "voice".equals(getIntent().getExtras().getString(
				"voicevideo"));

		if (voiceOnly) {
			mVideoVoiceButton
					.setImageResource(R.drawable.btn_voice_selected_draw);
			currentSelection = "voice";
		}
		this.currentState.isAudioPublished = true;

		// Both publish calls send protocol messages so the doctor learns the initial audio and
		// video state.
		this.onPublishAudio(true, true);

		if (this.currentState.isVideoPublished)
			this.onPublishVideo(true, true);
		else
			this.onPublishVideo(false, true);
	}

	/**
	 * A restored session repeats the onConnected setup so media is published again.
	 */
	private void onAdlSessionReconnected(SessionReconnectedEvent e) {
		Log.v(LOG_TAG, "Session reconnected: " + e.getScopeId());
		this.onConnected();
	}

	private void onConnectError(int errCode, String errMessage) {
		Log.e(LOG_TAG, "ERROR: (" + errCode + ") " + errMessage);
		// Any error code other than 1001 is handled like a lost connection, with an empty event,
		// which starts another connect attempt; 1001 is only logged.
		if (errCode != 1001) {
			try {
				this.onAdlConnLost(new ConnectionLostEvent(new JSONObject()));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Second half of ending a call. It runs once, stops the timer and open dialogs, clears the
	 * saved intake data for statuses 1 and 7, resets the stored call progress, collects logs and,
	 * except for status 8, reports the end to the server. Success and error of that request both
	 * lead to launchNextActivity.
	 */
	private void onDisconnected(final int status) {
		if (disconnecting)
			return;
		disconnecting = true;
		isCurrentlyConnected = false;
		if (callTimer != null) {
			callTimer.cancel();
		}
		if (mCurrentDialog != null) {
			mCurrentDialog.dismiss();
		}

		if (doctorDeclinedDialog != null) {
			doctorDeclinedDialog.dismiss();
		}
		// If the doctor never joined, starttime is set to now, so the reported start and end fall
		// within the same moment.
		if (starttime == 0) {
			starttime = System.currentTimeMillis();
		}
		long endTime = System.currentTimeMillis();

		if (status == 1 || status == 7) {
			EmailAddressUtil.saveMemberReviewOfSystems(
					PatientIncallActivity.this, null);

			EmailAddressUtil
					.saveSymptomsA(PatientIncallActivity.this, null);
			EmailAddressUtil
					.saveSymptomsB(PatientIncallActivity.this, null);
			EmailAddressUtil.saveAllergies(PatientIncallActivity.this,
					null);
			EmailAddressUtil.saveMedications(
					PatientIncallActivity.this, null);

			EmailAddressUtil.saveMemberChildId(
					PatientIncallActivity.this, 0);

			EmailAddressUtil.savePatientSelected(
					PatientIncallActivity.this, false);

			EmailAddressUtil.saveMemberChildName(
					PatientIncallActivity.this, null);

		}

		showProgress(true, false);
		findViewById(R.id.cancel_button).setVisibility(View.GONE);

		mProgressStatusMessage.setText("Disconnecting...");

		// Resets the stored call id, seconds and segments that a rejoin launch would otherwise
		// restore in onCreate.
		EmailAddressUtil.saveMemberLastCallId(PatientIncallActivity.this,
				0);
		EmailAddressUtil.saveMemberCallSeconds(PatientIncallActivity.this,
				0);
		EmailAddressUtil.saveMemberCallSegments(PatientIncallActivity.this,
				1);

		DoDAnalyticsManager.getInstance(PatientIncallActivity.this)
				.trackPatientCallDisconnect(total_seconds);

		DoDLogs.collectLogs(PatientIncallActivity.this,
				Integer.parseInt(callId));

		if (status == 8) {
			launchNextActivity(status);
		} else {

			// Start and end times go to the server in whole seconds.
			AsyncDoDHttpClient.getInstance().membersEndCall(
					PatientIncallActivity.this, Integer.parseInt(callId),
					total_seconds, starttime / 1000l, endTime / 1000l,
					numSegments, status, new AsyncDoDHttpClientCallback<Map>() {

						@Override
						public void onError(Throwable arg0) {
							launchNextActivity(status);
						}

						@Override
						public void onComplete(Map arg0) {
							launchNextActivity(status);
						}
					});

		}

	}

	/**
	 * Stops the remote renderer, resets connection flags and drops every remote user while keeping
	 * the local entry under -1; clearing isInitialized stops onResume and headphone changes from
	 * touching ADL afterwards.
	 */
	private void clearStateAndViews() {
		// we shall not touch the local user entry
		this.clearRemoteUsers();
		VideoView view = (VideoView) findViewById(R.id.remote_video);
		view.stop();
		this.currentState.reset();
		view.setSinkId("");

		User localUser = userMap.get(-1l);
		userMap.clear();
		userMap.put(-1l, localUser);

		this.currentState.isInitialized = false;
	}

	/**
	 * Final step of each end path: clears state, releases ADL and opens NewTabActivity with the
	 * doctor and call details in a new task that replaces this one. Statuses 8, 5 and 2 also set
	 * the global wasCallCanceled flag.
	 */
	private void launchNextActivity(int status) {

		this.clearRemoteUsers();
		this.clearStateAndViews();

		ADL.release();

		Intent intent = null;

		if (status == 8 || status == 5 || status == 2) {

			if (status == 8 || status == 5 || status == 2) {
				EmailAddressUtil.wasCallCanceled = true;
			}
			intent = new Intent(PatientIncallActivity.this,
					NewTabActivity.class);
		} else {
			intent = new Intent(PatientIncallActivity.this,
					NewTabActivity.class);
		}
		intent.putExtra("name", doctorName);
		intent.putExtra("total_seconds", total_seconds);
		intent.putExtra("callId", Integer.parseInt(callId));
		intent.putExtra("doctorId", doctorId);
		// CLEAR_TASK together with NEW_TASK removes this activity and anything under it from the
		// back stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

		if (!isFinishing()) {
			finish();
		}

	}

	private void onPublishError(int errCode, String errMessage) {
		Log.e(LOG_TAG, "ERROR: " + errCode + " " + errMessage);
	}

	/**
	 * Selects the front camera for the local preview surface once ADL has listed the capture
	 * devices.
	 */
	private void onGetVideoCaptureDeviceNames(List<Device> devices) {
		String[] devs = new String[devices.size()];
		int i = 0;
		for (Device device : devices) {
			devs[i++] = device.getLabel();
		}

		if (ADL.getService() == null) {
			Log.d(LOG_TAG, "Service not initialized ");
		} else {
			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.local_video);
			ADL.getService().setVideoCaptureDevice(
					new ResponderAdapter<Void>(),
					VideoCaptureDevice.FRONT_CAMERA.getId(), surfaceView);
		}

	}

	/**
	 * Publish callback: records the new video state and, when video is off, blanks the local
	 * user's video stats.
	 */
	private void onPublishedVideo(boolean published) {
		this.currentState.isVideoPublished = published;
		if (!published) {
			User user = this.userMap.get(-1l);
			user.statsView.video = "";
			updateStats(user, "");
		}
	}

	private void onPublishedAudio(boolean published) {
		this.currentState.isAudioPublished = published;
		if (!published) {
			User user = this.userMap.get(-1l);
			user.statsView.audio = "";
			updateStats(user, "");
		}
	}

	/**
	 * Doctor's audio and video states as last reported through ADL messages; both start true so no
	 * notice shows before a report.
	 */
	private boolean remoteAudioIsPublished = true;
	private boolean remoteVideoIsPublished = true;
	/**
	 * Local choices recorded by onPublishAudio and onPublishVideo whenever a protocol message is
	 * sent.
	 */
	private boolean localAudioDisabled;
	private boolean localVideoDisabled;
	private boolean remotePhotoManagerIsVisible;
	/**
	 * Sent with each upload and advanced only after a 2xx response, so a failed upload's number is
	 * used again by the next one.
	 */
	private int pictureSequenceNumber = 0;

	/**
	 * Builds the status banner from up to four lines; for example local video off and doctor audio
	 * off gives two lines, and trim drops the final newline. The doctor-video line is suppressed
	 * while the doctor's photo manager is visible, and an empty result hides the banner.
	 */
	private void refreshRemoteNotification() {

		TextView remoteStatus = (TextView) findViewById(R.id.remote_status);
		String statusMessage = "";

		if (this.localAudioDisabled) {

			statusMessage += "You have disabled audio.\n";
		}
		if (this.localVideoDisabled) {

			statusMessage += "You have disabled video.\n";
		}

		if (!this.remotePhotoManagerIsVisible
				&& !this.remoteVideoIsPublished) {
			statusMessage += "Doctor has disabled the video.\n";
		}
		if (!this.remoteAudioIsPublished) {
			statusMessage += "Doctor has disabled the audio.\n";
		}

		statusMessage = statusMessage.trim();

		if (TextUtils.isEmpty(statusMessage)) {

			remoteStatus.setVisibility(View.GONE);
			remoteStatus.animate();
		} else {
			remoteStatus.setText(statusMessage);
			remoteStatus.setVisibility(View.VISIBLE);
			remoteStatus.animate();
		}
	}

	/**
	 * Adapter whose handlers pass each ADL event through runOnUiThread to the matching onAdl
	 * method, so all call state changes happen on the UI thread.
	 */
	private AddLiveServiceListener getListener() {
		AddLiveServiceListener listener = new AddLiveServiceListenerAdapter() {

			@Override
			public void onVideoFrameSizeChanged(
					final VideoFrameSizeChangedEvent e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PatientIncallActivity.this.onAdlVideoFrameSizeChanged(e);
					}
				});
			}

			// Decodes the message bytes with the default charset, parses the JSON and reacts to
			// the known event names: doctor audio, video and photo manager state refresh the
			// banner, and image events close or advance the image progress dialog. Malformed JSON
			// is printed and dropped.
			public void onMessage(final MessageEvent messageEvent) {

				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						if (!isFinishing()) {

							try {
								String message = new String(
										messageEvent.getData());
								JSONObject jsonObj = new JSONObject(message);

								String notificationType = jsonObj
										.getString("event");

								if (notificationType
										.equals("remoteAudioIsPublishedChange")) {
									remoteAudioIsPublished = jsonObj
											.getJSONObject("object").getBoolean(
													"audioPublished");
									refreshRemoteNotification();
								}

								if (notificationType
										.equals("remoteVideoIsPublishedChange")) {
									remoteVideoIsPublished = jsonObj
											.getJSONObject("object").getBoolean(
													"videoPublished");
									refreshRemoteNotification();
								}

								if (notificationType
										.equals("remotePhotoManagerVisibilityChange")) {
									remotePhotoManagerIsVisible = jsonObj
											.getJSONObject("object").getBoolean(
													"photoManagerVisible");
									refreshRemoteNotification();
								}

								if (notificationType
										.equals("imageDownloadComplete")) {
									if (imageProgress != null
											&& imageProgress.isShowing()) {
										imageProgress.dismiss();
									}
								}

								if (notificationType
										.equals("imagePercentageTransfered")) {
									if (imageProgress != null
											&& imageProgress.isShowing()) {
										String imageTransferProgress = jsonObj
												.getJSONObject("object")
												.getString(
														"imageTransferProgress");

										// The doctor reports a fraction, so 0.75 becomes 75
										// percent; a report of 1 equals 100 and closes the dialog.
										double completeProgressPercentage = Double
												.parseDouble(imageTransferProgress) * 100;

										if (completeProgressPercentage == 100) {
											imageProgress.dismiss();
										} else {
											imageProgress
													.setMessage("Doctor Downloading Picture");
											imageProgress
													.setProgress((int) completeProgressPercentage);
										}

									}
								}

								if (notificationType
										.equals("photoManagerStatusMessage")) {
									String toShow = jsonObj.getJSONObject(
											"object").getString("text");

									String pattern = "Downloading \\(#(\\d+)\\)";

									Pattern pat = Pattern.compile(pattern);
									Matcher matcher1 = pat.matcher(toShow);
									if (matcher1.find()) {
									}

								}

							} catch (JSONException e1) {
								e1.printStackTrace();
							}

						}
					}
				});
			}

			public void onConnectionLost(final ConnectionLostEvent e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PatientIncallActivity.this.onAdlConnLost(e);
					}
				});
			}

			public void onSessionReconnected(final SessionReconnectedEvent e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PatientIncallActivity.this.onAdlSessionReconnected(e);
					}
				});
			}

			public void onUserEvent(final UserStateChangedEvent e) {
				// super runs first, so the adapter's own handling happens before the event is
				// queued for the UI thread.
				super.onUserEvent(e);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PatientIncallActivity.this.onAdlUserEvent(e);
					}
				});
			}

			public void onMediaStreamEvent(final UserStateChangedEvent e) {
				super.onMediaStreamEvent(e);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PatientIncallActivity.this.onAdlMediaStream(e);
					}
				});
			}

			@Override
			public void onMediaStats(final MediaStatsEvent e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PatientIncallActivity.this.onAdlMediaStats(e);
					}
				});
			}

			@Override
			public void onMediaConnTypeChanged(final MediaConnTypeChangedEvent e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PatientIncallActivity.this.onAdlMediaConnTypeChanged(e);
					}
				});
			}

			@Override
			public void onMediaIssue(final MediaIssueEvent e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PatientIncallActivity.this.onAdlMediaIssue(e);
					}
				});
			}
		};
		return listener;
	}

	/*
	 * ***************************************************************************
	 * *** AddLiveService listeners
	 * *************************************************
	 * ***************************
	 * ************************************************
	 */

	void onAdlVideoFrameSizeChanged(VideoFrameSizeChangedEvent e) {
		// Resizes the local preview to a third of the reported frame, so 480x640 gives 160x213; a
		// remote frame resizes the VideoView only if it belongs to the sink currently rendered.
		Log.v(LOG_TAG, "videoFrameSizeChanged: " + e.getSinkId() + " -> "
				+ e.getWidth() + "x" + e.getHeight());

		// If it's local user resize the view
		if (e.getSinkId().equals(this.userMap.get(-1l).videoSinkId)) {
			SurfaceView view = (SurfaceView) findViewById(R.id.local_video);
			view.setLayoutParams(new RelativeLayout.LayoutParams(e.getWidth() / 3, e
					.getHeight() / 3));
		} else {
			// If it's remote user then update VideoView
			VideoView view = (VideoView) findViewById(R.id.remote_video);
			if (e.getSinkId().equals(view.getSinkId())) {
				view.resolutionChanged(e.getWidth(), e.getHeight());
			}
		}
	}

	/**
	 * Timer thread entry that hands each tick to the UI thread.
	 */
	private void TimerMethod() {
		this.runOnUiThread(Timer_Tick);

	}

	private void extendCallTimerMethod() {
		this.runOnUiThread(Extend_Call_Timer_Tick);
	}

	/**
	 * One-second timer started on the doctor's first join and cancelled by onDisconnect,
	 * onDisconnected and time expiry.
	 */
	private Timer callTimer;
	/**
	 * Set once onDisconnected begins; it makes that method run once and stops outgoing messages
	 * and new connects.
	 */
	private boolean disconnecting;

	/**
	 * Per-second call logic on the UI thread: billing, pulse, extension and expiry checks,
	 * reconnect countdown and the two timer labels.
	 */
	private final Runnable Timer_Tick = new Runnable() {
		@Override
		public void run() {

			if (!isFinishing()) {

				PatientIncallActivity.this.real_seconds++;

				// lastDisconnectTime -1 means connected, and only then is the second billed; while
				// disconnected, once more than seven ticks have passed since the timer started,
				// the reconnecting banner shows.
				if (PatientIncallActivity.this.lastDisconnectTime == -1) {
					PatientIncallActivity.this.total_seconds++;
				} else {
					if (PatientIncallActivity.this.real_seconds > 7) {
						showReconnecting();
					}
				}

				EmailAddressUtil
						.saveMemberCallSeconds(PatientIncallActivity.this,
								total_seconds);
				sendAddLiveCurrentTimeMsg();

				// With mSegmentLength 600 and numSegments 1: from 540 the extend dialog shows
				// once; at 600 with no pending extension the call ends with status 7; while an
				// extension is pending nothing happens, because the middle branch needs more than
				// 600 and the last needs mCallExtended false.
				if (total_seconds >= (numSegments * mSegmentLength - 60)
						&& !mExtendCallDialogShown) {
					showExtendCallDialog();
				} else if (total_seconds > numSegments * mSegmentLength
						&& mCallExtended) {

				} else if (total_seconds >= numSegments * mSegmentLength
						&& !mCallExtended) {
					// callEnded stops pulses and reconnect banners before the teardown starts.
					callEnded = true;
					callTimer.cancel();
					if (mCurrentDialog != null) {
						mCurrentDialog.dismiss();
					}
					AlertDialog.Builder dialog = new AlertDialog.Builder(
							PatientIncallActivity.this);

					dialog.setMessage("The call ended normally due to the time expiring.");
					dialog.setCancelable(false);

					onDisconnect(7);

					dialog.setPositiveButton(
							"OK",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface paramDialogInterface,
										int paramInt) {
									onDisconnected(7);
								}
							});

					mCurrentDialog = dialog.create();
					mCurrentDialog.show();
				}

				if (reconnecting) {
					// Seconds left in the two-minute reconnect window; 45 seconds after the drop
					// gives 75, shown as 1:15.
					int counterTime = 120 - (int) (System.currentTimeMillis() - lastDisconnectTime) / 1000;
					if (counterTime > 0 && mTimeoutSeconds != null) {
						mTimeoutSeconds.setText(String.format("%d:%02d",
								counterTime / 60, counterTime % 60));
					}
				}

				// A pending extension already counts the next segment in the display: with
				// 600-second segments, one segment and total 590, it shows 10:10 instead of 0:10.
				int multiplier = mCallExtended ? numSegments + 1 : numSegments;
				int remainingSeconds = multiplier * mSegmentLength
						- total_seconds;
				((TextView) findViewById(R.id.timer)).setText(String.format(
						"%d:%02d", remainingSeconds / 60, remainingSeconds % 60));
				((TextView) findViewById(R.id.photo_timer)).setText(String
						.format("%d:%02d", remainingSeconds / 60,
								remainingSeconds % 60));
			}
		}
	};

	/**
	 * Counts down the 30-second window of the extend dialog and closes the dialog and its timer
	 * when the window ends; closing this way leaves mCallExtended false, so the call ends at the
	 * limit.
	 */
	private final Runnable Extend_Call_Timer_Tick = new Runnable() {
		@Override
		public void run() {
			if (!isFinishing()) {
				if (extendCallDialog != null) {
					int secondsSinceDialogShown = (int) ((System
							.currentTimeMillis() - extendCallDialogShownTime) / 1000);

					if (secondsSinceDialogShown >= 30) {
						extendCallDialog.dismiss();
						extendCallTimer.cancel();
					} else {

						((TextView) extendCallDialog
								.findViewById(R.id.seconds_left_to_accept))
								.setText("You have "
										+ (30 - secondsSinceDialogShown)
										+ " seconds to choose one option");
					}

				}
			}
		}
	};
	/**
	 * Set by headset broadcasts; chooses between phone speaker and loudspeaker in
	 * setAppropriateSpeaker.
	 */
	private boolean usesHeadphone = false;
	private ImageView mVideoVoiceButton;
	private String scopeId = "";
	private String callId = "";
	private int doctorId;
	private long starttime;
	private String doctorName = "";
	private LinearLayout mReviewPhotoLayout;
	/**
	 * Either voicevideo or voice.
	 */
	private String currentSelection = "voicevideo";
	private AddLiveState currentState = new AddLiveState();
	/**
	 * Snapshot of currentState taken on pause and on connection loss; null when nothing is waiting
	 * to be restored.
	 */
	private AddLiveState savedState = null;
	private Timer initialConnectionTimer;
	private Timer reConnectTimer;

	private Timer doctorReviewTimer;
	/**
	 * Start time for the review panel's seconds-within-a-minute progress.
	 */
	private long doctorReviewStartTime;
	private ProgressBar mDoctorReviewProgressBar;
	private TextView mDoctorReviewPercent;

	/**
	 * picUris and thumbnails grow together in the share handler, so index i in each is the same
	 * photo; the gallery adapter relies on that pairing.
	 */
	List<Uri> picUris = new ArrayList<Uri>();
	List<Bitmap> thumbnails = new ArrayList<Bitmap>();
	private Gallery mGallery;
	/**
	 * Upload and doctor-download progress dialog; the upload task and incoming ADL messages both
	 * update it.
	 */
	private ProgressDialog imageProgress;
	private ZoomImageView zoomImageView;
	private TextView mSuccessTitleBarText;
	private View mPoorConnection;
	/**
	 * True from showReconnecting until connectionReestablished or the doctor joins again; it makes
	 * the end-call button use status 4.
	 */
	private boolean reconnecting;
	private MediaPlayer mPlayer;

	/**
	 * callEnded stops outgoing messages and reconnect banners; callDisconnected makes onDisconnect
	 * run once and blocks reconnects and Pusher handling.
	 */
	private volatile boolean callEnded = false;
	private volatile boolean callDisconnected = false;
	private volatile boolean connecting;
	private Dialog doctorDeclinedDialog;
	private Dialog extendCallDialog;
	/**
	 * Only the first doctor join hides the progress view and starts the call timer; later joins
	 * skip that setup.
	 */
	private volatile boolean firstTimeConnection = true;
	private Timer extendCallTimer;
	/**
	 * Wall-clock time the extend dialog appeared, used for its 30-second countdown.
	 */
	private long extendCallDialogShownTime;
	/**
	 * Set when the extend dialog is shown so it appears once per segment; extendCall clears it so
	 * the next segment can ask again.
	 */
	private boolean mExtendCallDialogShown;
	/**
	 * True from the patient choosing to continue until the doctor answers the extension request.
	 */
	private boolean mCallExtended;

	/*
	 * ***********************************************************************
	 * *********************** END OF AddLive integration
	 * *******************************
	 * ************************************************
	 */

	private void onAdlMediaStats(MediaStatsEvent e) {
		// Routes stats by media type; events of any other type are ignored.
		if (e.getMediaType() == MediaType.AUDIO)
			this.onAudioStats(e);
		else if (e.getMediaType() == MediaType.VIDEO)
			this.onVideoStats(e);
	}

	/**
	 * Updates the sender's audio stats; the id must already be a key in userMap. Bit rate is
	 * multiplied by 8 and divided by 1000, so 4000 shows as kbps = 32.0. The local entry also
	 * shows round-trip time, while remote entries get a User id prefix.
	 */
	private void onAudioStats(MediaStatsEvent e) {
		long userId = e.getRemoteUserId();
		User user = this.userMap.get(userId);
		MediaStats stats = e.getStats();
		String text = "";
		if (!user.local) {
			text += "User " + userId + ":";
			user.statsView.audio = "kbps = "
					+ stats.getBitRate() * 8.0 / 1000.0 + " #Loss = "
					+ stats.getTotalLoss() + " %Loss = " + stats.getLoss();
		} else {
			user.statsView.audio = "kbps = " + stats.getBitRate() * 8.0
					/ 1000.0 + " RTT = " + stats.getRtt() + " #Loss = "
					+ stats.getTotalLoss() + " %Loss = " + stats.getLoss();
		}
		this.updateStats(user, text);
	}

	/**
	 * Video variant of onAudioStats: adds CPU usage and, for the local user, queue delay.
	 */
	private void onVideoStats(MediaStatsEvent e) {
		long userId = e.getRemoteUserId();
		User user = this.userMap.get(userId);
		MediaStats stats = e.getStats();
		String text = "";
		if (!user.local) {
			text += "User " + userId + ":";
			user.statsView.video = "%CPU = " + stats.getTotalCpu() + " kbps = "
					+ stats.getBitRate() * 8.0 / 1000.0 + " #Loss = "
					+ stats.getTotalLoss() + " %Loss = " + stats.getLoss();
		} else {
			user.statsView.video = "%CPU = " + stats.getTotalCpu() + " kbps = "
					+ stats.getBitRate() * 8.0 / 1000.0 + " #Loss = "
					+ stats.getTotalLoss() + " %Loss = " + stats.getLoss()
					+ " QDL = " + stats.getQueueDelay();
		}
		this.updateStats(user, text);
	}

	private void onAdlMediaConnTypeChanged(MediaConnTypeChangedEvent e) {
		Log.v(LOG_TAG, "MediaConnTypeChanged: " + e.toString());
	}

	/**
	 * An active media issue shows the reconnecting banner; its end clears the banner and resumes
	 * billing.
	 */
	private void onAdlMediaIssue(MediaIssueEvent e) {
		Log.v(LOG_TAG, "MediaIssue: " + e.toString());

		if (e.isActive()) {
			showReconnecting();
		} else {
			connectionReestablished();
		}
	}

	/**
	 * Paid segments so far, starting at 1; restored on a rejoin and incremented by extendCall.
	 */
	private int numSegments = 1;

	/**
	 * Runs once per episode while the call is live: shows the poor-connection banner, starts a
	 * two-minute timer that clears it again, and asks the server for the call status so a call the
	 * doctor already ended is closed through onDoctorEnd.
	 */
	private void showReconnecting() {
		if (!callEnded && !reconnecting) {

			reconnecting = true;

			if (mCurrentDialog != null) {
				mCurrentDialog.dismiss();
			}

			DoDAnalyticsManager.getInstance(PatientIncallActivity.this)
					.trackPatientCallReconnectingMessage(
							Integer.parseInt(callId));

			mPoorConnection.setVisibility(View.VISIBLE);

			// Any earlier reconnect timer is cancelled so only one countdown is armed at a time.
			if (reConnectTimer != null) {
				reConnectTimer.cancel();
			}

			reConnectTimer = new Timer();
			reConnectTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							if (!isFinishing()) {
								connectionReestablished();
							}
						}
					});
				}
			}, 120000);

			AsyncDoDHttpClient.getInstance().membersGetCallStatus(
					PatientIncallActivity.this, Integer.parseInt(callId),
					new AsyncDoDHttpClientCallback<Map>() {

						@Override
						public void onComplete(Map result) {

							int endStatus;
							// A missing end_status becomes -1; only a positive status ends the
							// call, and only if it has not ended already.
							if (result.get("end_status") == null) {
								endStatus = -1;
							} else {
								endStatus = (Integer) result.get("end_status");
							}

							if (endStatus > 0 && !callEnded) {
								callEnded = true;
								onDoctorEnd(endStatus);
							}
						}

						@Override
						public void onError(Throwable arg0) {
						}
					});

		}
	}

	/**
	 * Resetting lastDisconnectTime to -1 resumes billing in Timer_Tick.
	 */
	private void connectionReestablished() {
		reconnecting = false;
		lastDisconnectTime = -1;
		mPoorConnection.setVisibility(View.GONE);
	}

	/**
	 * Non-cancelable dialog offering one more segment, closed by either button or after 30
	 * seconds. The end label is numSegments times mSegmentLength over 60, so one 600-second
	 * segment reads the 10 minute mark. Continue sets mCallExtended and asks the server; the
	 * doctor's answer arrives later as extend_call_response.
	 */
	private void showExtendCallDialog() {

		final Dialog dialog = new Dialog(PatientIncallActivity.this);
		dialog.setContentView(R.layout.dialog_extend_patient_call);
		dialog.setTitle(Html.fromHtml("<b>Extend Call?</b>."));

		((TextView) dialog.findViewById(R.id.allow_call_to_end_text))
				.setText("Call will end at the " + (numSegments * mSegmentLength / 60) + " minute mark");

		((TextView) dialog.findViewById(R.id.additional_charge)).setText("You will be charged additional "
				+ EmailAddressUtil.getCallPriceString());

		((Button) dialog.findViewById(R.id.allow_call_to_end))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						extendCallTimer.cancel();
					}
				});

		((Button) dialog.findViewById(R.id.continue_call))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						extendCallTimer.cancel();

						mCallExtended = true;

						AsyncDoDHttpClient.getInstance().membersExtendCall(
								PatientIncallActivity.this,
								Integer.parseInt(callId),
								new AsyncDoDHttpClientCallback<String>() {

									@Override
									public void onComplete(String result) {

										DoDAnalyticsManager
												.getInstance(
														PatientIncallActivity.this)
												.trackPatientSuccessfulCharge2(
														40);
									}

									@Override
									public void onError(Throwable arg0) {
									}
								});

					}
				});

		dialog.setCancelable(false);
		dialog.show();

		// The flag, timestamp and dialog reference are set before the timer starts, and the
		// timer's first tick runs immediately, so Extend_Call_Timer_Tick always finds them.
		mExtendCallDialogShown = true;
		extendCallDialogShownTime = System.currentTimeMillis();
		extendCallDialog = dialog;

		extendCallTimer = new Timer();
		extendCallTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				PatientIncallActivity.this.extendCallTimerMethod();
			}
		}, 0, 1000);

	}

	/**
	 * Adds the accepted segment, saves it for a rejoin and clears both flags, so the dialog can
	 * appear again 60 seconds before the new limit.
	 */
	private void extendCall() {
		numSegments++;
		EmailAddressUtil.saveMemberCallSegments(PatientIncallActivity.this,
				numSegments);
		mCallExtended = false;
		mExtendCallDialogShown = false;
	}

	/**
	 * Snapshots state before marking disconnected, so a later network change can restore
	 * isConnected true and call onConnect; a new connect starts now unless the call is ending, and
	 * setting lastDisconnectTime pauses billing in Timer_Tick.
	 */
	private void onAdlConnLost(ConnectionLostEvent e) {
		Log.v(LOG_TAG, "connLost: " + e.getErrMessage());

		// we are disconnected now
		this.savedState = new AddLiveState(this.currentState);
		this.isCurrentlyConnected = false;

		if (!callDisconnected)
			this.onConnect();

		this.lastDisconnectTime = System.currentTimeMillis();
	}

	/**
	 * -1 while connected; the wall-clock time of the last drop while disconnected.
	 */
	private long lastDisconnectTime = -1L;

	/**
	 * Handles the doctor joining or leaving. A join stops the ringtone, cancels the timeout and
	 * reconnect timers, clears reconnect state, dismisses the open dialog and, on the first join
	 * only, starts the call and its one-second timer. A leave removes the user, pauses billing and
	 * switches the renderer.
	 */
	private void onAdlUserEvent(UserStateChangedEvent e) {
		Log.v(LOG_TAG, "onAdlUserEvent: " + e.toString());
		if (callDisconnected)
			return;

		if (mPlayer != null) {
			mPlayer.stop();
		}

		long userId = e.getUserId();
		boolean isConnected = e.isConnected();
		if (isConnected) {
			sendAddLiveCurrentTimeMsg();
			reconnecting = false;

			if (initialConnectionTimer != null) {
				initialConnectionTimer.cancel();
			}

			if (mCurrentDialog != null && reconnecting) {
				mCurrentDialog.dismiss();
			}

			if (reConnectTimer != null) {
				reConnectTimer.cancel();
			}

			connectionReestablished();

			if (mCurrentDialog != null) {
				mCurrentDialog.dismiss();
			}

			if (firstTimeConnection) {
				showProgress(false, false);

				// The call starts on the first connection of the doctor
				if (starttime == 0) {
					starttime = System.currentTimeMillis();
					if (total_seconds < 1) {
						total_seconds = 1;
					}

					AsyncDoDHttpClient.getInstance().membersStartCall(
							PatientIncallActivity.this, callId,
							new AsyncDoDHttpClientCallback<String>() {

								@Override
								public void onComplete(String result) {
								}

								@Override
								public void onError(Throwable arg0) {
								}
							});
				}

				callTimer = new Timer();
				callTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						PatientIncallActivity.this.TimerMethod();
					}
				}, 0, 1000);
			}
			firstTimeConnection = false;

			LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lparams.setMargins(0, 5, 0, 5);
			TextView tv = new TextView(this);
			tv.setLayoutParams(lparams);
			tv.setText("User " + userId + " Stats");
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
			tv.setTypeface(Typeface.MONOSPACE);

			// Stats label and user entry for the remote participant; later stats and stream events
			// look the user up by this id.
			this.userMap.put(userId, new User(e.getVideoSinkId(), tv, false));

			// Local video is republished according to the user's choice each time the doctor
			// joins.
			if (currentSelection.equals("voicevideo")) {
				onPublishVideo(true, true);
			} else {
				onPublishVideo(false, true);
			}

			if (e.isVideoPublished()) {
				renderUserIfNotBusy(userId, e.getVideoSinkId());
			}
		} else {
			MediaStatsView statsView = this.userMap.get(userId).statsView;
			this.userMap.remove(userId);
			lastDisconnectTime = System.currentTimeMillis();
			this.renderNextUserOrRemove();
		}
	}

	/*
	 * ***************************************************************************
	 * *****************************************************************************
	 * *** ***** STATS handling **********************************************
	 * **********************************************************
	 */

	private void onAdlMediaStream(UserStateChangedEvent e) {
		// Routes stream changes by media type to the audio or video handler.
		Log.v(LOG_TAG, "onAdlMediaStream" + e.toString());
		if (e.getMediaType() == MediaType.AUDIO)
			this.onAudioStream(e);
		else if (e.getMediaType() == MediaType.VIDEO)
			this.onVideoStream(e);
	}

	/**
	 * Only an audio stop is handled: it blanks that user's audio stats.
	 */
	private void onAudioStream(UserStateChangedEvent e) {
		if (!e.isAudioPublished()) {
			long userId = e.getUserId();
			User user = this.userMap.get(userId);
			user.statsView.audio = "";
			this.updateStats(user, "User " + userId + ":");
		}
	}

	/**
	 * Video on stores the sink and renders it; video off blanks the sink and stats and lets
	 * renderNextUserOrRemove pick another stream if the current one is gone.
	 */
	private void onVideoStream(UserStateChangedEvent e) {
		long userId = e.getUserId();
		if (e.isVideoPublished()) {
			this.userMap.get(userId).videoSinkId = e.getVideoSinkId();
			renderUserIfNotBusy(userId, e.getVideoSinkId());
		} else {
			this.userMap.get(userId).videoSinkId = "";
			User user = this.userMap.get(userId);
			user.statsView.video = "";
			this.updateStats(user, "User " + userId + ":");
			this.renderNextUserOrRemove();
		}
	}

	/*
	 * ***************************************************************************
	 * *** UTILITIES **************************************************
	 * *******************************************************
	 */

	private ConnectionDescriptor genConnDescriptor(String scopeId) {
		// With scopeId room the scope is room and the URL empty; with host/room the scope is room
		// and the whole string becomes the URL. More slashes still take index 1, so a/b/c gives
		// scope b.
		String[] scopeSplit = scopeId.split("/");
		if (scopeSplit.length == 1)
			this.currentState.scopeId = scopeSplit[0];
		else
			this.currentState.scopeId = scopeSplit[1];
		ConnectionDescriptor desc = new ConnectionDescriptor();

		desc.setScopeId(this.currentState.scopeId);
		desc.setUrl(scopeSplit.length == 1 ? "" : scopeId);

		VideoStreamDescriptor videoStream = new VideoStreamDescriptor();

		// Caps outgoing video at 320x480 and 15 fps, with adaptation turned on.
		videoStream.setMaxWidth(320);
		videoStream.setMaxHeight(480);
		videoStream.setMaxFps(15);
		videoStream.setUseAdaptation(true);

		desc.setVideoStream(videoStream);

		String salt = "Some random string salt";
		// The signed request expires 300 seconds from now, in Unix seconds.
		long expires = System.currentTimeMillis() / 1000L + 300;

		AuthDetails authDetails = new AuthDetails();

		authDetails.setUserId(this.currentState.userId);
		authDetails.setSalt(salt);
		authDetails.setExpires(expires);

		// The signature is SHA-256 over app id, scope, user id, salt, expiry and secret
		// concatenated in that order, as lowercase hex; if SHA-256 is unavailable the signature
		// stays empty.
		StringBuilder sb = new StringBuilder();
		sb.append(PatientIncallActivity.CDO_SAMPLES_APP_ID)
				.append(this.currentState.scopeId).append(this.currentState.userId).append(salt)
				.append(expires).append(PatientIncallActivity.CDO_SAMPLES_SECRET);

		String dataString = sb.toString();

		String signature = "";
		try {
			MessageDigest mdSha1 = MessageDigest.getInstance("SHA-256");
			mdSha1.update(dataString.getBytes());
			signature = PatientIncallActivity.bytesToHexString(mdSha1.digest());
		} catch (NoSuchAlgorithmException e) {
			Log.e(LOG_TAG, "Failed to calculate authentication signature due to missing SHA-256 algorithm.");
		}

		authDetails.setSignature(signature);

		desc.setAuthDetails(authDetails);
		return desc;
	}

	/**
	 * Two lowercase hex digits per byte; b & 0xFF removes sign extension, so -1 gives ff, and 10
	 * gives a, padded to 0a.
	 */
	private static String bytesToHexString(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			String hex = Integer.toHexString(b & 0xFF);
			if (hex.length() == 1) {
				sb.append('0');
			}
			sb.append(hex);
		}
		return sb.toString();
	}

	private void clearRemoteUsers() {
	}

	/**
	 * The local user's sink: set when capture starts and cleared to empty when it stops.
	 */
	private void setLocalVideoSink(String videoSinkId) {
		User localUser = this.userMap.get(-1l);
		localUser.videoSinkId = videoSinkId;
	}

	/**
	 * Picks the next remote user with video after the one being rendered, in userMap's iteration
	 * order, wrapping around to the start; returns false if no other user has video. If no entry
	 * matches the current sink, the first loop exhausts the iterator and only the wrap-around loop
	 * searches.
	 */
	private boolean renderNextUser() {
		// Try the remote users after the one currently rendered
		VideoView view = (VideoView) findViewById(R.id.remote_video);
		Iterator<Map.Entry<Long, User>> it = this.userMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Long, User> e = it.next();
			if (!e.getValue().local) {
				if (e.getValue().videoSinkId.equals(view.getSinkId()))
					break;
			}
		}
		while (it.hasNext()) {
			Map.Entry<Long, User> e = it.next();
			if (!e.getValue().local && e.getValue().videoSinkId.length() > 0) {
				this.renderUser(e.getKey(), e.getValue().videoSinkId);
				return true;
			}
		}
		// Then wrap around to the remote users before the current one
		it = this.userMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Long, User> e = it.next();
			if (e.getValue().local)
				continue;
			if (e.getValue().videoSinkId.equals(view.getSinkId()))
				break;
			if (e.getValue().videoSinkId.length() > 0) {
				this.renderUser(e.getKey(), e.getValue().videoSinkId);
				return true;
			}
		}
		return false;
	}

	/**
	 * Keeps rendering while some user still owns the current sink; otherwise moves to another
	 * remote video, or stops the renderer and clears its sink when none is left.
	 */
	private void renderNextUserOrRemove() {
		VideoView view = (VideoView) findViewById(R.id.remote_video);
		Log.i(LOG_TAG, "Rendering next user's video or removing the renderer");
		for (User user : this.userMap.values()) {
			if (user.videoSinkId.equals(view.getSinkId())) {
				Log.i(LOG_TAG, "The renderer is busy with other user's video. Skipping");
				return;
			}
		}
		if (!this.renderNextUser()) {
			view.stop();
			view.setSinkId("");
		}
	}

	/**
	 * Renders the given sink through renderUser without further checks.
	 */
	private void renderUserIfNotBusy(long userId, String videoSinkId) {
		VideoView view = (VideoView) findViewById(R.id.remote_video);
		this.renderUser(userId, videoSinkId);
	}

	/**
	 * Moves the highlight from the previously rendered user's stats label to the new one, restarts
	 * the renderer on the new sink and tells ADL to deliver video from this user only.
	 */
	private void renderUser(long userId, String videoSinkId) {
		VideoView view = (VideoView) findViewById(R.id.remote_video);
		for (User user : this.userMap.values()) {
			if (user.videoSinkId.equals(view.getSinkId())) {
				user.statsView.view.setBackgroundResource(android.R.color.black);
			}
			if (user.videoSinkId.equals(videoSinkId)) {
				user.statsView.view.setBackgroundResource(android.R.color.holo_blue_light);
			}
		}

		view.stop();
		view.setSinkId(videoSinkId);
		view.start();

		// Reduce the number of received remote frames
		long[] senders = new long[1];
		senders[0] = userId;
		ADL.getService().setAllowedSenders(new ResponderAdapter<Void>(),
				this.currentState.scopeId, MediaType.VIDEO,
				Arrays.asList(new Long[] { userId }));
	}

	/**
	 * Appends audio and video parts to the prefix, for example User 7: [A] kbps = 32.0 ... [no
	 * video], then writes the line to the call notes and the label.
	 */
	private void updateStats(User user, String text) {
		if (user.statsView.audio.length() > 0) {
			text += " [A] " + user.statsView.audio;
		} else {
			text += " [no audio]";
		}
		if (user.statsView.video.length() > 0) {
			text += " [V] " + user.statsView.video;
		} else {
			text += " [no video]";
		}

		EmailAddressUtil.saveOngoingCallNotes(PatientIncallActivity.this,
				"AddLive Stats : " + text);

		user.statsView.view.setText(text);
	}

	/**
	 * Reroutes audio at once if ADL is initialized; otherwise the value takes effect when
	 * onAdlInitialized calls setAppropriateSpeaker.
	 */
	private void onHeadphonePlugged(boolean headphone) {
		this.usesHeadphone = headphone;
		if (this.currentState.isInitialized) {
			this.setAppropriateSpeaker();
		}
	}

	/**
	 * With a headset, routes to the phone speaker and turns echo cancellation off; without one,
	 * routes to the loudspeaker with echo cancellation on in mode 3. Does nothing while ADL has no
	 * service.
	 */
	private void setAppropriateSpeaker() {
		if (ADL.getService() != null) {
			if (this.usesHeadphone) {
				ADL.getService().setAudioOutputDevice(
						new UIThreadResponder<Void>(this) {
							@Override
							protected void handleResult(final Void result) {
								Log.e(LOG_TAG,
										"Initialized speaker successfully.");
							}

							@Override
							protected void handleError(final int errCode,
									final String errMessage) {
								Log.e(LOG_TAG, "Failed to initialize speaker.");
							}
						}, AudioOutputDevice.PHONE_SPEAKER);
				
				ADL.getService().setProperty(
						new ResponderAdapter<Void>(),
						"global.dev.audio.enableAEC",
						"0");
			} else {
				ADL.getService().setAudioOutputDevice(
						new UIThreadResponder<Void>(this) {
							@Override
							protected void handleResult(final Void result) {
								Log.e(LOG_TAG,
										"Initialized speaker successfully.");
							}

							@Override
							protected void handleError(final int errCode,
									final String errMessage) {
								Log.e(LOG_TAG, "Failed to initialize speaker.");
							}
						}, AudioOutputDevice.LOUD_SPEAKER);
				
				ADL.getService().setProperty(
						new ResponderAdapter<Void>(),
						"global.dev.audio.enableAEC",
						"1");
				ADL.getService().setProperty(
						new ResponderAdapter<Void>(),
						"global.dev.audio.modeAECM",
						"3");
			}
		}
	}

	/**
	 * Sets each bar's height so its icon, scaled to a third of the screen width, keeps its aspect
	 * ratio: a 300x150 icon on a 1080-pixel-wide screen gives 150 times 1080 over 900, which is
	 * 180. Multiplying before dividing keeps integer precision.
	 */
	private void fixBottomBarWidth() {
		LinearLayout mBottom = (LinearLayout) findViewById(R.id.bottom);
		LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mBottom
				.getLayoutParams();

		BitmapDrawable drawableBottom = (BitmapDrawable) getResources()
				.getDrawable(R.drawable.ic_take_picture);

		int height = (drawableBottom.getBitmap().getHeight()
				* getWindowManager().getDefaultDisplay().getWidth() / (drawableBottom
                .getBitmap().getWidth() * 3));

		mLayoutParams.height = height;

		LinearLayout reviewPictureBottom = (LinearLayout) findViewById(R.id.review_picture_bottom);
		LinearLayout.LayoutParams reviewBottomLayoutParams = (LinearLayout.LayoutParams) reviewPictureBottom
				.getLayoutParams();

		BitmapDrawable cameraDrawable = (BitmapDrawable) getResources()
				.getDrawable(R.drawable.ic_camera);

		height = (cameraDrawable.getBitmap().getHeight()
				* getWindowManager().getDefaultDisplay().getWidth() / (cameraDrawable
				.getBitmap().getWidth() * 3));

		reviewBottomLayoutParams.height = height;
	}

	/**
	 * On a CONNECTED network, reconnects Pusher, restores any snapshot from onAdlConnLost or
	 * onPause and, if that state was connected, starts onConnect; netInfo must not be null.
	 */
	private void onNetworkChanged(NetworkInfo netInfo) {
		Log.v(LOG_TAG, netInfo.toString());
		if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
			PatientPusherConnection.connectToPusher(PatientIncallActivity.this);
			if (this.savedState != null)
				this.currentState = new AddLiveState(this.savedState);
			if (this.currentState.isConnected)
				onConnect();
		}
	}

	/**
	 * Handles both camera and gallery results under SELECT_PICTURE. Gallery results carry a Uri
	 * whose path is used for EXIF; camera results fall back to selectedImageUri and the photo
	 * file. Decoding runs in an AsyncTask behind a progress dialog, then a share dialog offers
	 * upload or retake, and undecodable files show Invalid Image.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// Get the url of the image from data
			Uri selectedImage = null;
			if (requestCode == SELECT_PICTURE) {
				if (data != null && data.getData() != null) {
					selectedImage = data.getData();
				} else {
					selectedImage = selectedImageUri;
				}
				if (selectedImage != null) {
					String imageFile = "";

					if (data != null && data.getData() != null) {
						imageFile = selectedImage.getPath();
					} else {
						imageFile = this.photo.getAbsolutePath();
					}

					// Frees the previously shown full image before decoding a new one.
					BitmapDrawable bd = (BitmapDrawable) zoomImageView
							.getDrawable();
					if (bd != null) {
						zoomImageView.setImageBitmap(null);
						Bitmap b = bd.getBitmap();
						if (b != null) {
							b.recycle();
						}
					}

					final Dialog progressDialog = ProgressDialog
							.show(PatientIncallActivity.this, "",
									"Processing Image", true);

					if (!TextUtils.isEmpty(imageFile)) {
						final Uri uri = selectedImage;
						final String fullFilePath = imageFile;

						AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
							Bitmap thumbnail;
							Bitmap fullImage;

							@Override
							protected Void doInBackground(Void... params) {
								thumbnail = getThumbnailFromUri(uri,
										fullFilePath);

								// The full image is decoded only after the thumbnail succeeded,
								// since a null thumbnail marks a file that is not an image.
								if (thumbnail != null) {
									fullImage = getBigImageFromUri(uri,
											fullFilePath);
								}

								return null;
							}

							@Override
							protected void onPostExecute(Void result) {

								progressDialog.dismiss();

								if (thumbnail != null && fullImage != null) {
									final Dialog dialog = new Dialog(
											PatientIncallActivity.this);
									dialog.setContentView(R.layout.activity_share_dialog);
									dialog.setTitle(Html
											.fromHtml("<b>Share With Doctor?</b>"));
									dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
											ViewGroup.LayoutParams.MATCH_PARENT);
									dialog.show();

									((ImageView) dialog
											.findViewById(R.id.review_image))
											.setImageDrawable(new BitmapDrawable(
													getResources(), fullImage));

									((Button) dialog
											.findViewById(R.id.accept_picture))
											.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													// Accepting notifies the doctor, opens the
													// horizontal progress dialog, records the Uri and
													// thumbnail, starts the upload and shows the gallery
													// at the new item.
													dialog.dismiss();

													sendPatientMessage("Patient shared photo");

													DoDAnalyticsManager
															.getInstance(
																	PatientIncallActivity.this)
															.trackPatientCallAcceptPicture(
																	Integer.parseInt(callId));

													imageProgress = new ProgressDialog(
															PatientIncallActivity.this);
													imageProgress
															.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
													imageProgress
															.setMessage("Uploading Picture...");
													imageProgress.show();

													findViewById(
															R.id.photo_prompts)
															.setVisibility(
																	View.GONE);

													// Added before the upload starts, so picUris.size()
													// - 1 in onProgressUpdate is this photo's index.
													picUris.add(uri);

													new AsyncTask<Void, Integer, HttpResponse>() {
														long totalSize;

														@Override
														protected HttpResponse doInBackground(
																Void... voids) {
															HttpResponse r = null;
															try {
																// The session is sent as a Cookie header, and the
																// CSRF token both as a header and as a form field.
																String csrftoken = EmailAddressUtil
																		.getCSRFToken(PatientIncallActivity.this);
																String sessionId = EmailAddressUtil
																		.getSessionId(PatientIncallActivity.this);
																String unifiedCookie = "csrftoken="
																		+ csrftoken
																		+ "; sessionid="
																		+ sessionId;
																String uploadURL = BuildProperties
																		.getPictureUploadUrl();

																// multipart post
																// request

																HttpClient client = new DefaultHttpClient();

																ByteArrayOutputStream fos = new ByteArrayOutputStream();
																
																// The already downscaled image is re-encoded as JPEG
																// at quality 100 in memory and sent as the picture
																// part.
																fullImage.compress(
																		Bitmap.CompressFormat.JPEG,
																		100,
																		fos);
																
																ByteArrayBody bab = new ByteArrayBody(
																		fos.toByteArray(),
																		"image/jpeg",
																		"random.jpg");

																CustomMultiPartEntity reqEntity = new CustomMultiPartEntity(
																		HttpMultipartMode.BROWSER_COMPATIBLE,
																		new CustomMultiPartEntity.ProgressListener() {
																			@Override
																			public void transferred(
																					long num) {
																				// Percentage of bytes sent, for example 250000 of
																				// 1000000 gives 25; totalSize is set below, before
																				// execute starts sending, so it is known when this
																				// runs.
																				publishProgress((int) ((float) (100L * num) / totalSize));
																			}
																		});

																reqEntity
																		.addPart(
																				"picture",
																				bab);

																StringBody csrfMiddlewareTokenString = new StringBody(
																		csrftoken);
																
																reqEntity
																		.addPart(
																				"csrfmiddlewaretoken",
																				csrfMiddlewareTokenString);
																
																StringBody call = new StringBody(
																		callId);
																
																reqEntity
																		.addPart(
																				"call",
																				call);
																
																StringBody psn = new StringBody(
																		"" + pictureSequenceNumber);
																
																reqEntity
																		.addPart(
																				"picture_sequence_number",
																				psn);

																totalSize = reqEntity
																		.getContentLength();

																HttpPost httppost = new HttpPost(
																		uploadURL);

																httppost.setHeader(
																		"X-CSRFToken",
																		csrftoken);
																
																httppost.setHeader(
																		"Cookie",
																		unifiedCookie);
																
																httppost.setHeader(
																		"Referer",
																		BuildProperties
																				.doDServerURLPlain());
																
																httppost.setEntity(reqEntity);

																r = client
																		.execute(httppost);

																HttpEntity resEntityPost = r
																		.getEntity();

																if (resEntityPost != null) {
																	String respo = EntityUtils
																			.toString(resEntityPost);
																	Log.i("Post RESPONSE",
																			respo);
																}
															} catch (Exception e) {
																e.printStackTrace();
																r = null;
															}

															return r;
														}

														@Override
														protected void onProgressUpdate(
																Integer... progress) {

															// The upload fills the first half of the bar: a full
															// upload shows 50 and is reported as 0.5, and
															// onMessage sets the bar from the doctor's later
															// reports.
															imageProgress
																	.setProgress(progress[0] / 2);

															sendImagePercentageTransfered(
																	""
																			+ progress[0]
																			/ 200.0,
																	picUris.size() - 1);

														}

														@Override
														protected void onPostExecute(
																HttpResponse result) {
															// No response, or a status outside 200 to 299 such
															// as 302, closes the dialog with a toast; a 201
															// counts as success.
															if (result == null || result.getStatusLine().getStatusCode() / 100 != 2) {
																imageProgress.dismiss();
																Toast.makeText(PatientIncallActivity.this, "Picture upload failed. Please try again.", Toast.LENGTH_SHORT).show();
																return;
															}
															imageProgress
																	.setMessage("Doctor Downloading Picture...");
															pictureSequenceNumber++;
															Toast.makeText(
																	PatientIncallActivity.this,
																	"File uploaded successfully.",
																	Toast.LENGTH_SHORT)
																	.show();
														}
													}.execute();

													thumbnails.add(thumbnail);

													mGallery.setVisibility(View.VISIBLE);
													mGallery.setSelection(thumbnails
															.size() - 1);
													((BaseAdapter) mGallery
															.getAdapter())
															.notifyDataSetChanged();

													zoomImageView
															.setImageDrawable(new BitmapDrawable(
																	getResources(),
																	fullImage));
												}
											});

									((Button) dialog
											.findViewById(R.id.retake_picture))
											.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													// Retake returns to the photo manager and reopens
													// whichever source, camera or gallery, was used
													// last.
													DoDAnalyticsManager
															.getInstance(
																	PatientIncallActivity.this)
															.trackPatientCallRejectPicture(
																	Integer.parseInt(callId));
													dialog.dismiss();
													onTakePicture();
													if (cameraClicked) {
														onCameraButtonClicked();
													} else {
														onGalleryButtonClicked();
													}
												}
											});

								} else {

									AlertDialog.Builder dialog = new AlertDialog.Builder(
											PatientIncallActivity.this);

									dialog.setTitle("Invalid Image");
									dialog.setMessage("The selected file is not an image. Please try again!");

									dialog.setPositiveButton("OK", null);

									dialog.show();

								}
							}

						};
						task.execute();

					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Reads every line and joins them without their line breaks, then closes the stream; a and b
	 * on two lines become ab.
	 */
	private String convertStreamToString(InputStream is) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		StringBuilder sb = new StringBuilder();

		String line = null;

		while ((line = reader.readLine()) != null) {

			sb.append(line);

		}

		is.close();

		return sb.toString();

	}

	/**
	 * Decodes imageUri downsampled toward 600x600 and rotated upright by the EXIF orientation read
	 * from imageFile. The stream is opened twice: a bounds-only pass fills outWidth and outHeight,
	 * then a fresh stream is decoded with the computed sample size. A missing or unreadable EXIF
	 * leaves the rotation at 0; a Uri that cannot be opened returns null.
	 */
	private Bitmap getBigImageFromUri(Uri imageUri, String imageFile) {
		int rotate = 0;
		try {
			ExifInterface exif = new ExifInterface(imageFile);
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotate = 270;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotate = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotate = 90;
				break;
			}
		} catch (IOException e) {
		}

		Matrix mtx = new Matrix();

		mtx.postRotate(rotate);

		InputStream fis = null;

		try {
			fis = getContentResolver().openInputStream(imageUri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}

		BitmapFactory.Options optionss = new BitmapFactory.Options();
		optionss.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(fis, null, optionss);

		// The bounds pass consumed the stream, so it is closed and reopened before the real
		// decode.
		try {
			fis.close();

			fis = getContentResolver().openInputStream(imageUri);
		} catch (IOException e) {
			e.printStackTrace();
		}

		optionss.inSampleSize = calculateInSampleSize(optionss, 600, 600);

		optionss.inJustDecodeBounds = false;

		Bitmap correctBmp0 = BitmapFactory.decodeStream(fis, null, optionss);

		try {
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// createBitmap with the matrix applies the EXIF rotation, and filter true smooths the
		// rotated pixels.
		correctBmp0 = Bitmap.createBitmap(correctBmp0, 0, 0,
				correctBmp0.getWidth(), correctBmp0.getHeight(), mtx, true);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		correctBmp0.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		return correctBmp0;
	}

	/**
	 * Same pipeline as getBigImageFromUri but toward 200x200, and it returns null when the bounds
	 * pass could not read a size (-1), which onActivityResult treats as not an image.
	 */
	private Bitmap getThumbnailFromUri(Uri imageUri, String imageFile) {
		int rotate = 0;
		try {
			ExifInterface exif = new ExifInterface(imageFile);
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotate = 270;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotate = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotate = 90;
				break;
			}
		} catch (IOException e) {
		}

		Matrix mtx = new Matrix();

		mtx.postRotate(rotate);

		InputStream fis = null;

		try {
			fis = getContentResolver().openInputStream(imageUri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}

		BitmapFactory.Options optionss = new BitmapFactory.Options();
		optionss.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(fis, null, optionss);

		try {
			fis.close();

			fis = getContentResolver().openInputStream(imageUri);
		} catch (IOException e) {
			e.printStackTrace();
		}

		optionss.inSampleSize = calculateInSampleSize(optionss, 200, 200);

		optionss.inJustDecodeBounds = false;

		Bitmap correctBmp0 = BitmapFactory.decodeStream(fis, null, optionss);

		try {
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (optionss.outWidth != -1 && optionss.outHeight != -1) {
			correctBmp0 = Bitmap.createBitmap(correctBmp0, 0, 0,
					correctBmp0.getWidth(), correctBmp0.getHeight(), mtx, true);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			correctBmp0.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		} else {
			correctBmp0 = null;
		}

		return correctBmp0;
	}

	/**
	 * Returns 1 unless the image exceeds the target in some dimension; then the smaller of the
	 * rounded height and width ratios. A 3000x2000 image against 600x600 gives width ratio 5 and
	 * height ratio round(3.33) = 3, so 3.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;

		final int width = options.outWidth;

		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			// Calculate ratios of height and width to requested height and width

			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);

			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

		}
		return inSampleSize;
	}

	/**
	 * Largest power of two not above the floored ratio, so 5.7 gives 4 and 8.0 gives 8; ratios
	 * below 1 floor to 0 and return 1.
	 */
	private static int getPowerOfTwoForSampleRatio(double ratio) {
		int k = Integer.highestOneBit((int) Math.floor(ratio));

		if (k == 0)
			return 1;

		else
			return k;
	}

	/**
	 * Gallery adapter over picUris and thumbnails: the count comes from picUris and each image
	 * from thumbnails at the same index.
	 */
	class ImageAdapter extends BaseAdapter {

		int imageBackground;

		private final Context ctx;

		public ImageAdapter(Context c) {
			ctx = c;

			// Reads the first attribute of the Gallery1 styleable as the item background, falling
			// back to 1.
			TypedArray ta = obtainStyledAttributes(R.styleable.Gallery1);

			imageBackground = ta.getResourceId(0, 1);

			ta.recycle();
		}

		@Override
		public int getCount() {
			return picUris.size();
		}

		@Override
		public Object getItem(int position) {
			return picUris.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new 200x200 ImageView is built on every call; convertView is not reused.
			ImageView iv = new ImageView(ctx);
			iv.setImageBitmap(thumbnails.get(position));
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(new Gallery.LayoutParams(200, 200));
			iv.setBackgroundResource(imageBackground);
			return iv;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * show applies only without the review panel: it swaps the connection-status panel and the
	 * video layout, hides the photo layout and review panel and stops the review timer. With
	 * showDoctorReviewStatus, the review panel appears with a one-second timer, the success title
	 * is styled and the other panels hide.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private void showProgress(final boolean show,
			boolean showDoctorReviewStatus) {
		if (!showDoctorReviewStatus) {
			mLoginStatusView.setVisibility(show ? View.VISIBLE : View.GONE);
			mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
			mReviewPhotoLayout.setVisibility(View.GONE);
			findViewById(R.id.doctor_review).setVisibility(View.GONE);
			if (doctorReviewTimer != null) {
				doctorReviewTimer.cancel();
			}
		} else {
			findViewById(R.id.doctor_review).setVisibility(View.VISIBLE);

			doctorReviewTimer = new Timer();
			doctorReviewStartTime = System.currentTimeMillis();
			doctorReviewTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							// Seconds within the current minute, 0 to 59, so the bar wraps every
							// 60 seconds; 45 seconds shows 75%.
							int seconds = (int) ((System.currentTimeMillis() - doctorReviewStartTime) / 1000L) % 60;

							mDoctorReviewProgressBar.setProgress(seconds);
							mDoctorReviewPercent.setText(""
									+ (((seconds) * 100) / 60) + "%");
						}
					});
				}
			}, 0, 1000L);

			mSuccessTitleBarText.setText("Success!");
			mSuccessTitleBarText.setTextColor(getResources().getColor(
					R.color.dod_green_text));
			FontUtils.setCustomFont(PatientIncallActivity.this,
					mSuccessTitleBarText, FontUtils.DoDFont.OPEN_SANS_EXTRA_BOLD);
			mLoginStatusView.setVisibility(View.GONE);
			mLoginFormView.setVisibility(View.GONE);
			mReviewPhotoLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Registers the two in-app broadcasts only while the activity is started;
	 * RECEIVER_NOT_EXPORTED keeps other apps from delivering them.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		IntentFilter extendCallFilter = new IntentFilter(
				"com.solrador.extend_call_response");
		registerReceiver(mExtendCallResponseReceiver, extendCallFilter, RECEIVER_NOT_EXPORTED);

		IntentFilter callEndedFilter = new IntentFilter(
				"com.solrador.call_ended");
		registerReceiver(mCallEndedResponseReceiver, callEndedFilter, RECEIVER_NOT_EXPORTED);

	}

	/**
	 * Unregisters the receivers registered in onStart, keeping registration and unregistration
	 * paired.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		unregisterReceiver(mExtendCallResponseReceiver);
		unregisterReceiver(mCallEndedResponseReceiver);
	}

	/**
	 * Maps a spinner position to an ADL audio feature: position 0 disables it, any other position
	 * enables it and sets its mode to position minus 1, so position 3 gives mode 2. Nothing
	 * selected is treated as position 0.
	 */
	class AdvAudioSettingsCtrl implements AdapterView.OnItemSelectedListener {
		private final String enablePropertyName;
		private final String modePropertyName;
		AdvAudioSettingsCtrl(String enablePropertyName, String modePropertyName) {
			this.enablePropertyName = enablePropertyName;
			this.modePropertyName = modePropertyName;
		}
		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
			if (ADL.getService() == null) {
				Log.d(LOG_TAG, "Service not initialized ");
			} else {
				if (position == 0)
					ADL.getService().setProperty(
							new ResponderAdapter<Void>(),
							"global.dev.audio." + enablePropertyName,
							"0"
					);
				else {
					ADL.getService().setProperty(
							new ResponderAdapter<Void>(),
							"global.dev.audio." + enablePropertyName,
							"1"
					);
					ADL.getService().setProperty(
							new ResponderAdapter<Void>(),
							"global.dev.audio." + modePropertyName,
							""+(position-1)
					);
				}
			}
		}
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
			this.onItemSelected(null, null, 0, 0);
		}
	}

	/**
	 * Switches capture to the device at the selected position of the list it was built with and
	 * renders it into the local preview.
	 */
	class CameraSelectionListener implements AdapterView.OnItemSelectedListener {
		private List<Device> devices;

		CameraSelectionListener(List<Device> devices) {
			this.devices = devices;
		}

		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view,
				int position, long id) {
			if (ADL.getService() == null) {
				Log.d(LOG_TAG, "Service not initialized ");
			} else {
				String idx = devices.get(position).getId();
				Log.v(LOG_TAG, "Camera selection: " + position + " (" + idx
						+ ")");
				SurfaceView surfaceView = (SurfaceView) findViewById(R.id.local_video);
				ADL.getService().setVideoCaptureDevice(
						new ResponderAdapter<Void>(), idx, surfaceView);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		}
	}

}
