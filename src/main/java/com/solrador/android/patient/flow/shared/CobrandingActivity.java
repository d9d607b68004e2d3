/*
 * Shows a co-brand logo and pricing text, then sends the user onward when Next or OK is pressed.
 * onCreate injects dependencies, reads the referral, provider, care and visit extras, loads the
 * logo and fills in the price. Both buttons call proceedToNextStep, which picks the destination
 * from the stored section first and from the extras second.
 */
package com.solrador.android.patient.flow.shared;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.data.SessionManager;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.CareType;
import com.solrador.android.patient.model.VisitType;
import com.solrador.android.patient.widget.view.CustomFontTextView;

import core.shared.android.common.util.ImageLoader;
import com.solrador.android.util.StringUtils;
import com.solrador.android.core.repository.AccountRepository;
import app.core.common.lib.model.DataSection;

public class CobrandingActivity extends BaseActivity {

    public static String OPEN_REFERRAL_EXTRA = "OPEN_REFERRAL";

    /**
     * Set in onCreate; true only when the intent has extras and OPEN_REFERRAL_EXTRA is true in
     * them.
     */
    private boolean openReferral = false;
    private VisitType visitType;
    private int providerId;
    private CareType careType;

    @javax.inject.Inject AccountRepository brandingRepository;
    @javax.inject.Inject SessionManager providerDataStore;
    @javax.inject.Inject DataStoreHelper sessionManager;

    private void onNextClicked(View view) {
        proceedToNextStep();
    }

    private void onOkClicked(View view) {
        proceedToNextStep();
    }

    /**
     * The SETTINGS and SIGNUP sections take priority over the extras, so a referral flag or care
     * type is ignored there. Otherwise a referral comes first, then on-demand visits, and every
     * other care type lands on home.
     */
    private void proceedToNextStep() {
        if (DataSection.SETTINGS == sessionManager.getSection()) {
            Navigator.openSettings(this);
        } else if (DataSection.SIGNUP == sessionManager.getSection()) {
            Navigator.continueSignup(this);
        } else {
            if (openReferral) {
                Navigator.openReferral(this, brandingRepository, providerId, careType);
            } else {
                if (careType == CareType.ON_DEMAND_VISIT) {
                    Navigator.startOnDemandVisit(this, providerId, visitType, careType);
                } else {
                    // Home receives true when the selected member differs from the primary member,
                    // and false when they are the same.
                    if (sessionManager.getSelectedMember() != providerDataStore.getPrimaryMember()) {
                        Navigator.openHome(this, true);
                    } else {
                        Navigator.openHome(this, false);
                    }
                }
            }
        }
    }

    @Override
    protected View.OnClickListener getNextClickListener() {
        return this::onNextClicked;
    }

    @Override
    protected String getNextButtonText() {
        return getString(R.string.next);
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.lets_get_started_cobranding);
    }

    @Override
    protected boolean shouldShowHeader() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DoDApplication) getApplication()).getAppComponent().inject(this);

        setContentView(R.layout.activity_cobranding);

        ImageView logo = (ImageView) findViewById(R.id.cobrand_logo);
        openReferral = getIntent().getExtras() != null && getIntent().getBooleanExtra(OPEN_REFERRAL_EXTRA, false);

        providerId = getIntent().getIntExtra("selectedProviderId", 0);
        // Missing extras fall back to provider id 0, CareType.UNKNOWN and VisitType.Unknown, which
        // makes proceedToNextStep open home outside settings and signup unless a referral is
        // requested.
        careType = getIntent().hasExtra("care_type") ? (CareType) getIntent().getExtras().get("care_type") : CareType.UNKNOWN;
        visitType = getIntent().hasExtra("visit_type") ? (VisitType) getIntent().getExtras().get("visit_type") : VisitType.Unknown;

        final View ok = findViewById(R.id.ok_button);

        String url = brandingRepository.getCobrandLogoUrl();
        // Converts 200 dp to pixels for this screen and truncates; at a density of 2.0 this gives
        // 400, so the logo is requested at 400 by 400.
        int px200 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        ImageLoader.load(url, px200, px200).into(logo);
        ok.setOnClickListener(this::onOkClicked);

        // With no pricing stored, an empty string is inserted as the price instead of failing.
        String displayPrice = sessionManager.getPricing() != null ? sessionManager.getPricing().getDisplay_price() : "";
        CustomFontTextView textView = (CustomFontTextView) findViewById(R.id.pricing);
        textView.setText(StringUtils.fromHtml(getString(R.string.cobranding_price_content, displayPrice)));
    }
}
