/*
 * Bridges a caller's onURLReceivedListener to "CysatoRemoteConnection.URL_NOTIFICATION"
 * broadcasts, passing along the URL extra each carries. The constructor registers a receiver on
 * the supplied context, and shutdown unregisters it, so each instance needs exactly one shutdown.
 */
package com.cysato.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * The callback object for url notifications.
 *
 */
public class CysatoURLCallback {
	private CysatoRemoteConnection.onURLReceivedListener callback;
	private Context context;
	private BroadcastReceiver receiver;
	
	CysatoURLCallback(Context context, CysatoRemoteConnection.onURLReceivedListener callback) {
		this.callback = callback;
		this.context = context;
		this.receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context receivedCtx, Intent intent) {
				// With no listener, broadcasts pass through untouched.
				if (CysatoURLCallback.this.callback == null) {
					return;
				}
				// A true result marks the broadcast handled and aborts it, so lower-priority
				// receivers of an ordered broadcast never see it.
				if (CysatoURLCallback.this.callback.onURLReceived(receivedCtx,intent.getStringExtra("CysatoRemoteConnection.URL"))) {
					this.setResultCode(Activity.RESULT_OK);
					this.abortBroadcast();
				}
			}
		};
		IntentFilter filter = new IntentFilter("CysatoRemoteConnection.URL_NOTIFICATION");
		// On API 33 and above the receiver is registered as not exported, so only broadcasts from
		// within the app reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(this.receiver, filter);
		}
	}
	
	/**
	 * Shutdown the url listener.
	 */
	public void shutdown() {
		this.context.unregisterReceiver(this.receiver);
		// The context is cleared, so a second shutdown call throws NullPointerException.
		this.context = null;
	}
}
