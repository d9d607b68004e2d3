package com.cysato.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Library-wide state: the push registration id and the device description sent with requests,
 * and the address of the help desk service, read from the host app's manifest meta-data.
 */
public class CysatoCore {
	/** Meta-data naming the search address; a string or a string resource. */
	static final String META_SEARCH_URL = "cysato_search_url";
	private static String gcmId = null;

	/** "<flush>" marks a registration that was removed. */
	static void setGCMID(String id) {
		gcmId = id;
	}

	public static String getDeviceInfo() {
		return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + "; Android "
				+ android.os.Build.VERSION.RELEASE + " (API " + android.os.Build.VERSION.SDK_INT + ")";
	}

	/** The search address from the application's meta-data, or null if none is set. */
	static String getSearchURL(Context ctx) {
		try {
			Bundle b = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object url = (b == null) ? null : b.get(META_SEARCH_URL);
			if (Integer.class.isInstance(url)) {
				return ctx.getString(Integer.class.cast(url).intValue()).trim();
			}
			return (url == null) ? null : url.toString().trim();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
