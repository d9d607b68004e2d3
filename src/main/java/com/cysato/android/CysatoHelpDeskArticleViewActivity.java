/*
 * Hosts a CysatoHelpDeskArticleView and picks what it shows from the launching intent's extras.
 * onCreate tries three extra combinations in turn: a ready article body with its base URL (as sent
 * by the search view's row click), an app id with an article id, or an app id with an article URL.
 * If none matches, the activity finishes. A title extra, when present, sets the window title.
 */
package com.cysato.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CysatoHelpDeskArticleViewActivity extends Activity {
	/**
	 * These key strings are the same values the search activity uses for its matching keys, so one
	 * set of extras works for either screen.
	 */
	public static final String KEY_APPID = "com.cysato.android.KEY_APPID";
	public static final String KEY_ARTICLEID = "com.cysato.android.KEY_ARTICLEID";
	public static final String KEY_ARTICLEURL = "com.cysato.android.KEY_ARTICLEURL";
	public static final String KEY_TITLE = "com.cysato.android.KEY_TITLE";
	public static final String KEY_CONTEXT = "com.cysato.android.KEY_CONTEXT";
	
	private CysatoHelpDeskArticleView articleView;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ok, now we need to configure the thing.
        articleView = new CysatoHelpDeskArticleView(this);
        setContentView(articleView);
        Intent i = getIntent();
        // EXTRA_STREAM is read as a String here, not a Uri; the search view puts the row's body
        // HTML in it and the row's URL under "baseurl".
        if(i.hasExtra(Intent.EXTRA_STREAM) && i.hasExtra("baseurl")) {
        	articleView.show(i.getStringExtra("baseurl"), i.getStringExtra(Intent.EXTRA_STREAM));
        } else 
        if(i.hasExtra(KEY_APPID) && i.hasExtra(KEY_ARTICLEID)) {
        	articleView.load(i.getStringExtra(KEY_APPID), i.getStringExtra(KEY_ARTICLEID));
        } else
        if(i.hasExtra(KEY_APPID) && i.hasExtra(KEY_ARTICLEURL)) {
        	articleView.loadURL(i.getStringExtra(KEY_APPID), i.getStringExtra(KEY_ARTICLEURL));
        } else {
        	// finish() does not return from onCreate, so the title check below still runs before
        	// the activity closes.
        	finish(); // nothing to display, so finish the activity.
        }
        if(i.hasExtra(KEY_TITLE)) {
        	setTitle(i.getStringExtra(KEY_TITLE));
        }
    }
}
