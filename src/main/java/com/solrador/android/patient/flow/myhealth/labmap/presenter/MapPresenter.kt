package com.solrador.android.patient.flow.myhealth.labmap.presenter

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.lab.PscMapHelper
import com.solrador.android.patient.flow.myhealth.labmap.marker.MarkerStatus
import com.solrador.android.patient.flow.myhealth.labmap.view.LabMapView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.patient.model.request.LabNearbySearchRequest
import com.solrador.android.patient.model.request.SelectPscRequest
import com.solrador.android.utils.Connectivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The lab map's centers for a new lab order: those near the member (where the device is, else the search's own
 * place), a marker each. The center whose marker the map stops on with its info window open (tapped, or reached with
 * the D-pad) is chosen; the order is sent to the chosen one (`selectPsc`), whose marker alone stays.
 */
class MapPresenter(private val activity: Activity, private val view: LabMapView, private val order: LabOrder) {

    private val repository = (activity.applicationContext as DoDApplication).appComponent.labsRepository()
    private val helper = PscMapHelper(activity)
    private val cameraIdle = PublishSubject.create<CameraPosition>()
    private val disposables = CompositeDisposable()
    private val markers = mutableListOf<Marker>()
    private var cameraTarget: LatLng? = null

    /** The chosen center's marker. */
    var currentMarker: Marker? = null
        private set

    init {
        disposables.add(cameraIdle.subscribe { onCameraIdle(it) })
    }

    /** Drops the running loads; the screen calls this when it is destroyed. */
    fun onDestroy() = disposables.dispose()

    fun setCameraTarget(target: LatLng) {
        cameraTarget = target
    }

    fun mapStyleOptions(): MapStyleOptions = MapStyleOptions.loadRawResourceStyle(activity, R.raw.style_json)

    /** Where the camera stops, each time it does. */
    fun cameraIdleSubject(): Subject<CameraPosition> = cameraIdle

    fun markerSizes(): PscMapHelper = helper

    /** The map is ready, or the location may be read now: asks for the location once, and shows the centers near. */
    fun onMapReady() {
        if (!Connectivity.hasLocationPermission(activity)) {
            ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), Connectivity.locationRequestCode())
        }
        disposables.add(LocationHelper(activity).getLocation()
            .map { LabNearbySearchRequest(order.id, it.latitude, it.longitude) }
            .onErrorReturn { LabNearbySearchRequest(order.id) }
            .flatMap { repository.searchNearbyPscs(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showCenters(it) }, { ErrorHandler.showError(activity, it) }))
    }

    private fun showCenters(centers: List<PatientServiceCenter>) {
        markers.forEach { it.remove() }
        markers.clear()
        currentMarker = null
        if (centers.isEmpty()) return
        centers.forEach { view.addMarker(it, helper.markerOptions(it, MarkerStatus.DEFAULT)) }
        val bounds = LatLngBounds.builder().apply { centers.forEach { include(LatLng(it.latitude, it.longitude)) } }.build()
        view.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, helper.markerHeight("", MarkerStatus.DEFAULT)))
    }

    fun registerMarker(marker: Marker) {
        markers.add(marker)
    }

    private fun onCameraIdle(position: CameraPosition) {
        cameraTarget = position.target
        val tapped = markers.firstOrNull { it.isInfoWindowShown } ?: return
        tapped.hideInfoWindow()
        val psc = tapped.tag as? PatientServiceCenter ?: return
        currentMarker?.setIcon(helper.icon(MarkerStatus.DEFAULT))
        tapped.setIcon(helper.icon(MarkerStatus.SELECTED))
        currentMarker = tapped
        view.onPscSelected(psc)
    }

    /** The D-pad: the center east (right) or west (left) of the chosen one becomes the chosen one. */
    fun moveRight() = move(1)

    fun moveLeft() = move(-1)

    private fun move(step: Int) {
        val byLongitude = markers.sortedBy { it.position.longitude }
        if (byLongitude.isEmpty()) return
        val next = byLongitude[((byLongitude.indexOf(currentMarker) + step).coerceIn(0, byLongitude.size - 1))]
        next.showInfoWindow()
        view.animateCamera(CameraUpdateFactory.newLatLng(next.position))
    }

    /** Sends the order to center [pscId]; the other centers' markers go, the order's shows it was sent there. */
    fun selectPsc(pscId: Int) {
        disposables.add(repository.selectPsc(SelectPscRequest(order.id, pscId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ confirmed ->
                markers.filter { (it.tag as? PatientServiceCenter)?.id != pscId }.forEach { it.remove() }
                markers.retainAll { (it.tag as? PatientServiceCenter)?.id == pscId }
                markers.forEach { it.setIcon(helper.icon(MarkerStatus.CONFIRMED)) }
                view.onOrderConfirmed(confirmed)
            }, { ErrorHandler.showError(activity, it) }))
    }

    /** The chosen center's card is gone: its marker is one of the centers again. */
    fun onSheetHidden() {
        currentMarker?.setIcon(helper.icon(MarkerStatus.DEFAULT))
    }

    fun onSheetShown() {}
}
