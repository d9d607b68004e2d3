package com.solrador.android.patient.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.amazon.device.messaging.ADM;
import com.amazon.device.messaging.development.ADMManifest;
import com.solrador.android.patient.GCMIntentService;
import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;
import com.google.android.gcm.GCMRegistrar;

/**
 * Routing screen: registers for push, picks the next activity and finishes, so back never returns
 * here.
 */
public class BlankActivity extends DoDPatientActivity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    setContentView(R.layout.activity_landing_page);
	    
        // ADM is only usable if the package is available and the manifest is properly set;
        // the try catch keeps missing packages or manifest errors from crashing the app
        boolean ADMPackageIsAvailable = false;
        try {
            // Both ADM and GCM may end up registered. Each handler runs the same timestamp check
            // before broadcasting.
            Class.forName("com.amazon.device.messaging.ADM");
            ADMManifest.checkManifestAuthoredProperly(this);
            ADMPackageIsAvailable = true;
        } catch (Exception e) {
        }
        //register with ADM for the present user
        if(ADMPackageIsAvailable) {
            final ADM adm = new ADM(this);
            adm.startRegister();
        } 

	    //register/ check the registration and make sure we always get it
	    boolean GCMPackageIsAvailable = false;
	    try {
	        // Throws on devices or manifests without GCM support; in that case GCM registration is
	        // skipped.
	        GCMRegistrar.checkDevice(this);
	        GCMRegistrar.checkManifest(this);
	        GCMPackageIsAvailable = true;
	    }
	    catch(Exception e) {
	    }
	    if(GCMPackageIsAvailable) {
		    final String regId = GCMRegistrar.getRegistrationId(this);
		    // An empty id means not yet registered; the result arrives in
		    // GCMIntentService.onRegistered.
		    if (regId.equals("")) {
		        GCMRegistrar.register(this, GCMIntentService.GCM_SENDER_ID);
		    } else {
		        Log.v("BlankActivity", "Already registered");
		    }
	    }
	    
		Class<? extends Activity> activityClass;
		// if the current user is logged on and has a last call, then show the
		// reconnecting activity, otherwise it just shows the tab activity
	    if (userIsLoggedOn()) {
            long lastCallId = EmailAddressUtil.getMemberLastCallId(this);
            // A positive last call id sends a logged-in user to ReconnectingActivity instead of
            // the tabs.
            if (lastCallId > 0) {
                activityClass = ReconnectingActivity.class;
            } else {
        		activityClass = TabActivity.class;
            }
		} else {
			activityClass = SplashScreenActivity.class;
		}
		// create intent to open the mapped activity
		Intent intent = new Intent(this, activityClass);
		// if there are any extras attached to the intent, attach them to the new out going intent
		if(getIntent().getExtras() != null) {
			// Launch extras, such as push data, are forwarded to the chosen screen.
			intent.putExtras(getIntent().getExtras());
		}
		startActivity(intent);
		finish();
	}
	
	private boolean userIsLoggedOn() {
        // A missing or empty stored session key counts as logged out.
        SharedPreferences prefs = getSharedPreferences("com.solrador.android", Context.MODE_PRIVATE);
        String SID_KEY = "com.solrador.android.sessionKey";
        String sessionKey = prefs.getString(SID_KEY, null);
        return sessionKey != null && !sessionKey.isEmpty();
	}
}
