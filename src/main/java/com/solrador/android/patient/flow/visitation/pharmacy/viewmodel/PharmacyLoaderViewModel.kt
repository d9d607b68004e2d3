package com.solrador.android.patient.flow.visitation.pharmacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.remote.service.pharmacy.PharmacyService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.request.Base2RequestV16
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/** Looks up the patient's pharmacy as a visit's intake reaches it. */
class PharmacyLoaderViewModel(mixpanel: MixpanelAPI?, private val pharmacyService: PharmacyService) : MixpanelTracker(mixpanel) {
    private val loading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    fun loadingState(): LiveData<Boolean> = loading

    /**
     * The member's preferred pharmacy (the one used last when none is preferred) and its place in
     * their list; none kept, or the list not to be had, is [onNotFound] (a pharmacy is picked).
     */
    fun findPatientPharmacy(onFound: (PharmacyResult, Int) -> Unit, onNotFound: () -> Unit) {
        disposables.add(pharmacyService.getMemberPharmacies(Base2RequestV16()).applySchedulers()
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ pharmacies ->
                val index = pharmacies.indexOfFirst { it.is_preferred }.takeIf { it >= 0 } ?: pharmacies.indexOfFirst { it.last_used }
                if (index >= 0) onFound(pharmacies[index], index) else onNotFound()
            }, { onNotFound() }))
    }

    override fun onCleared() = disposables.clear()
}
