/*
 * Shows a lab order's summary: order form, preparation steps, fasting card, requisition and PSC
 * details, support phone, and a map with the PSC marker. onCreate sets the layout, injects
 * dependencies, requests the map, and binds presenters to the LabOrder read lazily from the
 * intent. It then wires the toolbar, the support view and a scroll listener for analytics. The map
 * itself is set up later in onMapReady, which pads the top by half the marker height plus the
 * toolbar height. The order extra, its requisition and that requisition's PSC must all be present,
 * because each is unwrapped with !!.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.solrador.android.patient.ViewIds
import com.solrador.android.util.bindView
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.myhealth.lab.PscMapHelper
import com.solrador.android.patient.flow.myhealth.lab.presenter.LabOrderSummaryPresenter
import com.solrador.android.patient.flow.myhealth.lab.presenter.LabPrepPresenter
import com.solrador.android.patient.flow.myhealth.lab.presenter.LabRequisitionPresenter
import com.solrador.android.patient.flow.myhealth.labs.view.LabFastingView
import com.solrador.android.patient.flow.myhealth.labs.view.LabOrderFormCardView
import com.solrador.android.patient.flow.myhealth.labs.view.LabPreparationView
import com.solrador.android.patient.flow.myhealth.labs.view.LabResultsCardView
import com.solrador.android.patient.flow.myhealth.labs.view.LabSupportView
import com.solrador.android.patient.flow.myhealth.labs.view.SimplePSCDetailView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.widget.view.CustomFontButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class LabOrderSummaryActivity : ProgressDialogHelper(), OnMapReadyCallback {

    /**
     * Nullable and passed to AnalyticsTracker as is.
     */
    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Assigned only in onMapReady, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap

    val toolbar by bindView<Toolbar>(R.id.toolbar)
    val pscView by bindView<SimplePSCDetailView>(R.id.lab_detail_view)
    val nestedScrollView by bindView<NestedScrollView>(R.id.nested_scroll_view)
    val fastingContainer by bindView<CardView>(R.id.lab_fasting_container)
    val fasting by bindView<LabFastingView>(R.id.lab_fasting)
    val labResultsCard by bindView<LabResultsCardView>(R.id.results_card_view)
    val labOrderDetails by bindView<LabOrderFormCardView>(R.id.lab_order_detail_view)
    val labPrep by bindView<LabPreparationView>(R.id.lab_prep_view)
    val labSupportView by bindView<LabSupportView>(R.id.support_card_view)
    /**
     * The lookup is lazy, so it runs only after setContentView has added the fragment; the cast
     * fails if the layout has none.
     */
    val mapFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.mapview) as SupportMapFragment
    }

    /**
     * Throws NullPointerException if the activity was started without the extra that createIntent
     * adds.
     */
    val labOrder by lazy {
        intent.getParcelableExtra<LabOrder>(ORDER_KEY)!!
    }

    val mapHelper: PscMapHelper by lazy {
        PscMapHelper(this)
    }

    val summaryPresenter: LabOrderSummaryPresenter by lazy {
        LabOrderSummaryPresenter(this, labOrderDetails)
    }

    val prepPresenter: LabPrepPresenter by lazy {
        LabPrepPresenter(this, labPrep)
    }

    private fun setupRequisition() {
        // Constructed against pscView and not stored.
        LabRequisitionPresenter(labOrder, pscView)
        summaryPresenter.bind(labOrder)
        labOrderDetails.findViewById<CustomFontButton>(ViewIds.order_action_button).setOnClickListener {
            summaryPresenter.onActionButtonClicked()
        }
        // Requires a non-null requisition.
        prepPresenter.bind(labOrder.requisition!!)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupSupportView() {
        // A null phone number is passed on as an empty string.
        labSupportView.setPhoneSupport(accountRepository.supportPhoneNumber.orEmpty())
        // DPAD up released on the support phone moves focus back to the order form button
        labSupportView.phoneSupportTextView.setOnKeyListener { _, keyCode, event ->
            (event.action == KeyEvent.ACTION_UP &&
                keyCode == KeyEvent.KEYCODE_DPAD_UP).apply {
                // apply returns the Boolean unchanged, so the listener consumes the key event
                // exactly when focus is moved.
                if(this) {
                    labOrderDetails
                        .findViewById<CustomFontButton>(ViewIds.order_action_button)
                        .requestFocus()
                }
            }
        }
    }

    private fun updateFastingVisibility() {
        // Requires a non-null requisition. The card is removed from the layout (GONE) rather than
        // just hidden.
        val isFasting = labOrder.requisition!!.isFasting()
        fastingContainer.visibility = if(isFasting) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // The marker is always drawn with CONFIRMED status, and the same status is used for its
        // height below.
        val psc = labOrder.requisition!!.psc!!
        val status = PscMapHelper.MarkerStatus.CONFIRMED
        val options = mapHelper.markerOptions(psc, status)
        // addMarker may return null, which !! turns into a NullPointerException.
        val marker = this.googleMap.addMarker(options)!!

        val vendorHeight = mapHelper.markerHeight(
            labOrder.requisition!!.psc!!.vendor.type,
            status
        )
        // For example, a marker height of 100 and a 56 px toolbar give 50 + 56 = 106 px. The top
        // padding lowers the camera's centre point, so the centred marker sits clear of the
        // toolbar.
        val topPadding = vendorHeight / 2 + topOffset()
        this.googleMap.setPadding(0, topPadding, 0, 0)
        // Centres the marker at zoom level 15.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 15f))
    }

    /** How far below the screen's top the map's content starts (under the toolbar). */
    private fun topOffset() = toolbar.height

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first so the bindView properties and the map fragment
        // resolve. Injection follows it and must come before setupSupportView reads
        // accountRepository.
        setContentView(R.layout.activity_lab_order_summary)
        (application as DoDApplication).appComponent.inject(this)
        // onMapReady is called back once the map is available, and googleMap is set there.
        mapFragment.getMapAsync(this)
        setupRequisition()
        updateFastingVisibility()
        setupToolbar()
        setupSupportView()
        nestedScrollView.setOnScrollChangeListener(scrollListener)
        AnalyticsTracker.trackEvent(
            mixpanel,
            "LAB ORDER",
            AnalyticsTracker.properties("PROVIDER", labOrder.bio?.providerType?.description)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the toolbar's up arrow act as back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * This is a property initializer, so it is set when the activity is constructed, before
     * onCreate passes it at the setOnScrollChangeListener call despite appearing later in the
     * class.
     */
    private val scrollListener = object : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            val view = v.getChildAt(0)
            // Matches only the exact bottom. For example, a 2000 px child in an 800 px viewport
            // fires at scrollY 1200, and it fires again each time that offset is reached.
            if (scrollY == view.measuredHeight - v.measuredHeight) {
                AnalyticsTracker.trackEvent(
                    mixpanel,
                    "LAB ORDER ACTION",
                    AnalyticsTracker.actionProperties("SCROLL TO BOTTOM")
                )
            }
        }
    }

    companion object LabOrderSummaryIntentFactory {
        /**
         * Written by createIntent and read by labOrder.
         */
        private val ORDER_KEY = "LAB_ORDER"

        @JvmStatic
        fun createIntent(context: Context, order: LabOrder): Intent {
            return Intent(context, LabOrderSummaryActivity::class.java).apply {
                putExtra(ORDER_KEY, order)
            }
        }
    }
}
