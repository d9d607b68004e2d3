package com.solrador.android.patient.flow.visitation.pharmacy.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.remote.service.pharmacy.PharmacyService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.model.AddFavoritePharmacyRequest
import com.solrador.android.patient.model.account.AccountInfo
import com.solrador.android.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.regex.Matcher

/**
 * The pharmacy picker (the back end's web map around the member): where it opens, and the
 * pharmacy picked on it.
 */
class PharmacyMapViewModel(
    mixpanel: MixpanelAPI?,
    private val accountRepository: AccountRepository,
    private val dataStoreHelper: DataStoreHelper,
    private val pharmacyService: PharmacyService
) : MixpanelTracker(mixpanel) {
    val loading: LiveData<Boolean> = MutableLiveData()
    private val disposables = CompositeDisposable()

    fun initialize() = trackMixpanel("PHARMACY MAP")

    /** The member's [action] on the map. */
    fun trackEvent(action: String) = trackAction("PHARMACY MAP ACTION", action)

    /**
     * The member's location and their account's organization and payer, for the picker ([onLoaded]:
     * latitude, longitude, organization type, organization id, payer id); no location is [onNotFound].
     */
    fun loadLocation(location: Single<Location>, onNotFound: () -> Unit, onLoaded: (Double, Double, Int, Int, Int) -> Unit) {
        disposables.add(location.zipWith(accountRepository.getAccountInfo(false), BiFunction { place: Location, account: AccountInfo -> place to account })
            .applySchedulers()
            .doOnSubscribe { (loading as MutableLiveData).value = true }
            .doFinally { (loading as MutableLiveData).value = false }
            .subscribe({ (place, account) ->
                dataStoreHelper.setLocation(place.latitude.toString(), place.longitude.toString())
                onLoaded(place.latitude, place.longitude, account.organizationType ?: 0, account.organizationId ?: 0, account.payerId ?: 0)
            }, { onNotFound() }))
    }

    /**
     * A pharmacy was picked ([matcher]'s first group: its id). In the intake without a pharmacy it
     * becomes the preferred one and the visit goes on ([onIntake]); in the intake otherwise it is
     * confirmed first ([onConfirm]); elsewhere it is kept with the member's pharmacies.
     */
    fun handlePharmacyUrl(matcher: Matcher, flowType: FlowType, onIntake: () -> Unit, onConfirm: (Int) -> Unit, onError: (Throwable) -> Unit) {
        val pharmacyId = matcher.group(1)?.toIntOrNull() ?: return
        val request = AddFavoritePharmacyRequest(pharmacyId)
        when (flowType) {
            FlowType.INTAKE_CONFIRM_PHARMACY -> onConfirm(pharmacyId)
            FlowType.INTAKE_EMPTY_STATE -> disposables.add(pharmacyService.setPreferredPharmacy(request).applySchedulers()
                .subscribe({ dataStoreHelper.setSelectedPharmacyId(pharmacyId); onIntake() }, onError))
            else -> disposables.add(pharmacyService.addFavoritePharmacy(request).applySchedulers().subscribe({}, onError))
        }
    }

    override fun onCleared() = disposables.clear()
}
