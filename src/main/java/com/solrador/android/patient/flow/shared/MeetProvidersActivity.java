/*
 * Presents a meet-our-providers screen whose image, title, visible rows and linked pages depend on
 * an optional provider type and pediatrics flag in the intent extras. onCreate reads the extras,
 * picks a local asset page and an analytics name for each of the intro, screening and quality
 * rows, and wires click listeners that open those pages or provider lists. getVideoId uses the
 * same two values to choose the video id handed to the base screen.
 */
package com.solrador.android.patient.flow.shared;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.flow.visitation.intake.ChoosePcpProviderActivity;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.widget.view.CustomFontTextView;

import com.solrador.android.core.repository.AccountRepository;

public class MeetProvidersActivity extends BaseActivity {

    /**
     * Null when the intent has no extras or no "providerType" value; null selects the general
     * content set.
     */
    private CallType providerType;
    /**
     * False unless supplied; it only changes the intro page and the video for non-psych types.
     */
    private boolean isPediatrics;

    @javax.inject.Inject
    AccountRepository providerService;

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Passes focus on from the container to the top button whenever the container gains it.
     */
    private void onContainerFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            findViewById(R.id.top_button).requestFocus();
        }
    }

    private void onTranscriptClicked(View view) {
        // The transcript link is a fixed web address and, unlike the other rows, is not tracked.
        Navigator.openWebPage(this, getString(R.string.video_transcript_title), "https://homescreen.example/Transcripts/medical_card.html");
    }

    private void onIntroClicked(String name, String url, View view) {
        trackClick(name);
        Navigator.openWebPage(this, getString(R.string.introduction), url);
    }

    /**
     * With a primary care provider on file, opens the provider chooser for a result with request
     * code 0; otherwise shows the MD provider list.
     */
    private void onPhysiciansClicked(View view) {
        trackClick("OUR PHYSICIANS");
        if (providerService.getPrimaryCareProvider() != null) {
            startActivityForResult(ChoosePcpProviderActivity.createIntent(this), 0);
        } else {
            Navigator.openProviderList(this, CallType.MD);
        }
    }

    private void onPsychClicked(View view) {
        trackClick("PSYCHOLOGISTS AND PSYCHIATRISTS");
        Navigator.openProviderList(this, CallType.PSYCH);
    }

    private void onScreeningClicked(String name, String url, View view) {
        trackClick(name);
        Navigator.openWebPage(this, getString(R.string.screening_and_training), url);
    }

    private void onQualityClicked(String name, String url, View view) {
        trackClick(name);
        Navigator.openWebPage(this, getString(R.string.quality_and_oversight), url);
    }

    /**
     * Returns the activity title, which onCreate sets for any non-null provider type; with no
     * provider type the activity keeps its own title.
     */
    @Override
    protected String getTitleText() {
        return getTitle().toString();
    }

    @Override
    protected View.OnClickListener getNavigationClickListener() {
        return null;
    }

    @Override
    protected String getVideoId() {
        // PSYCHIATRIST and PSYCH share one id; other types choose by isPediatrics, and a null type
        // gives the same id as the non-pediatric default.
        if (providerType != null) {
            switch (providerType) {
                case PSYCHIATRIST:
                case PSYCH:
                    return "FPGcrgpkaf0";
                default:
                    return isPediatrics ? "wAQ1ukkbP1o" : "rCa-TYJabNY";
            }
        }
        return "rCa-TYJabNY";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DoDApplication) getApplication()).getAppComponent().inject(this);

        setContentView(R.layout.activity_meet_providers);

        if (getIntent().getExtras() != null) {
            providerType = (CallType) getIntent().getExtras().get("providerType");
            isPediatrics = getIntent().getExtras().getBoolean("isPediatrics");
        }

        // Every branch below assigns all six strings exactly once, which keeps them effectively
        // final so the click lambdas at the end can capture them.
        String intro, introName, screening, quality;
        String screeningName, qualityName;
        if (providerType != null) {
            switch (providerType) {
                case PSYCHIATRIST:
                case PSYCH:
                    // Psych types hide the physicians row; the default branch hides the psych row
                    // instead, and with no provider type both rows stay visible.
                    findViewById(R.id.physicians).setVisibility(View.GONE);
                    ((ImageView) findViewById(R.id.top_image)).setImageResource(R.drawable.psychology_photo2);
                    ((CustomFontTextView) findViewById(R.id.top_text)).setText(R.string.meet_our_providers);
                    setTitle(R.string.meet_our_providers);

                    intro = "file:///android_asset/content/psych_intro.html";
                    introName = "Psych Intro";
                    screening = "file:///android_asset/content/psych_screening_and_training.html";
                    screeningName = "Psych Selection";
                    quality = "file:///android_asset/content/psych_quality_and_oversight.html";
                    qualityName = "Psych Oversight";
                    break;
                default:
                    ((ImageView) findViewById(R.id.top_image)).setImageResource(R.drawable.doctors_photo2);
                    ((CustomFontTextView) findViewById(R.id.top_text)).setText(R.string.meet_our_providers);
                    findViewById(R.id.psych).setVisibility(View.GONE);

                    // Only the intro page and its name change for pediatrics; the screening and
                    // quality pages are shared with the non-pediatric set.
                    if (isPediatrics) {
                        intro = "file:///android_asset/content/ped_intro.html";
                        introName = "Ped Intro";
                    } else {
                        intro = "file:///android_asset/content/our_physicians_intro.html";
                        introName = "Provider Intro";
                    }

                    setTitle(getString(R.string.meet_our_providers));
                    screening = "file:///android_asset/content/phys_screening_and_training.html";
                    screeningName = "MD Selection";
                    quality = "file:///android_asset/content/phys_quality_and_oversight.html";
                    qualityName = "MD Oversight";
                    break;
            }
        } else {
            // Without a provider type, the general asset pages and unprefixed analytics names are
            // used.
            intro = "file:///android_asset/content/introduction.html";
            introName = "Introduction";
            screening = "file:///android_asset/content/screening_and_training.html";
            screeningName = "Selection";
            quality = "file:///android_asset/content/quality_and_oversight.html";
            qualityName = "Oversight";
        }

        final View container = findViewById(R.id.container);
        container.setOnFocusChangeListener((v, hasFocus) -> onContainerFocusChanged(v, hasFocus));
        findViewById(R.id.see_transcript_for_video).setOnClickListener(this::onTranscriptClicked);
        // Each content row hands its analytics name and asset URL to a handler that tracks the
        // name and opens the page under that row's fixed title.
        findViewById(R.id.intro).setOnClickListener((v) -> onIntroClicked(introName, intro, v));
        findViewById(R.id.physicians).setOnClickListener(this::onPhysiciansClicked);
        findViewById(R.id.psych).setOnClickListener(this::onPsychClicked);
        findViewById(R.id.screening).setOnClickListener((v) -> onScreeningClicked(screeningName, screening, v));
        findViewById(R.id.quality).setOnClickListener((v) -> onQualityClicked(qualityName, quality, v));
    }
}
