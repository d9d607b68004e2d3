/*
 * Loads the patient's lab orders, groups them into a map keyed by an integer, and shows either a
 * list view or an empty-state layout inside one container. onCreate injects the repository, view
 * and helpers through a lab-orders component and then fetches without the cache. onResume fetches
 * again with the cache allowed, and onPause drops any pending request. Both results and errors end
 * in showLabOrders, which merges demo orders in demo mode and reports the item count to analytics.
 * Tapping an order picks the next screen from its stage.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.base.ProgressDialogHelper;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.flow.myhealth.labs.view.LabOrdersListView;
import com.solrador.android.patient.flow.myhealth.laborders.contract.LabOrderClickListener;
import com.solrador.android.patient.flow.myhealth.laborders.di.LabOrdersComponent;
import com.solrador.android.patient.flow.myhealth.laborders.di.LabOrdersModule;
import com.solrador.android.patient.flow.myhealth.laborders.model.LabOrderItem;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DemoModeHelper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrador.android.patient.misc.Navigator;

import app.core.common.lib.repository.LabsRepository;
import app.core.common.lib.util.AnalyticsProperties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LabOrdersOverviewActivity extends ProgressDialogHelper
        implements LabOrderClickListener {

    @Inject public LabOrdersListView ordersView;
    @Inject public LabsRepository labOrdersPresenter;
    @Inject DataStoreHelper session;
    @Inject MixpanelAPI tracker;
    @Inject DemoModeHelper labOrderData;

    ViewGroup container;
    /**
     * Holds the fetch subscription. It is created in onCreate before any fetch, and it is cleared
     * by each new fetch and by onPause, so no result is delivered to a paused screen.
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Clearing first keeps at most one subscription alive, so only the latest request's result
     * reaches showLabOrders. The repository's list is grouped into the map before the schedulers
     * are applied.
     */
    private void fetchLabOrders(boolean useCache) {
        disposables.clear();
        disposables.add(labOrdersPresenter.getLabOrders(useCache).map(labOrdersPresenter::groupLabOrders)
                .compose(com.solrador.android.util.RxSchedulers.<Map<Integer, List<LabOrderItem>>>applySchedulers())
                .subscribe(this::showLabOrders, this::onFetchError));
    }

    /**
     * A failure is shown as an empty result. It uses a fresh mutable map so showLabOrders can
     * still merge demo orders into it. The message is only logged at debug level.
     */
    private void onFetchError(Throwable error) throws Exception {
        showLabOrders(new HashMap<>());
        Log.d("FETCH_LAB_ORDERS_ERROR", String.valueOf(error.getMessage()));
    }

    public void showLabOrders(Map<Integer, List<LabOrderItem>> labOrders) {
        // In demo mode the grouped demo orders are added into the given map and replace any
        // entries under the same keys, so the caller's map must be mutable.
        if (session.isDemoMode()) labOrders.putAll(labOrdersPresenter.groupLabOrders(labOrderData.getDemoLabOrders()));
        if (LabOrderItem.isEmpty(labOrders)) {
            // The layout is inflated with the container as parent for its layout params but not
            // attached, and the container is emptied before it is added.
            final View emptyState = LayoutInflater.from(this)
                    .inflate(R.layout.view_labs_empty, container, false);
            container.removeAllViews();
            container.addView(emptyState);
        } else {
            container.removeAllViews();
            container.addView(ordersView);
            ordersView.setData(labOrders);
        }

        // This runs after the demo merge, so the reported count includes demo orders, and an empty
        // result is reported the same way.
        AnalyticsTracker.track(tracker, "MY TESTS",
                AnalyticsTracker.property("NUMBER ITEMS", String.valueOf(AnalyticsProperties.countItems(labOrders))));
    }

    @Override
    public void onLabOrderClick(LabOrderItem labOrderItem) {
        // Only stages 1, 2, 4 and 8 lead anywhere. Any other stage, for example 3, makes the tap
        // do nothing.
        int stage = labOrderItem.stage;
        if (stage == 1) {
            Navigator.openLabMap(this, labOrderItem.order);
        } else if (stage == 2) {
            Navigator.openLabOrderSummary(this, labOrderItem.order);
        } else if (stage == 4 || stage == 8) {
            Navigator.openLabResults(this, labOrderItem.order);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labs_overview);

        container = findViewById(R.id.parent_layout);
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // setup toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // inject dependencies
        DoDApplication app = (DoDApplication) getApplicationContext();
        LabOrdersComponent.Builder builder = app.getAppComponent().labOrdersComponentBuilder();
        builder.labOrdersModule(new LabOrdersModule(this, this));
        // Injection must finish before fetching, because fetchLabOrders and showLabOrders use the
        // injected repository, view and session.
        builder.build().inject(this);
        fetchLabOrders(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposes the pending fetch so that no callback touches the views while the screen is
        // paused.
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after every return to the screen and allows cached orders, whereas the onCreate
        // fetch bypasses the cache.
        fetchLabOrders(true);
    }
}
