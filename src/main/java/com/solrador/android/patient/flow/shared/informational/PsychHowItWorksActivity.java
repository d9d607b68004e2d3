/*
 * Presents two entries that each record a tap under a fixed label and then open a bundled HTML
 * asset, titled from a string resource. onCreate wires the help and effective views to those
 * handlers by method reference.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.Navigator;

public class PsychHowItWorksActivity extends BaseActivity {

    @Override
    protected String getScreenName() {
        // This only defers to the base class, so the screen name is whatever BaseActivity
        // produces.
        return super.getScreenName();
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        return null;
    }

    private void openWeCanHelp(View view) {
        trackTap("We Can Help");
        Navigator.openWebPage(this, getString(R.string.how_we_can_help), "file:///android_asset/content/psych_how_we_can_help.html");
    }

    private void openItsEffective(View view) {
        trackTap("It's Effective");
        Navigator.openWebPage(this, getString(R.string.why_its_effective), "file:///android_asset/content/psych_why_its_effective.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the help and effective views are looked up for their
        // click handlers.
        setContentView(R.layout.activity_psych_how_it_works);

        findViewById(R.id.help).setOnClickListener(this::openWeCanHelp);
        findViewById(R.id.effective).setOnClickListener(this::openItsEffective);
    }

}
