/*
 * Shows three entries that each log a tap label and open a web page titled from a string resource.
 * Two of the pages are remote addresses and one is a bundled HTML asset.
 */
package com.solrador.android.patient.flow.shared.informational;

import android.os.Bundle;
import android.view.View;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.Navigator;

public class PressTVActivity extends BaseActivity {

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        return null;
    }

    /**
     * This is the click handler for the press entry. The view argument is unused, but it lets the
     * method fit View.OnClickListener as a method reference.
     */
    private void openPress(View view) {
        trackTap("Press");
        Navigator.openWebPage(this, getString(R.string.press), "https://www.telehealth.example/press");
    }

    private void openTv(View view) {
        trackTap("TV");
        Navigator.openWebPage(this, getString(R.string.tv), "https://www.telehealth.example/tv/");
    }

    private void openMedia(View view) {
        trackTap("Media");
        Navigator.openWebPage(this, getString(R.string.media_inquiries), "file:///android_asset/content/media_inquiries.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, otherwise those lookups
        // would find none of the three views.
        setContentView(R.layout.activity_press_tv);

        findViewById(R.id.press).setOnClickListener(this::openPress);
        findViewById(R.id.tv).setOnClickListener(this::openTv);
        findViewById(R.id.media).setOnClickListener(this::openMedia);
    }

}
