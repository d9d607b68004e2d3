/*
 * Shows a list of pharmacies and routes the user onward once one is tapped. Each onResume either
 * takes the search results passed in the "pharmacyResult" extra or fetches the user's saved
 * pharmacies from pharmacyApi. It then calls setUpList, which binds a PharmacyAdapter over the
 * pharmacies array and a click handler that indexes that same array. The click handler records the
 * choice through the API and navigates by login, checkout and flow state. In the MY_HEALTH flow
 * the navigation button flips editMode, which the adapter reads to show per-row delete buttons.
 */
package com.solrador.android.patient.flow.shared.pharmacy;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.ParcelUtils;
import com.solrador.android.patient.model.AgreementType;
import com.solrador.android.patient.model.PharmacyResult;

public class PharmacyListActivity extends BaseActivity {

    private Button findNewPharmacyButton;
    private View addPharmacyView;
    private ListView pharmacyListView;
    /**
     * Filled in onResume before setUpList runs, and read by the click handler by list position, so
     * it must be the same array the adapter was given.
     */
    private PharmacyResult[] pharmacies;
    /**
     * Captured once in onCreate and read by the click handler, the fetch callback and the
     * adapter's getView.
     */
    private boolean isMyHealthFlow;
    /**
     * Starts false and is flipped only by the MY_HEALTH navigation listener; getActionLabel and
     * getView both read it.
     */
    private boolean editMode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_list);

        isMyHealthFlow = session.getFlow() == FlowHelper.Flow.MY_HEALTH;

        // Find Views
        pharmacyListView = (ListView) findViewById(R.id.pharmacy_list);
        findNewPharmacyButton = (Button) findViewById(R.id.find_new_pharmacy);
        addPharmacyView = findViewById(R.id.add_pharmacy);

        // Set title
        if (isMyHealthFlow) {
            setTitle("My Pharmacies");
        }

        // PSYCH flows leave this screen only while the intake is incomplete, and LC flows always
        // leave. Because exitOrRedirect calls finish() inside onCreate, the framework skips
        // onResume, so no pharmacy fetch starts.
        switch (session.getFlow()) {
            case PSYCH:
            case PSYCH_LOGGED_IN:
                if (!session.isPsychIntakeComplete()) {
                    exitOrRedirect();
                }
                break;
            case LC:
            case LC_LOGGED_IN:
                exitOrRedirect();
                break;
            default:
                break;
        }

    }

    private void setUpList() {
        // A new adapter is built on every call, and setUpList runs on every onResume, so the list
        // always reflects the latest pharmacies array.
        pharmacyListView.setAdapter(new PharmacyAdapter(PharmacyListActivity.this, pharmacies));
        pharmacyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The position i is used directly as the array index, which holds because the
                // adapter's rows map one to one onto this array.
                PharmacyResult selectedPharmacy = pharmacies[i];

                final int pharmId = selectedPharmacy.getPharm_id();
                AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.eventProperties("select"));
                // A failure is only reported to the user; the navigation below runs without
                // waiting for the call.
                pharmacyApi.selectPharmacy(pharmId, new ApiCallback<Boolean>() {

                    @Override
                    protected void onFailure(Throwable throwable) {
                        Toast.makeText(getApplicationContext(), "Your pharmacy selection could not be saved. Please try again.", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }
                });

                // We only set the pharmacy to session for non-my_health flows
                if (!isMyHealthFlow) {
                    // In MY_HEALTH the selection is only sent to the API and the session pharmacy
                    // is left unchanged.
                    session.setPharmacyId(pharmId);
                }

                // Routing: a user who is not logged in goes to login. A logged-in user whose
                // checkout is incomplete, outside MY_HEALTH, goes to checkout. SIGNUP goes to the
                // EDUCATION agreement, MY_HEALTH goes to My Pharmacies, and any other flow goes to
                // the next step. For example, a logged-in SIGNUP user without checkout lands on
                // checkout.
                if (!session.isLoggedIn()) {
                    Navigator.openLogin(PharmacyListActivity.this);
                    PharmacyListActivity.this.finish();
                } else if(session.isCheckoutComplete() || isMyHealthFlow){
                    // Neither of these two branches calls finish(), so this screen stays on the
                    // back stack.
                    if(isMyHealthFlow || session.getFlow() == FlowHelper.Flow.SIGNUP){
                        if(session.getFlow() == FlowHelper.Flow.SIGNUP){
                            Navigator.openAgreement(PharmacyListActivity.this, AgreementType.EDUCATION);
                        }else{
                            Navigator.openMyPharmacies(PharmacyListActivity.this);
                        }
                    }else{
                        Navigator.openNextStep(PharmacyListActivity.this);
                        PharmacyListActivity.this.finish();
                    }
                } else {
                    Navigator.openCheckout(PharmacyListActivity.this);
                    PharmacyListActivity.this.finish();
                }
            }
        });
    }

    private void exitOrRedirect(){
        // Guests are treated like logged-in users and continue the flow, while everyone else goes
        // to login; the screen finishes in both cases.
        if(session.isLoggedIn() || session.isGuest()){
            Navigator.continueFlow(this, session);
        } else {
            Navigator.openLogin(this);
        }
        finish();
    }

    @Override
    protected boolean isHomeUpEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener createNavigationListener() {
        // In MY_HEALTH, a launch with extras (search results) gets no listener. Otherwise the
        // listener toggles editMode, rebuilds the options menu and calls notifyDataSetChanged so
        // getView reruns and shows or hides the delete buttons.
        switch (session.getFlow()) {
            case SIGNUP:
                return Navigator.signupSkipListener(this);

            case MY_HEALTH:
                return (getIntent().getExtras() != null) ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editMode = !editMode;
                        invalidateOptionsMenu();
                        ((BaseAdapter) pharmacyListView.getAdapter()).notifyDataSetChanged();
                    }
                };

            default:
                return Navigator.skipListener(this, session);
        }
    }

    @Override
    protected boolean shouldShowActionButton() {
        // The action button appears in every flow except MY_HEALTH.
        return session.getFlow() != FlowHelper.Flow.MY_HEALTH;
    }

    @Override
    protected String getActionLabel() {
        // MY_HEALTH reads "Done" while editing and "Edit" otherwise; every other flow reads
        // "Skip".
        return session.getFlow() == FlowHelper.Flow.MY_HEALTH
                ? editMode ? "Done" : "Edit"
                : "Skip";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Extras are present when PharmacySearchActivity.showResults started this screen. In this
        // branch the add and find-new controls keep their layout visibility and get no click
        // listeners.
        if (getIntent().getExtras() != null) {
            // Pharmacy data had already been fetched
            pharmacies = ParcelUtils.fromParcelables((Parcelable[]) getIntent().getExtras().getSerializable("pharmacyResult"), PharmacyResult.class);
            setUpList();
        } else {

            showProgress(true);
            // Progress stays visible until one of the callbacks runs. The onFailure body is empty,
            // and onApiError hides progress, opens search and finishes this screen.
            pharmacyApi.getPharmacies(new ApiCallback<PharmacyResult[]>() {
                @Override
                protected void onFailure(Throwable throwable) {
                    // ignore, handle in onApiError
                }

                @Override
                public void onApiError(Context context, Throwable throwable) {
                    showProgress(false);
                    Navigator.openPharmacySearch(PharmacyListActivity.this);
                    PharmacyListActivity.this.finish();
                }

                @Override
                public void onSuccess(PharmacyResult[] pharmacyResults) {

                    showProgress(false);
                    pharmacies = pharmacyResults;
                    setUpList();

                    // MY_HEALTH reveals the add-pharmacy row, and the other flows reveal the
                    // find-new button.
                    if(isMyHealthFlow){
                        addPharmacyView.setVisibility(View.VISIBLE);
                    } else{
                        findNewPharmacyButton.setVisibility(View.VISIBLE);
                    }

                    // Outside MY_HEALTH, a null or empty result skips straight to search and
                    // finishes this screen. MY_HEALTH instead stays here with an empty list, since
                    // getCount returns 0.
                    if(!isMyHealthFlow){
                        if (pharmacyResults == null || pharmacyResults.length == 0) {
                            Navigator.openPharmacySearch(PharmacyListActivity.this);
                            PharmacyListActivity.this.finish();
                        } else {
                            findViewById(R.id.select_pharmacy).setVisibility(View.VISIBLE);
                        }
                    }


                }
            });

            // Both controls log "Add Pharmacy" and open search without finishing, so returning
            // here triggers onResume and a fresh fetch.
            findNewPharmacyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.eventProperties("Add Pharmacy"));
                    Navigator.openPharmacySearch(PharmacyListActivity.this);
                }
            });

            addPharmacyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsTracker.trackEvent(tracker, getScreenName(), AnalyticsTracker.eventProperties("Add Pharmacy"));
                    Navigator.openPharmacySearch(PharmacyListActivity.this);
                }
            });
        }
    }

    @Override
    protected String getScreenTitle() {
        return "Pharmacy List";
    }

    /**
     * Binds rows from a fixed array and reads the enclosing activity's editMode and
     * isMyHealthFlow, so a redraw is enough to reflect a mode change.
     */
    public class PharmacyAdapter extends BaseAdapter {
        private final Context context;
        private final PharmacyResult[] pharmacyResults;
        private final LayoutInflater inflater;

        public PharmacyAdapter(Context context, PharmacyResult[] pharmacyResults) {
            this.context = context;
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.pharmacyResults = pharmacyResults;
        }

        @Override
        public int getCount() {
            return pharmacyResults == null ? 0 : pharmacyResults.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the pharmacy; callers read the outer array
            // instead.
            return i;

        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled view is reused only if it holds a pharmacy_name view. The empty
            // FrameLayout produced for null entries has none, so it is replaced by a fresh
            // inflation.
            if (view == null || view.findViewById(R.id.pharmacy_name) == null) {
                view = inflater.inflate(R.layout.list_item_pharmacy, viewGroup, false);
            }

            TextView pharmacyName = (TextView) view.findViewById(R.id.pharmacy_name);
            TextView address = (TextView) view.findViewById(R.id.address);
            TextView phone = (TextView) view.findViewById(R.id.phone);
            ImageView starImage = (ImageView) view.findViewById(R.id.preferred_star);

            // The chevron is only ever hidden here, never made visible again.
            if(isMyHealthFlow){
                view.findViewById(R.id.chevron).setVisibility(View.GONE);
            }

            final Button deleteButton = (Button) view.findViewById(R.id.delete_button);

            // A null entry replaces the inflated row with an empty FrameLayout, so the views found
            // above go unused for that row.
            final PharmacyResult pharmacy = pharmacyResults[i];
            if (pharmacy == null) {
                view = new FrameLayout(PharmacyListActivity.this);
            } else {
                String phoneNumber = pharmacy.getPhone();
                // Numbers with at least 10 characters are formatted, and anything beyond 10 is
                // appended after a space. For example, "5551234567" becomes "(555) 123-4567" and
                // "55512345678" becomes "(555) 123-4567 8". Shorter values are shown unchanged.
                if (!com.google.common.base.Strings.isNullOrEmpty(phoneNumber) && phoneNumber.length() >= 10)
                    phoneNumber = "(" + phoneNumber.substring(0, 3) + ") " + phoneNumber.substring(3, 6) + "-" + phoneNumber.substring(6, 10) + (phoneNumber.length() >= 11 ? " " + phoneNumber.substring(10, phoneNumber.length()) : "");

                pharmacyName.setText(pharmacy.getName());
                address.setVisibility(View.VISIBLE);
                phone.setVisibility(View.VISIBLE);
                // Only the first ", " becomes a line break, so "12 Main St, Springfield, IL" shows
                // as "12 Main St" over "Springfield, IL".
                address.setText(pharmacy.getAddress().replaceFirst(", ", "\n"));
                phone.setText(phoneNumber);
                // Visibility is set on every bind because recycled rows may carry the previous
                // row's state.
                if (editMode) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
                if (pharmacy.is_preferred()) {
                    starImage.setVisibility(View.VISIBLE);
                } else {
                    starImage.setVisibility(View.GONE);
                }

                // The listener is reattached on every bind so it captures this position's
                // pharmacy, not that of the row the view was recycled from.
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only the Yes button has a callback. A successful delete opens My
                        // Pharmacies without finishing this screen, and a failure just hides
                        // progress.
                        DialogHelper.showDialog(PharmacyListActivity.this, "DELETE\nPHARMACY?", "Are you sure you want to delete this pharmacy from your favorites?", "Yes", "No", new DialogHelper.DialogCallback() {
                            @Override
                            public void onClick() {
                                showProgress(true);
                                pharmacyApi.deletePharmacy(pharmacy.getPharm_id(), new ApiCallback<Boolean>() {
                                    @Override
                                    protected void onFailure(Throwable throwable) {
                                        showProgress(false);
                                    }

                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        showProgress(false);
                                        Navigator.openMyPharmacies(PharmacyListActivity.this);
                                    }
                                });

                            }
                        }, null, true, null);

                    }
                });
            }

            return view;
        }
    }
}
