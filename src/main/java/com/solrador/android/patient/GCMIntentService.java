package com.solrador.android.patient;

import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.solrador.android.utils.EmailAddressUtil;
import com.google.android.gcm.GCMBaseIntentService;

/*
 * This class and Receiver classes in app manifest are meant to catch push notifications sent to the android device from the dod servers.
 * 
 * Lifecycle of a notification :
 * 
 * - notification sent to device
 * - get caught in this class
 * - save the event and timestamp to the ongoing call notes
 * - check if the timestamp is already processed
 * 	 - if it is not processed, broadcast the notification with an action intended for more targeted receivers
 *   - if it is processed, ignore it  **/
public class GCMIntentService extends GCMBaseIntentService {
	
	private static final String TAG = "GCMIntentService";
	
	public GCMIntentService() {
		// The base service takes the same sender id that BlankActivity registers with.
		super(GCM_SENDER_ID);
	}
	
	public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	@Override
	protected void onRegistered(Context context, String registerationId) {
		// do nothing, the device has been registered for push notifications and we got a registration id
	}

	@Override
	protected void onUnregistered(Context context, String registerationId) {
		// does nothing
	}
	
	@Override
	protected void onMessage(Context context, Intent notification) {
		// The timestamp is the duplicate-detection key, so a message without one is reported and
		// dropped.
		String timeStamp = notification.getStringExtra("notification_timestamp");
		if (timeStamp == null) {
			Crashlytics.logException(new Exception("notification timestamp was null"));
		}
		else {
			// The timestamp must be a numeric string; its value serves as the notification id.
			double notificationId = Double.valueOf(notification.getStringExtra("notification_timestamp"));
			String eventType = notification.getStringExtra("event");
			// log the notification 
			EmailAddressUtil.saveOngoingCallNotes(this, "Received doctor push notification event : " + eventType + ", timestamp:" + notificationId);
			// if this notification is already processed, then just ignore it
			if (EmailAddressUtil.isAlreadyProcessedNotificationId(context, notificationId)) {
				EmailAddressUtil.saveOngoingCallNotes(this, "Already processed this GCM notification : Ignoring");
				return;
			}
			//map an action to the notification
			Intent intent = null;
			// Only these three events are rebroadcast; any other event type is logged and nothing
			// is sent.
			if ("call_accepted".equals(eventType)) {
				intent = new Intent("com.solrador.call_accepted");
			} else if ("extend_call_response".equals(eventType)) {
				intent = new Intent("com.solrador.extend_call_response");
			} else if ("call_ended".equals(eventType)) { 
				intent = new Intent("com.solrador.call_ended");
			}
			// if there is a notification to broadcast, put all the extra key/values pair and broadcast it
			if (intent != null) {
				// All push extras are copied, including notification_timestamp, so receivers see
				// the same keys.
				intent.putExtras(notification.getExtras());			
				// Restricts delivery to receivers inside this app.
				intent.setPackage(getPackageName());
				// Ordered, so receivers run one at a time by priority and any of them can abort
				// the rest.
				sendOrderedBroadcast(intent, null);
			}
		}
	}

	@Override
	protected void onError(Context context, String errorId) {
		// does nothing
	}
}
