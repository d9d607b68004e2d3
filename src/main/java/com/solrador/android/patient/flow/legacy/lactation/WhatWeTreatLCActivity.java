/*
 * Shows two topics, mother issues and baby issues. Tapping either logs the tap with trackTap under
 * its label, then opens a bundled HTML page through Navigator.openContent, using the same label as
 * the page title.
 */
package com.solrador.android.patient.flow.legacy.lactation;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.Navigator;

public class WhatWeTreatLCActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_we_treat_lc);


        findViewById(R.id.mom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap("Mom Issues");
                Navigator.openContent(WhatWeTreatLCActivity.this, "Mom Issues", "file:///android_asset/content/lac_mom_issues.html");
            }
        });
        findViewById(R.id.baby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap("Baby Issues");
                Navigator.openContent(WhatWeTreatLCActivity.this, "Baby Issues", "file:///android_asset/content/lac_baby_issues.html");
            }
        });

    }

    @Override
    protected boolean hasBottomBar() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextClickListener() {
        // No next handler is given; the two topic taps are the only actions wired on this screen.
        return null;
    }
}
