/*
 * Lets the user pick a pharmacy on a web map page centred on the device's location. Each onResume
 * asks LocationFetcher for a location, delivered through a Handler to handlePickerMessage. A what
 * value of 1 loads the picker page built from the coordinates and the session's organization and
 * payer ids, and any other value shows a location-not-found dialog. The WebViewClient catches the
 * picker's special URL, reads the pharmacy id, stores and records it, and routes onward the same
 * way as the list screen.
 */
package com.solrador.android.patient.flow.shared.pharmacy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.LocationFetcher;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AgreementType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PharmacyMapActivity extends BaseActivity {

    public static final Pattern PICKER_URL_PATTERN = Pattern.compile("(?i)http://userdidpickpharmacy/(\\d+)\\??");

    private WebView mapView;
    /**
     * Kept so the next onResume can dismiss the dialog, for instance after returning from the
     * location settings.
     */
    private Dialog locationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_map);

        mapView = (WebView) findViewById(R.id.pharmacy_picker_map);
        mapView.getSettings().setJavaScriptEnabled(true);
    }

    private void handlePickerMessage(Message msg) {
        switch (msg.what) {
            // 1: location found, coordinates in micro-degrees
            case 1:
                // The coordinates arrive as int micro-degrees, so 40712800 becomes 40.7128.
                double lat = (double) msg.arg1 / 1E6;
                double lng = (double) msg.arg2 / 1E6;

                int type_id = session.getOrganizationType();
                int organization_id = session.getOrganizationId();
                int payer_id = session.getPayerId();
                mapView.loadUrl(BuildProperties.getBaseUrl() + "/static/pharm_picker/picker.html?v=3&lat=" + lat + "&long=" + lng + "&organization_type=" + type_id + "&organization_id=" + organization_id + "&payer_id=" + payer_id);
                // Progress is shown until the page reports 70% loaded, and a new client is set for
                // each location message.
                mapView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        showProgress(newProgress < 70);
                    }
                });

                break;
            default:
                showProgress(false);
                showLocationNotFound();
                break;
        }
    }

    @Override
    protected boolean isHomeUpEnabled() {
        return true;
    }

    private void showLocationNotFound() {
        // "Check Settings" opens the system location settings, and coming back reruns onResume,
        // which dismisses the dialog and requests the location again. "Cancel" opens the EDUCATION
        // agreement whatever the flow.
        locationDialog = DialogHelper.showDialog(this, "LOCATION\nNOT FOUND!","Please go to your device Settings, make sure your location settings are enabled, and then try again.", "Check Settings", "Cancel", new DialogHelper.DialogCallback() {
            @Override
            public void onClick() {
                Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(settingsIntent);
            }
        }, new DialogHelper.DialogCallback() {
            @Override
            public void onClick() {
                Navigator.openAgreement(PharmacyMapActivity.this, AgreementType.EDUCATION);
            }
        }, false, null);
    }

    @Override
    protected View.OnClickListener createNavigationListener() {
        switch(session.getFlow()){
            case SIGNUP:
                return Navigator.signupSkipListener(this);
            case MY_HEALTH:
                // MY_HEALTH gets no navigation listener, while the label below still reads "Skip".
                return null;
            default:
                return Navigator.skipListener(this, session);
        }
    }

    @Override
    protected String getActionLabel() {
            return "Skip";
    }

    @Override
    protected int getFlowStepIndex(){
        // Reports the list screen's position in flowStack, so the map counts as the same step.
        return flowStack.indexOf(PharmacyListActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Dismiss location dialog if it was open
        if (locationDialog != null) {
            locationDialog.dismiss();
        }

        // Created on the main thread in onResume, so handlePickerMessage runs on the UI thread and
        // can touch the WebView.
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                handlePickerMessage(msg);
                return true;
            }
        });

        LocationFetcher locationFetcher = new LocationFetcher(this, handler);
        locationFetcher.requestLocation(30);

        mapView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Matcher matcher = PICKER_URL_PATTERN.matcher(url);
                if (matcher.find()) {
                    int pharmacyId = Integer.parseInt(matcher.group(1));
                    // Unlike the list screen, the session pharmacy is set here in every flow,
                    // including MY_HEALTH.
                    session.setPharmacyId(pharmacyId);
                    AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.eventProperties("select"));
                    pharmacyApi.selectPharmacy(pharmacyId, new ApiCallback<Boolean>() {
                        @Override
                        protected void onFailure(Throwable throwable) {
                            Toast.makeText(getApplicationContext(), "Your pharmacy selection could not be saved. Please try again.", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }
                    });

                    // Routing order: a user who is not logged in goes to login. A non-MY_HEALTH
                    // user without checkout goes to checkout. SIGNUP goes to the EDUCATION
                    // agreement without finishing, MY_HEALTH goes to My Health, and other flows go
                    // to the next step.
                    if(!session.isLoggedIn()){
                        Navigator.openLogin(PharmacyMapActivity.this);
                        PharmacyMapActivity.this.finish();
                    } else if(session.getFlow() != FlowHelper.Flow.MY_HEALTH && !session.isCheckoutComplete()){
                        Navigator.openCheckout(PharmacyMapActivity.this);
                        PharmacyMapActivity.this.finish();
                    } else if(session.getFlow() == FlowHelper.Flow.MY_HEALTH || session.getFlow() == FlowHelper.Flow.SIGNUP){
                        if(session.getFlow() == FlowHelper.Flow.SIGNUP){
                            Navigator.openAgreement(PharmacyMapActivity.this, AgreementType.EDUCATION);
                        } else {
                            Navigator.openMyHealth(PharmacyMapActivity.this);
                            PharmacyMapActivity.this.finish();
                        }
                    } else{
                        Navigator.openNextStep(PharmacyMapActivity.this);
                        PharmacyMapActivity.this.finish();
                    }

                    // Returning true stops the WebView from loading the picker's special URL,
                    // while any other URL returns false and loads normally.
                    return true;
                }
                return false;
            }
        });
        // Shown while waiting for the location; handlePickerMessage or page progress hides it.
        showProgress(true);
    }

    @Override
    protected String getScreenTitle() {
        return "Pharmacy Map";
    }

}
