package com.solrador.android.utils;

import android.content.Context;
import android.widget.TextView;

import com.solrador.android.patient.widget.view.FontCache;

/**
 * The first generation's custom fonts: a title or text set in one of the app's fonts (assets).
 * A font the app does not carry leaves the view's own typeface.
 */
public class FontUtils {

	public enum DoDFont {
		OPEN_SANS_EXTRA_BOLD("fonts/OpenSans-ExtraBold.ttf");

		final String path;

		DoDFont(String path) {
			this.path = path;
		}
	}

	public static void setCustomFont(Context context, TextView view, DoDFont font) {
		android.graphics.Typeface typeface = FontCache.get(font.path, context);
		if (view != null && typeface != null) {
			view.setTypeface(typeface);
		}
	}
}
