/*
 * Shows an about screen with four tappable rows. Each row records a tap label through trackTap and
 * then asks Navigator to open a titled page: two rows load HTML bundled in the app's assets and
 * two load remote web pages. The base-class hooks turn back navigation on, supply no next-button
 * action, and use the activity's own title as the screen title.
 */
package com.solrador.android.patient.flow.help;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.Navigator;

public class AboutDODActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_dod);

        // Each listener logs its tap before navigating, so the label is recorded even if the page
        // fails to load. The label passed to trackTap does not always match the page title:
        // "Mission" opens "Our Mission".
        findViewById(R.id.mission).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackTap("Mission");
                Navigator.openWebPage(AboutDODActivity.this, "Our Mission", "file:///android_asset/content/our_mission.html");
            }
        });
        findViewById(R.id.board).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackTap("Medical Board");
                Navigator.openWebPage(AboutDODActivity.this, "Medical Board", "https://www.clinic.example/our-medical-board/");
            }
        });
        findViewById(R.id.team).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackTap("Team");
                Navigator.openWebPage(AboutDODActivity.this, "Team", "https://www.clinic.example/our-team/");
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackTap("Privacy");
                Navigator.openWebPage(AboutDODActivity.this, "Privacy", "file:///android_asset/content/privacy.html");
            }
        });
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        // Returns null, so no listener is supplied for the next button.
        return null;
    }

    @Override
    protected String getScreenTitle() {
        // getTitle() returns the activity's title, which comes from the manifest label unless
        // setTitle changes it.
        return getTitle().toString();
    }
}
