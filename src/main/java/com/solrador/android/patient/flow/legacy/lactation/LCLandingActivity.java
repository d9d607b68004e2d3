/*
 * Landing screen offering three routes: a doctor visit, a pediatric visit or psychology. The first
 * two both call Navigator.openVisit and differ only in its boolean flag, false for the MD button
 * and true for the pediatric one, while psychology goes through Navigator.openPsychology.
 */
package com.solrador.android.patient.flow.legacy.lactation;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.Navigator;

public class LCLandingActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_landing);

        findViewById(R.id.see_md).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMdVisit();
            }
        });
        findViewById(R.id.see_ped).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPediatricVisit();
            }
        });
        findViewById(R.id.see_psych).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openPsychology(LCLandingActivity.this);
            }
        });

        // getTitleText reads this title back through getTitle, so the bar shows the string set
        // here.
        setTitle("Pregnancy");

    }

    private void startMdVisit() {
        Navigator.openVisit(this, false);
    }

    private void startPediatricVisit() {
        Navigator.openVisit(this, true);
    }

    @Override
    protected boolean hasBottomBar() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextClickListener() {
        // No next handler is given, so the three buttons above are the only ways forward wired on
        // this screen.
        return null;
    }

    @Override
    protected String getTitleText() {
        return getTitle().toString();
    }
}
