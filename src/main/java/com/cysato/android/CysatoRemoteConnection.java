package com.cysato.android;

import android.content.Context;

/**
 * Connection to the help desk service. URLs it is sent arrive as "CysatoRemoteConnection.URL_NOTIFICATION"
 * broadcasts that a CysatoURLCallback hands to its listener.
 */
public class CysatoRemoteConnection {
	public static interface onURLReceivedListener {
		/** Returns true when the URL was handled, which ends the broadcast. */
		boolean onURLReceived(Context context, String url);
	}
}
