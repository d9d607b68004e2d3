/*
 * Runs the app's Google Cloud Messaging lifecycle: it records registration IDs, broadcasts them
 * inside the package, and turns incoming messages into system notifications. Configuration comes
 * from the application's manifest meta-data and is loaded lazily by initialize, which every
 * callback runs first if needed, so the order in which the GCM library calls the service does not
 * matter. Each registration ID is kept in a static field shared with the static setup and teardown
 * helpers, and is forwarded to CysatoCore and CysatoChatView. A message carrying both "count" and
 * "message" extras gets its text, title, target activity and flags from that configuration.
 * Subclasses may override getTargetIntent to supply their own notification intent.
 */
package com.cysato.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

public class CysatoPushService extends GCMBaseIntentService {
	private static final String TAG = "CysatoPushService";
	/**
	 * Notification title: starts as the application label and is replaced by
	 * cysato_notification_title when that key is present.
	 */
	private String appName;
	private int icon;
	private String[] senderIds;
	/**
	 * Both templates stay null unless configured; messageTemplate may contain "{{count}}", and
	 * singleMessageTemplate replaces the text when the count is exactly 1.
	 */
	private String singleMessageTemplate, messageTemplate = null;
	/**
	 * Every notification is posted under this one ID, so a new message replaces the previous
	 * notification instead of adding another.
	 */
	private int notificationId;
	private Class targetComponent;
	private String[] notificationSettings;
	private String[] intentFlags;
	/**
	 * Static, so the ID is visible to the static setup method and shared across service instances.
	 */
	private static String gcmId = null;
	private boolean initialized = false;
	public static final String CYSATO_ACTION_PUSH_TOKEN = "CysatoPushService.PUSH_TOKEN";

	/**
	 * Keeps the three copies of the registration ID in step; any new holder of the ID should be
	 * updated here.
	 */
	private static void setGCMID(String id) {
		gcmId = id;
		CysatoCore.setGCMID(id);
		CysatoChatView.setGCMID(id);
	}

