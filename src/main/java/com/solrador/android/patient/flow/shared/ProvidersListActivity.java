/*
 * Lists providers of the type passed in the providerType extra, near the device's current
 * location. loadProviders starts a LocationFetcher whose result arrives as a Handler Message.
 * handleLocationResult turns a fix into latitude and longitude strings and calls
 * providerApi.getProviders. It then fills the list, or shows an empty-state dialog that closes the
 * screen. Any other message shows a location error offering the system location settings. Tapping
 * a provider switches the session to the settings flow and opens that provider's bio.
 */
package com.solrador.android.patient.flow.shared;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.DoctorBioAdapter;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.LocationFetcher;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.DoctorBio;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.tracking.ScreenTracker;

public class ProvidersListActivity extends BaseActivity2 {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_providers_list);

        // The launching intent must carry a CallType under providerType; a switch on a null value
        // throws.
        providerType = (CallType) getIntent().getExtras().get("providerType");
        // Only the two psych types get the featured title and an explicit screen-tracking call;
        // every other type just gets the default title.
        switch (providerType) {
            case PSYCH:
            case PSYCHIATRIST:
                // Special title for psych providers
                setTitle("Featured Providers");
                ScreenTracker.trackScreen(this, "Featured Providers");
                break;
            default:
                setTitle("Our Doctors");
        }

        providersList = (ListView) findViewById(R.id.psych_list);
        loadProviders();
    }

    @Override protected boolean isNavigationEnabled() {
        return true;
    }

    @Override protected View.OnClickListener getSubmitListener() {
        return null;
    }

    private void loadProviders() {
        showProgress(true);

        // The Handler binds to the looper of the thread calling loadProviders, here the main
        // thread from onCreate, so the result can update views.
        Handler handler = new Handler(new Handler.Callback() {
            @Override public boolean handleMessage(Message msg) {
                handleLocationResult(msg);
                return true;
            }
        });

        LocationFetcher locationFetcher = new LocationFetcher(this, handler);
        locationFetcher.fetch(120);
    }

    private void handleLocationResult(Message msg) {
        // what == 1 is the only case treated as a location fix; every other value is shown as a
        // location failure.
        switch (msg.what) {
            case 1:
                // arg1 and arg2 hold the coordinates as ints in millionths of a degree, so
                // 40712776 becomes "40.712776".
                String lat = String.valueOf((double) msg.arg1 / 1e6);
                String lng = String.valueOf((double) msg.arg2 / 1e6);

                providerApi.getProviders(lat, lng, providerType, new ApiCallback<DoctorBio[]>() {
                    // On error only the spinner stops, and the list stays empty with no message.
                    @Override protected void onError(Throwable throwable) {
                        showProgress(false);
                    }

                    @Override public void onSuccess(DoctorBio[] doctorBios) {
                        showProgress(false);
                        // Null and empty results both count as no providers, and confirming the
                        // dialog closes this screen.
                        if (doctorBios == null || doctorBios.length == 0) {
                            DialogHelper.show(ProvidersListActivity.this,
                                    "WE'RE\nSORRY",
                                    "We're sorry but there are no providers currently available " +
                                    "to see you in your state. We encourage you to check back again " +
                                    "as we expand our practice in your state.",
                                    "Okay",
                                    null,
                                    new DialogHelper.DialogCallback() {
                                @Override public void onConfirm() {
                                    finish();
                                }
                            },
                                    null,
                                    true,
                                    null);
                        } else {
                            // Stored so the click handler indexes the same array the adapter
                            // displays.
                            providers = doctorBios;
                            showProviders();
                        }
                    }
                });
                break;
            default:
                showProgress(false);
                showLocationError();
                break;
        }
    }

    private void showLocationError() {
        DialogHelper.show(ProvidersListActivity.this,
                "LOCATION\nNOT FOUND!",
                "We need to get your location in order to show providers in your area. " +
                        "Please go to your device Settings, make sure your location settings are enabled, "+
                        "and then try again.",
                "Check Settings",
                "Cancel",
                new DialogHelper.DialogCallback() {
                    // Confirm only opens the system location settings; Cancel has no callback, so
                    // the screen stays as it is.
                    @Override public void onConfirm() {
                        Intent locationSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(locationSettings);
                    }
                },
                null,
                false,
                null);
    }

    private void showProviders() {
        providersList.setAdapter(new DoctorBioAdapter(ProvidersListActivity.this, providers));
        providersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes providers directly because the adapter was built from that same
            // array. The session flow is switched to SETTINGS before the bio opens, and the extras
            // are passed under these exact key spellings.
            @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
                Bundle item = new Bundle();
                session.setFlow(FlowHelper.Flow.SETTINGS, analytics);
                item.putBoolean("OEPNED_FROM_FAV", false);
                item.putBoolean("NOT_SHOW_FAVORITED", true);
                item.putBoolean("IS_CALLABLE", false);
                Navigator.openDoctorBio(ProvidersListActivity.this, providers[position], item);
            }
        });
    }

    private CallType providerType;
    private DoctorBio[] providers;

    private ListView providersList;
}
