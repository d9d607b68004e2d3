/*
 * Loads the providers of one visit kind together with those near a location, and gets the device
 * location behind a permission check. Doctors come from [ProviderService]; therapists and
 * psychiatrists come from the appointment service. Both requests run in parallel and fill
 * [providers] and [nearbyProviders] together, with [loading] true while they run. The usual order
 * is [runWithPermission] for a location, then [loadProviders] with it.
 */
package com.solrador.android.patient.flow.visitation.intake.viewmodel

import android.Manifest
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.request.GetProvidersRequest
import com.solrador.android.patient.model.request.NearbyProvidersRequest
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.util.applySchedulers
import com.solrador.android.utils.Connectivity
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * "Meet our providers": the doctors (or the therapists or psychiatrists with times open, from [providerSource]) and those
 * of them near the member's location ([nearbyProviders], none when the location is not known).
 */
class MeetOurProvidersViewModel(
    private val providerSource: AppointmentService,
    private val providerService: ProviderService
) : MixpanelTracker(null) {
    val loading = MutableLiveData<Boolean>()
    val providers = MutableLiveData<Array<Provider>>()
    val nearbyProviders = MutableLiveData<List<Provider>?>()
    private val disposables = CompositeDisposable()

    /** Runs [block] with the device's location (null: none known); without the permission, asks for it over [fragment]. */
    fun runWithPermission(fragment: Fragment, locationHelper: LocationHelper, block: (Location?) -> Unit) {
        // Without permission, the request is raised and the method returns without running block,
        // so the location lookup waits for a later call.
        if (!Connectivity.hasLocationPermission(fragment.requireContext())) {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), Connectivity.locationRequestCode())
            return
        }
        // A failed lookup still runs block, with null, so loadProviders then skips the nearby
        // request.
        disposables.add(locationHelper.getLocation().applySchedulers().subscribe({ block(it) }, { block(null) }))
    }

    fun loadProviders(visitType: VisitType, location: Location?, onError: (Throwable) -> Unit) {
        val callType = when (visitType) {
            VisitType.Medical -> CallType.MD
            VisitType.Psychiatry -> CallType.PSYCHIATRIST
            else -> CallType.PSYCH
        }
        // The member id passed here is 0, not the selected member used by the intake requests.
        val request = GetProvidersRequest(callType.value(), 0)
        val all = if (callType == CallType.MD) providerService.getProviders(request) else providerSource.getPsychProviders(request)
        // With no location the nearby side is an empty list, so [nearbyProviders] becomes empty
        // rather than null.
        val nearby = location?.let { providerService.getNearbyProviders(NearbyProvidersRequest(callType.value(), it.latitude, it.longitude)) }
            ?: Single.just(emptyList())
        // zip waits for both requests; if either fails, onError runs and neither LiveData changes.
        disposables.add(Single.zip(all, nearby, BiFunction<List<Provider>, List<Provider>, Pair<List<Provider>, List<Provider>>> { a, n -> a to n })
            .applySchedulers()
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ (a, n) ->
                providers.value = a.toTypedArray()
                nearbyProviders.value = n
            }, onError))
    }

    override fun onCleared() = disposables.clear()
}