	public static String getGCMID() {
		return gcmId;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!this.initialized) {
			this.initialize(this);
		}
		return super.onStartCommand(intent, flags, startId);
	}
	private void initialize(final Context ctx) {
		this.initialized = true;
		// load the AndroidManifest.xml file.
		try {
			PackageManager pm = ctx.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle b = ai.metaData;
			this.icon = ai.icon;
			// The label resource ID serves as a stable notification ID; when the app has no label
			// resource it is 0 and a random one is drawn instead.
			this.notificationId = ai.labelRes;
			if (this.notificationId == 0) {
				// Math.random() lies in [0,1), so the result lies in 0..Integer.MAX_VALUE; for
				// example 0.5 gives 1073741823.5, which rint rounds to the even 1073741824.
				this.notificationId = (int) Math.rint(Math.random()* Integer.MAX_VALUE);
			}
			this.appName = ai.loadLabel(pm).toString();
			// Required entry: if it or the meta-data bundle is missing, the null dereference is
			// caught below and rethrown. A value such as "111,222" becomes {"111","222"}.
			this.senderIds = b.get("cysato_push_sender_ids").toString().trim().split(",");
			this.intentFlags = null;
			// Each optional entry below follows the same rule: an Integer value is resolved as a
			// string resource ID with getString, and any other value is used through toString.
			if (b.containsKey("cysato_notification_intent_flags")) {
				if (Integer.class.isInstance(b.get("cysato_notification_intent_flags"))) {
					this.intentFlags = ctx.getString(Integer.class.cast(b.get("cysato_notification_intent_flags")).intValue()).trim().split(",");
				} else {
					this.intentFlags = b.get("cysato_notification_intent_flags").toString().trim().split(",");
				}
				// Entries are trimmed so that "FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_SINGLE_TOP"
				// still matches the exact names compared in setIntentFlags.
				for (int i = 0, l = this.intentFlags.length; i < l; i++) {
					this.intentFlags[i] = this.intentFlags[i].trim();
				}
			}
			this.notificationSettings = null;
			if (b.containsKey("cysato_notification_settings")) {
				if (Integer.class.isInstance(b.get("cysato_notification_settings"))) {
					this.notificationSettings = ctx.getString(Integer.class.cast(b.get("cysato_notification_settings")).intValue()).trim().split(",");
				} else {
					this.notificationSettings = b.get("cysato_notification_settings").toString().trim().split(",");
				}
				for (int i = 0, l = this.notificationSettings.length; i < l; i++) {
					this.notificationSettings[i] = this.notificationSettings[i].trim();
				}
			}
			if (b.containsKey("cysato_notification_title")) {
				if (Integer.class.isInstance(b.get("cysato_notification_title"))) {
					this.appName = ctx.getString(Integer.class.cast(b.get("cysato_notification_title")).intValue());
				} else {
					this.appName = b.get("cysato_notification_title").toString().trim();
				}
			}
			if (b.containsKey("cysato_notification_text")) {
				if (Integer.class.isInstance(b.get("cysato_notification_text"))) {
					this.messageTemplate = ctx.getString(Integer.class.cast(b.get("cysato_notification_text")).intValue());
				} else {
					this.messageTemplate = b.get("cysato_notification_text").toString().trim();
				}
			}
			if (b.containsKey("cysato_notification_text_single")) {
				if (Integer.class.isInstance(b.get("cysato_notification_text_single"))) {
					this.singleMessageTemplate = ctx.getString(Integer.class.cast(b.get("cysato_notification_text_single")).intValue());
				} else {
					this.singleMessageTemplate = b.get("cysato_notification_text_single").toString().trim();
				}
			}
			// The target has no containsKey guard, so this entry is required. A missing key, or a
			// name that Class.forName cannot load, ends in the RuntimeException below.
			if (Integer.class.isInstance(b.get("cysato_notification_target"))) {
				this.targetComponent = Class.forName(ctx.getString(Integer.class.cast(b.get("cysato_notification_target")).intValue()));
			} else {
				this.targetComponent = Class.forName(b.get("cysato_notification_target").toString().trim());
			}
		} catch (Exception ex) {
			// Any failure while reading the configuration is rethrown unchecked, wrapping the
			// original cause.
			throw new RuntimeException("Unable to load push notification sender IDs from AndroidManifest.xml: please make sure the \"cysato_push_sender_ids\" metadata entry is present.", ex);
		}
	}

	/**
	 * The GCM library asks for the sender IDs here, so the configuration is loaded first.
	 */
	@Override
	protected String[] getSenderIds (Context context) {
		if (!this.initialized) {
			this.initialize(context);
		}
		return this.senderIds;
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		if (!this.initialized) {
			this.initialize(context);
		}
		setGCMID(registrationId);
		Intent it = new Intent();
		// Setting the package limits delivery of the broadcast to receivers inside this app.
		it.setPackage(this.getPackageName());
		it.setAction(CYSATO_ACTION_PUSH_TOKEN);
		it.putExtra(Intent.EXTRA_TEXT, registrationId);
		sendBroadcast(it);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		if (!this.initialized) {
			this.initialize(context);
		}
		// The stored ID is replaced with the literal "<flush>" only when GCMRegistrar still
		// reports the device as registered on the server.
		if (GCMRegistrar.isRegisteredOnServer(context)) {
			setGCMID("<flush>");
		}
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		if (!this.initialized) {
			this.initialize(context);
		}
		// Messages lacking either extra are ignored. A non-numeric "count" makes parseInt throw
		// NumberFormatException.
		if (intent.hasExtra("count") && intent.hasExtra("message")) {
			String notifyMessage = intent.getStringExtra("message");
			int messageCount = Integer.parseInt(intent.getStringExtra("count"));
			Intent notifyIntent = this.getTargetIntent(messageCount);
			// The default intent is built only when no subclass supplies one; it carries the count
			// as an int extra plus the configured launch flags.
			if (notifyIntent == null) {
				notifyIntent = new Intent(context, this.targetComponent);
				notifyIntent.putExtra("count", messageCount);
				this.setIntentFlags(notifyIntent);
			}
			if (this.messageTemplate != null) {
				// With the template "You have {{count}} new messages" and a count of 3, the text
				// becomes "You have 3 new messages".
				notifyMessage = this.messageTemplate.replace("{{count}}", String.valueOf(messageCount));
			}
		    // This is checked after the general template, so for a count of 1 the single-message
		    // text wins.
		    if (messageCount == 1 && this.singleMessageTemplate != null) {
		    	notifyMessage = this.singleMessageTemplate;
		    }
		    // notify the messages.
		    this.showNotification((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), notifyMessage, this.appName, notifyIntent);
		}
	}

	@Override
	protected void onDeletedMessages(Context context, int total) {
		if (!this.initialized) {
			this.initialize(context);
		}
	}

	@Override
	public void onError(Context context, String errorId) {
		if (!this.initialized) {
			this.initialize(context);
		}
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		if (!this.initialized) {
			this.initialize(context);
		}
		return super.onRecoverableError(context, errorId);
	}

	// here is a function that actually does the notifying.
	private void showNotification(NotificationManager nm, CharSequence text, CharSequence title, Intent target) {
		// Builds and posts the notification; the small icon is set only when the application
		// declares one.
		Notification.Builder builder = new Notification.Builder(this);
        if (this.icon != 0) {
        	builder.setSmallIcon(this.icon);
        }
        builder.setTicker(text);
        builder.setWhen(System.currentTimeMillis());
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification's intent extras
        // overwrite those of the pending intent already issued for the same target.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, target, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The text is wrapped in a paragraph and parsed with Html.fromHtml, so HTML markup in the
        // message is rendered.
        Notification notification = builder.setContentTitle(title).setContentText(Html.fromHtml("<p>" + text + "</p>")).setContentIntent(contentIntent).build();
        // Settings are applied to the built object by OR-ing into its public flags and defaults
        // fields.
        this.applyNotificationSettings(notification);

        nm.notify(this.notificationId, notification);
	}

	// apply the notification settings
	private void applyNotificationSettings(Notification target) {
		// Names not matched below are silently ignored. Vibration is only enabled while the app
		// holds the VIBRATE permission.
		PackageManager pm = this.getPackageManager();
		if (this.notificationSettings != null) {
			for (int i = 0, l = this.notificationSettings.length; i < l; i++) {
				if ("FLAG_AUTO_CANCEL".equals(this.notificationSettings[i])) {
					target.flags |= Notification.FLAG_AUTO_CANCEL;
				} else if ("FLAG_INSISTENT".equals(this.notificationSettings[i])) {
					target.flags |= Notification.FLAG_INSISTENT;
				} else if ("FLAG_NO_CLEAR".equals(this.notificationSettings[i])) {
					target.flags |= Notification.FLAG_NO_CLEAR;
				} else if ("FLAG_FOREGROUND_SERVICE".equals(this.notificationSettings[i])) {
					target.flags |= Notification.FLAG_FOREGROUND_SERVICE;
				} else if ("FLAG_ONGOING_EVENT".equals(this.notificationSettings[i])) {
					target.flags |= Notification.FLAG_ONGOING_EVENT;
				} else if ("FLAG_ONLY_ALERT_ONCE".equals(this.notificationSettings[i])) {
					target.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
				} else if ("FLAG_SHOW_LIGHTS".equals(this.notificationSettings[i])) {
					target.flags |= Notification.FLAG_SHOW_LIGHTS;
				} else if ("FLAG_NO_CLEAR".equals(this.notificationSettings[i])) {
					target.flags |= Notification.FLAG_NO_CLEAR;
				} else if ("DEFAULT_VIBRATE".equals(this.notificationSettings[i])) {
					// CHECKSTYLE:OFF
					int res = pm.checkPermission(android.Manifest.permission.VIBRATE, this.getPackageName());
					if (res == PackageManager.PERMISSION_GRANTED) {
						target.defaults |= Notification.DEFAULT_VIBRATE;
					}
					// CHECKSTYLE:ON
				} else if ("DEFAULT_ALL".equals(this.notificationSettings[i])) {
					target.defaults |= Notification.DEFAULT_ALL;
				} else if ("DEFAULT_SOUND".equals(this.notificationSettings[i])) {
					target.defaults |= Notification.DEFAULT_SOUND;
				} else if ("DEFAULT_LIGHTS".equals(this.notificationSettings[i])) {
					target.defaults |= Notification.DEFAULT_LIGHTS;
				}
			}
		} else {
			// Without configured settings, the notification auto-cancels on tap and uses the
			// default sound and lights, plus vibration when permitted.
			target.flags |= Notification.FLAG_AUTO_CANCEL;
			target.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
			// CHECKSTYLE:OFF
			int res = pm.checkPermission(android.Manifest.permission.VIBRATE, this.getPackageName());
			if (res == PackageManager.PERMISSION_GRANTED) {
				target.defaults |= Notification.DEFAULT_VIBRATE;
			}
			// CHECKSTYLE:ON
		}
	}

	/**
	 * Translates the configured names into Intent flags with addFlags. In that case
	 * FLAG_ACTIVITY_NEW_TASK is present only if it is listed.
	 */
	private void setIntentFlags(Intent target) {
		if (this.intentFlags != null) {
			for (int i = 0, l = this.intentFlags.length; i < l; i++) {
				if ("FLAG_ACTIVITY_CLEAR_TOP".equals(this.intentFlags[i])) {
					target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				} else if ("FLAG_ACTIVITY_SINGLE_TOP".equals(this.intentFlags[i])) {
					target.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				} else if ("FLAG_ACTIVITY_NEW_TASK".equals(this.intentFlags[i])) {
					target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} else if ("FLAG_ACTIVITY_REORDER_TO_FRONT".equals(this.intentFlags[i])) {
					target.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				} else if ("FLAG_ACTIVITY_PREVIOUS_IS_TOP".equals(this.intentFlags[i])) {
					target.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
				} else if ("FLAG_ACTIVITY_NO_HISTORY".equals(this.intentFlags[i])) {
					target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				} else if ("FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET".equals(this.intentFlags[i])) {
					target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				} else if ("FLAG_RECEIVER_REGISTERED_ONLY".equals(this.intentFlags[i])) {
					target.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
				}
			}
		} else {
			// Without a configured list, setFlags replaces any existing flags with
			// FLAG_ACTIVITY_NEW_TASK alone.
			target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
	}

	/**
	 * Hook for subclasses: a non-null result is used as-is, without the count extra or configured
	 * flags; returning null selects the default intent.
	 */
	protected Intent getTargetIntent(int count) {
		return null;
	}



	/**
	 * Register this app for push notifications using Google Cloud Messaging
	 * This function is just a wrapper for the GCMRegistrar's helper functions.
	 */
	public static boolean setup(final Context context) {
		// Returns true on API 8 and above whether registration starts or an existing ID is reused,
		// and false on older versions.
		boolean ok = false;
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			GCMRegistrar.checkDevice(context);
			String regId = GCMRegistrar.getRegistrationId(context);
			// An empty registration ID means the device is not yet registered. The sender IDs are
			// then read straight from the manifest, because no service instance exists here to
			// call initialize.
			if (regId.equals("")) {
				try {
					ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
					Bundle b = ai.metaData;
					Object snd = b.get("cysato_push_sender_ids");
					GCMRegistrar.register(context, (Integer.class.isInstance(snd)) ? context.getString(Integer.class.cast(snd)).trim().split(",") : snd.toString().trim().split(","));
				} catch (Exception ex) {
					Log.v(TAG, "Unable to load push notification sender IDs from AndroidManifest.xml: please make sure the \"push_sender_id\" metadata entry is present.", ex);
					throw new RuntimeException("Unable to load push notification sender IDs from AndroidManifest.xml: please make sure the \"push_sender_id\" metadata entry is present.", ex);
				}
			} else {
				// already registered! make sure we update the cysato core object.
				CysatoPushService.setGCMID(regId);
				Intent it = new Intent();
				it.setPackage(context.getPackageName());
				it.setAction(CysatoPushService.CYSATO_ACTION_PUSH_TOKEN);
				it.putExtra(Intent.EXTRA_TEXT, regId);
				context.sendBroadcast(it);
			}
			ok = true;
		} else {
			Log.v(context.getPackageName()+"/" + TAG, "This Android version does not support push notifications using Google Cloud Messaging.");
		}
		return ok;
	}
	/**
	 * Unregister this app for push notifications using Google Cloud Messaging
	 * This function is just a wrapper for the GCMRegistrar's helper functions.
	 */
	public static boolean teardown(final Context context) {
		boolean ok = false;
		if (android.os.Build.VERSION.SDK_INT >= 8) {
			// Starts unregistration through the GCM library; the result reaches the service later
			// in onUnregistered.
			GCMRegistrar.unregister(context);
			ok = true;
		} else {
			Log.v(context.getPackageName()+"/" + TAG, "This Android version does not support push notifications using Google Cloud Messaging.");
		}
		return ok;
	}
}
