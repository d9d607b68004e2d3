/*
 * Builds the About screen as a fragment: it inflates the layout, styles the title, wires both back
 * buttons to the host activity's back handling, and fills in the build number, the last-used name
 * and email, and an environment label.
 */
package com.solrador.android.patient.activities;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrador.android.activities.DoDFragment;
import com.solrador.android.patient.R;
import com.solrador.android.utils.EmailAddressUtil;
import com.solrador.android.utils.FontUtils;

public class AboutActivity extends DoDFragment {

	private Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// inflate the view
		ViewGroup view = (ViewGroup)inflater.inflate(R.layout.activity_about, container, false);

		// Kept in a field so the click listeners below can reach the host activity after
		// onCreateView returns.
		mActivity = getActivity();
		
	    FontUtils.setCustomFont(mActivity, (TextView)view.findViewById(R.id.title_bar_title), FontUtils.DoDFont.OPEN_SANS_EXTRA_BOLD);
        
        // back button click listener
		view.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	mActivity.onBackPressed();
	        }
	    });

		// go back button click listener
		view.findViewById(R.id.go_back_button).setOnClickListener(new View.OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	mActivity.onBackPressed();
	        }
	    });

		try {
		    // Reads the versionCode of this app's own package; if the lookup throws, the
		    // build_number view keeps its layout text.
		    PackageInfo pInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
		    ((TextView)view.findViewById(R.id.build_number)).setText("Build: " + pInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
		}
		((TextView)view.findViewById(R.id.name)).setText(EmailAddressUtil.getLastUsedFirstName(mActivity) + " " + EmailAddressUtil.getLastUsedLastName(mActivity));
		((TextView)view.findViewById(R.id.email)).setText(EmailAddressUtil.getLastUsedEmailAddress(mActivity));
		((TextView)view.findViewById(R.id.env_name)).setText("app".toUpperCase());
		
		return view;
    }
}
