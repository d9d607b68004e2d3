package com.solrador.android.utils;

import android.content.Context;

import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;

import java.util.Map;

/**
 * Sends the notes kept during a call (EmailAddressUtil's ongoing call notes) to the server as the call's log; the
 * notes are cleared once the server has them, and kept for the next try when it fails.
 */
public class DoDLogs {

	public static void collectLogs(final Context context, int callId) {
		String notes = EmailAddressUtil.getOngoingCallNotes(context);
		if (notes.length() == 0) {
			return;
		}
		AsyncDoDHttpClient.getInstance().saveMemberCallLog(context, callId, notes, new AsyncDoDHttpClientCallback<Map>() {
			@Override
			public void onComplete(Map result) {
				EmailAddressUtil.cleanOngoingCallNotes(context);
			}

			@Override
			public void onError(Throwable t) {
			}
		});
	}
}
