// Stand-in for Google's GCM client library (com.google.android.gcm), which no registry serves.
// There is no push delivery: register() hands the app's GCMBaseIntentService a registration id made
// on the device, as GCM would hand one from its server; the id is kept in the app's preferences.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.UUID;

public final class GCMRegistrar {
	static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	static final String EXTRA_REGISTRATION_ID = "registration_id";
	static final String EXTRA_UNREGISTERED = "unregistered";
	static final String EXTRA_ERROR = "error";
	private static final String PREFS = "com.google.android.gcm";
	private static final String KEY_REG_ID = "regId";

	private GCMRegistrar() {
	}

	/** Every device can take part here, so nothing is refused. */
	public static void checkDevice(Context context) {
	}

	/** The app's manifest declares a service for the registration and message actions. */
	public static void checkManifest(Context context) {
		Intent it = new Intent(ACTION_RECEIVE).setPackage(context.getPackageName());
		if (context.getPackageManager().queryIntentServices(it, 0).isEmpty()) {
			throw new IllegalStateException("No service in the manifest handles " + ACTION_RECEIVE);
		}
	}

	/** The stored registration id, or "" when not registered. */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString(KEY_REG_ID, "");
	}

	public static void register(Context context, String... senderIds) {
		deliver(context, EXTRA_REGISTRATION_ID, UUID.randomUUID().toString());
	}

	public static void unregister(Context context) {
		deliver(context, EXTRA_UNREGISTERED, getRegistrationId(context));
	}

	/** No id is ever sent to a server by this stand-in. */
	public static boolean isRegisteredOnServer(Context context) {
		return false;
	}

	static void setRegistrationId(Context context, String id) {
		prefs(context).edit().putString(KEY_REG_ID, id).apply();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** Starts the app's own service that declares the registration action. */
	private static void deliver(Context context, String extra, String value) {
		Intent it = new Intent(ACTION_REGISTRATION).setPackage(context.getPackageName()).putExtra(extra, value);
		List<ResolveInfo> services = context.getPackageManager().queryIntentServices(it, 0);
		if (!services.isEmpty()) {
			it.setClassName(context.getPackageName(), services.get(0).serviceInfo.name);
			context.startService(it);
		}
	}
}
