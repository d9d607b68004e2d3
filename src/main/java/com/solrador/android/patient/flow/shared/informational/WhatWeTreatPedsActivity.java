/*
 * Pediatric list of conditions with five entries. Each entry has a private handler that records a
 * tap label and opens a web page titled from a string resource: one page is a remote address and
 * four are bundled assets. onCreate inflates the layout and binds each view id to its handler by
 * method reference.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.Navigator;

public class WhatWeTreatPedsActivity extends BaseActivity {

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        return null;
    }

    //region On Click Listeners

    private void openAllergies(View view) {
        trackTap("Allergies");
        Navigator.openWebPage(this, getString(R.string.allergies), "file:///android_asset/content/allergies.html");
    }

    private void openColdAndFlu(View view) {
        // The analytics label and the page title come from separate sources, the literal here and
        // the string resource below, so changing one does not change the other.
        trackTap("Child Cold & Flu");
        Navigator.openWebPage(this, getString(R.string.child_cold_and_flu), "https://peds-content.example/cough_cold_flu.html");
    }

    private void openPediatricTriage(View view) {
        trackTap("Pediatric Triage");
        Navigator.openWebPage(this, getString(R.string.pediatric_triage), "file:///android_asset/content/ped_triage.html");
    }

    private void openRashes(View view) {
        trackTap("Rashes");
        Navigator.openWebPage(this, getString(R.string.rashes), "file:///android_asset/content/ped_skin_conditions.html");
    }

    private void openPedDontTreat(View view) {
        trackTap("Ped Don't Treat");
        Navigator.openWebPage(this, getString(R.string.what_we_dont_treat), "file:///android_asset/content/ped_dont_treat.html");
    }

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_we_treat_peds);

        // Every handler takes a View so the method references fit View.OnClickListener. The
        // argument itself is ignored.
        findViewById(R.id.allergies).setOnClickListener(this::openAllergies);
        findViewById(R.id.cold).setOnClickListener(this::openColdAndFlu);
        findViewById(R.id.triage).setOnClickListener(this::openPediatricTriage);
        findViewById(R.id.rashes).setOnClickListener(this::openRashes);
        findViewById(R.id.dont).setOnClickListener(this::openPedDontTreat);
    }
}
