/*
 * Lists the member's pharmacies, makes one preferred or removes one. All three calls go through
 * the private run helper, which applies the schedulers, drives the single loading flag and keeps
 * the subscription for clearing. Because the flag is shared, it turns false as soon as any one
 * running call ends. Unlike PharmacyViewModel, selecting here stores nothing locally.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.remote.service.pharmacy.PharmacyService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.model.AddFavoritePharmacyRequest
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.request.Base2RequestV16
import com.solrador.android.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** The member's pharmacies: listed, one chosen as the preferred, one removed. */
class PharmacyViewModel2(mixpanel: MixpanelAPI?, private val pharmacyService: PharmacyService) : MixpanelTracker(mixpanel) {
    /**
     * One flag for every call made through run; set through a cast to MutableLiveData.
     */
    val loading: LiveData<Boolean> = MutableLiveData()
    private val disposables = CompositeDisposable()

    /**
     * Sets loading true on subscription and false in doFinally, after success or error. The
     * subscription joins disposables.
     */
    private fun <T> run(call: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(call.applySchedulers()
            .doOnSubscribe { (loading as MutableLiveData).value = true }
            .doFinally { (loading as MutableLiveData).value = false }
            .subscribe(onSuccess, onError))
    }

    /**
     * Base2RequestV16 carries no member-specific argument here. The list goes to onLoaded
     * unchanged.
     */
    fun loadPharmacies(onLoaded: (List<PharmacyResult>) -> Unit, onError: (Throwable) -> Unit) =
        run(pharmacyService.getMemberPharmacies(Base2RequestV16()), onLoaded, onError)

    /**
     * The service's result is dropped; onSelected gets no argument.
     */
    fun selectPharmacy(pharmacyId: Int, onSelected: () -> Unit, onError: (Throwable) -> Unit) =
        run(pharmacyService.setPreferredPharmacy(AddFavoritePharmacyRequest(pharmacyId)), { onSelected() }, onError)

    /**
     * The same request type as selecting; only the service method differs.
     */
    fun removePharmacy(pharmacyId: Int, onRemoved: () -> Unit, onError: (Throwable) -> Unit) =
        run(pharmacyService.removeFavoritePharmacy(AddFavoritePharmacyRequest(pharmacyId)), { onRemoved() }, onError)

    /** The member's [action] on the list. */
    fun trackAction(action: String) = trackAction("PHARMACY LIST ACTION", action)

    /**
     * Disposes every call still pending.
     */
    override fun onCleared() = disposables.clear()
}
