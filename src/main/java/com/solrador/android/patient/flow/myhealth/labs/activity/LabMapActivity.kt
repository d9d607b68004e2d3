/*
 * Shows a Google map of patient service centers for the single lab order passed in the intent,
 * with a prompt that slides down under the toolbar, a bottom sheet with details of a selected
 * center and a bottom sheet confirming the order. onCreate loads the map asynchronously;
 * onMapReady hands the map to MapPresenter, which drives the screen back through addMarker,
 * animateCamera, onPscSelected and onOrderConfirmed. The callback on the center sheet swaps
 * between the prompt and the sheet and tells the presenter which one is showing. googleMap is
 * lateinit, so the permission and settings results and the helpers that use it need onMapReady to
 * have run first.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.myhealth.labmap.marker.MarkerStatus
import com.solrador.android.patient.flow.myhealth.labmap.presenter.LabConfirmationPresenter
import com.solrador.android.patient.flow.myhealth.labmap.presenter.MapPresenter
import com.solrador.android.patient.flow.myhealth.labmap.presenter.PscPresenter
import com.solrador.android.patient.flow.myhealth.labmap.view.LabMapView
import com.solrador.android.patient.flow.myhealth.labs.view.LabOrderConfirmation
import com.solrador.android.patient.flow.myhealth.labs.view.LabRequestPrompt
import com.solrador.android.patient.flow.myhealth.labs.view.PSCDetailView
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.bindView
import androidx.core.view.ViewCompat
import javax.inject.Inject

open class LabMapActivity() : ProgressDialogHelper(), OnMapReadyCallback, LabMapView, PscPresenter.PscSelectionListener {

    @Inject @JvmField var mixpanel: MixpanelAPI? = null

    /**
     * Read on first access from the extra that createIntent stores; the !! makes that first access
     * throw if the activity was started without it.
     */
    val labOrder : LabOrder by lazy { intent.getParcelableExtra<LabOrder>(IntentFactory.ORDER_KEY)!! }
    private val sheetCallback : SheetCallback by lazy { SheetCallback() }
    val toolbar : Toolbar by bindView(R.id.toolbar)
    val pscView : PSCDetailView by bindView(R.id.map_detail_view)
    val orderConfirmation : LabOrderConfirmation by bindView(R.id.lab_order_confirmation)
    /**
     * The prompt is looked up and given the order only once, on first access, which happens in
     * showRequestPrompt during onCreate.
     */
    val requestPrompt : LabRequestPrompt by lazy {
        findViewById<LabRequestPrompt>(R.id.lab_request_prompt).apply { setLabOrderRequest(labOrder) }
    }

    lateinit var mapView : SupportMapFragment
    lateinit var googleMap : GoogleMap
    /**
     * The Lazy is kept apart from the delegated property so onDestroy can ask isInitialized and
     * avoid building a presenter only to destroy it.
     */
    private val mapPresenterLazy = lazy { MapPresenter(this, this, labOrder) }
    val mapPresenter : MapPresenter by mapPresenterLazy
    /**
     * sheetCallback is attached when the behavior is first created, so this sheet's state changes
     * go through SheetCallback until showOrderConfirmation removes it.
     */
    val pscSheet : BottomSheetBehavior<PSCDetailView> by lazy { BottomSheetBehavior.from(pscView).apply { addBottomSheetCallback(sheetCallback) } }
    private val confirmationPresenter by lazy {
        LabConfirmationPresenter(this, orderConfirmation).apply {
            // The click goes through the open getter rather than the lazy value, so a subclass
            // that overrides getLabConfirmationPresenter receives confirm().
            orderConfirmation.nextBtn.setOnClickListener { getLabConfirmationPresenter().confirm() }
        }
    }
    val orderSheet : BottomSheetBehavior<LabOrderConfirmation> by lazy { BottomSheetBehavior.from<LabOrderConfirmation>(orderConfirmation) }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Seeds the presenter with the starting camera target before any idle event reaches
        // cameraIdleSubject.
        mapPresenter.setCameraTarget(googleMap.cameraPosition.target)
        if (Connectivity.instance.hasLocationPermission(this))
            googleMap.isMyLocationEnabled = true

        googleMap.setMapStyle(mapPresenter.mapStyleOptions())

        // Each time the camera stops moving, its full position is pushed into the presenter's
        // subject.
        googleMap.setOnCameraIdleListener {
            mapPresenter.cameraIdleSubject().onNext(googleMap.cameraPosition)
        }

        // Called last, after style and listeners are in place.
        mapPresenter.onMapReady()

    }

    override fun addMarker(psc: PatientServiceCenter, markerOption: MarkerOptions) {
        // addMarker can return null; only a created marker is tagged with its center, so it can be
        // mapped back, and registered with the presenter.
        googleMap.addMarker(markerOption)?.apply {
            tag = psc
            mapPresenter.registerMarker(this)
        }
    }

    override fun animateCamera(cameraUpdate: CameraUpdate) {
        googleMap.animateCamera(cameraUpdate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the location settings screen returns OK, my-location is enabled and the presenter's
        // map setup is run again.
        if (requestCode == LocationHelper.LOCATION_SETTINGS.requestCode() && resultCode == Activity.RESULT_OK) {
            googleMap.isMyLocationEnabled = true
            mapPresenter.onMapReady()
        }
    }

    override fun onBackPressed() {
        // Back hides an expanded center sheet first; while the order sheet is expanded back does
        // nothing, keeping the confirmation on screen; otherwise the default handling runs.
        when (true) {
            (pscSheet.state == STATE_EXPANDED) -> { pscSheet.state = STATE_HIDDEN }
            (orderSheet.state == STATE_EXPANDED) -> { return }
            else -> { super.onBackPressed() }
        }
    }

    open fun getLabConfirmationPresenter(): LabConfirmationPresenter { return confirmationPresenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_labs_map)
        (application as DoDApplication).appComponent.inject(this)
        mapView = supportFragmentManager.findFragmentById(R.id.mapview) as SupportMapFragment
        mapView.apply {
          // D-pad navigation: only key-up events are handled, every key event is consumed
          view?.setOnKeyListener {_, k: Int, e: KeyEvent? ->
            when (k.takeIf { e!!.action == KeyEvent.ACTION_UP }) {
              KeyEvent.KEYCODE_DPAD_RIGHT -> mapPresenter.moveRight()
              KeyEvent.KEYCODE_DPAD_LEFT -> mapPresenter.moveLeft()
              // Down moves focus to the first visible panel, in this order: center details, the
              // confirmation button, the prompt.
              KeyEvent.KEYCODE_DPAD_DOWN -> {
                when {
                  pscView.visibility == View.VISIBLE -> pscView.requestFocus()
                  orderConfirmation.visibility == View.VISIBLE -> orderConfirmation.nextBtn.requestFocus()
                  requestPrompt.visibility == View.VISIBLE -> requestPrompt.requestFocus()
                }
              }
            }
            true
          }
        }.run {
            // onMapReady is called later, once the map is available.
            getMapAsync(this@LabMapActivity)
        }

        // The sheets are hidden before the prompt is shown and the toolbar is set up.
        collapseSheets()
        showRequestPrompt()
        setupToolbar()
    }

    override fun onDestroy() {
        // The presenter is torn down only if something has already created it.
        if (mapPresenterLazy.isInitialized()) mapPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onPscMarkerClicked(pscId: Int) {
        mapPresenter.selectPsc(pscId)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is handed to Connectivity first, then the same instance supplies
        // locationRequestCode(); only the first grant result is checked.
        Connectivity.instance.apply {
            handlePermissionResult(this@LabMapActivity, permissions, grantResults)
        }.run {
            if (requestCode == locationRequestCode() && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                googleMap.isMyLocationEnabled = true
                mapPresenter.onMapReady()
            }
        }
    }

    override fun onPscSelected(psc: PatientServiceCenter) {
        // A new PscPresenter is created for each selection and no reference to it is kept here.
        PscPresenter(this, psc, pscView)
        pscSheet.state = STATE_EXPANDED

        // Half the selected marker's height is added to the top padding, e.g. an 80 px marker
        // under a 56 px toolbar gives 40 + 56 = 96 px, while the sheet's measured height becomes
        // the bottom padding, centering the center in the visible band.
        val offset = mapPresenter.markerSizes().markerHeight(psc.vendor.type, MarkerStatus.SELECTED) / 2

        moveCamera(offset, pscView.measuredHeight, CameraUpdateFactory.newLatLng(LatLng(psc.latitude, psc.longitude)))
    }

    override fun onOrderConfirmed(order: LabOrder) {
        // Order of steps: show the confirmation sheet, change the title, freeze the map, then
        // center on the ordered location.
        showOrderConfirmation(order)

        showConfirmedTitle()
        resetMap()

        focusOrderLocation(order)
    }

    /*
     * Helpers
     */

    fun moveCamera(paddingTop: Int, paddingBottom: Int, camera: CameraUpdate) {
        // The padding shrinks the area the camera centers in, so the target lands between the
        // toolbar and the sheet rather than behind them.
        googleMap.setPadding(0, (toolbarHeight() + paddingTop), 0, paddingBottom)
        googleMap.moveCamera(camera)
    }

    fun showRequestPrompt() {
        requestPrompt.apply {
            // Starts one prompt height above its place and, after 300 ms, slides over 400 ms to
            // sit just below the toolbar; both heights are read at call time and can be 0 before
            // the first layout pass.
            translationY = -measuredHeight.toFloat()
            visibility = View.VISIBLE
            ViewCompat.animate(this).apply {
                translationY(toolbarHeight().toFloat())
                setDuration(400)
                setStartDelay(300)
                setInterpolator(DecelerateInterpolator())
            }.run{ start() }
        }
    }

    private fun toolbarHeight() = toolbar.height

    private fun collapseSheets(){
        pscSheet.state = STATE_HIDDEN
        orderSheet.state = STATE_HIDDEN
    }

    fun hideRequestPrompt() {
        requestPrompt.visibility = View.GONE
    }

    private fun showConfirmedTitle() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        toolbar.title = getString(R.string.lab_confirmed_title)
    }

    private fun resetMap() {
        // After confirmation the map is display only: no location dot, no gestures, and a null
        // style restores the default look.
        googleMap.isMyLocationEnabled = false
        googleMap.stopAnimation()
        googleMap.uiSettings.setAllGesturesEnabled(false)
        googleMap.setMapStyle(null)
    }

    private fun focusOrderLocation(order: LabOrder) {
        // Both requisition and its psc must be set, or this throws; zoom 15 is applied along with
        // the move.
        val psc = order.requisition!!.psc!!
        val pscBottomOffset = mapPresenter.markerSizes().markerHeight(psc.vendor.type, MarkerStatus.CONFIRMED) / 2

        moveCamera(
            pscBottomOffset,
            orderConfirmation.measuredHeight,
            CameraUpdateFactory.newLatLngZoom(LatLng(psc.latitude, psc.longitude), 15F)
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun showOrderConfirmation(order: LabOrder) {
        with(getLabConfirmationPresenter()){
            this.bindOrder(order)
            // The callback is removed before hiding the center sheet, so this hide neither reshows
            // the prompt nor calls onSheetHidden.
            pscSheet.removeBottomSheetCallback(sheetCallback)
            pscSheet.state = STATE_HIDDEN
            // After 200 ms the order sheet is expanded and then made non-hideable, so it cannot be
            // swiped away.
            orderConfirmation.postDelayed({
                orderSheet.state = STATE_EXPANDED
                orderSheet.isHideable = false
            }, 200)
        }
    }

    private inner class SheetCallback() : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Any state other than hidden, including dragging and settling, counts as shown, so
            // one drag can call onSheetShown more than once.
            if (newState == STATE_HIDDEN) {
                mapPresenter.onSheetHidden()
                with(this@LabMapActivity){
                    // Padding is reset to zero and the camera recentered on the current marker, if
                    // there is one, once the sheet is gone.
                    mapPresenter.currentMarker?.let { moveCamera(0, 0, CameraUpdateFactory.newLatLng(it.position)) }
                    showRequestPrompt()
                }
            } else {
                this@LabMapActivity.hideRequestPrompt()
                mapPresenter.onSheetShown()
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    companion object IntentFactory {
        /**
         * The same key is used to write the extra here and to read it in labOrder.
         */
        private val ORDER_KEY = "LAB_ORDER"

        @JvmStatic
        fun createIntent(context: Context, order: LabOrder): Intent {
            return Intent(context, LabMapActivity::class.java).apply {
              putExtra(ORDER_KEY, order)
            }
        }
    }
}
