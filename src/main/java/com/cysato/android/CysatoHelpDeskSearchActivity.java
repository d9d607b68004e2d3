/*
 * Fills the screen with a CysatoHelpDeskSearchView inside a RelativeLayout and configures it from
 * the intent's extras. An app id extra is required; without it the activity finishes and no other
 * extra is read. The title, context and default query are optional. The default query is applied
 * last, because setting it starts a search at once.
 */
package com.cysato.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

public class CysatoHelpDeskSearchActivity extends Activity {
	public static final String KEY_APPID = "com.cysato.android.KEY_APPID";
	public static final String KEY_DEFAULT_QUERY = "com.cysato.android.KEY_DEFAULT_QUERY";
	public static final String KEY_TITLE = "com.cysato.android.KEY_TITLE";
	public static final String KEY_CONTEXT = "com.cysato.android.KEY_CONTEXT";
	
	private CysatoHelpDeskSearchView searchView;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout l = new RelativeLayout(this);
        
        searchView = new CysatoHelpDeskSearchView(this);
        // FILL_PARENT plus all four parent-alignment rules stretches the search view over the
        // whole layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        l.addView(searchView, params);
        
        setContentView(l);
        Intent i = getIntent();
        if(!i.hasExtra(KEY_APPID)) {
        	finish(); // can't do anything.
        } else {
        	if(i.hasExtra(KEY_TITLE)) setTitle(i.getStringExtra(KEY_TITLE));
        	// setAppId also loads or creates the stored device id that is sent with every search
        	// request, so it has to come before any query is started.
        	searchView.setAppId(i.getStringExtra(KEY_APPID));
        	if(i.hasExtra(KEY_CONTEXT)) searchView.setContext(i.getStringExtra(KEY_CONTEXT));
        	// setDefaultQuery starts its request immediately, and that request reads appId and
        	// context when it runs on the worker thread, so both are set above first.
        	if(i.hasExtra(KEY_DEFAULT_QUERY)) searchView.setDefaultQuery(i.getStringExtra(KEY_DEFAULT_QUERY));
        }
    }
}
