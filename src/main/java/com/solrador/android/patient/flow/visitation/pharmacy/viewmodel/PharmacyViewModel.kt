/*
 * Fetches one pharmacy by id, and sets a pharmacy as the member's preferred one. Each request
 * drives its own progress flag: loading drives the bar and selecting drives the dialog. A
 * successful selection also stores the id through DataStoreHelper before the caller's callback
 * runs. Both requests go into one CompositeDisposable, which onCleared clears. The tracking
 * methods record the confirm screen's view and actions.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.remote.service.pharmacy.PharmacyService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.AddFavoritePharmacyRequest
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/** A pharmacy to confirm for the visit: its details and hours, and choosing it. */
class PharmacyViewModel(
    mixpanel: MixpanelAPI?,
    private val pharmacyService: PharmacyService,
    private val dataStoreHelper: DataStoreHelper
) : MixpanelTracker(mixpanel) {
    /**
     * True while a selection request runs; read through progressDialogVisible.
     */
    private val dialog = MutableLiveData<Boolean>()
    /**
     * True while a pharmacy load runs; read through progressBarVisible.
     */
    private val bar = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    fun progressDialogVisible(): LiveData<Boolean> = dialog

    fun progressBarVisible(): LiveData<Boolean> = bar

    /**
     * The id is wrapped in AddFavoritePharmacyRequest for the fetch too. The loaded PharmacyResult
     * goes to onLoaded as it is.
     */
    fun loadPharmacy(pharmacyId: Int, onLoaded: (PharmacyResult) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(pharmacyService.getPharmacy(AddFavoritePharmacyRequest(pharmacyId)).applySchedulers()
            .doOnSubscribe { bar.value = true }
            .doFinally { bar.value = false }
            .subscribe(onLoaded, onError))
    }

    /** Makes [pharmacyId] the member's preferred pharmacy and keeps it for the visit. */
    fun selectPharmacy(pharmacyId: Int, onSelected: () -> Unit, onError: (Throwable) -> Unit) {
        // Nothing is stored unless the service call succeeds. On an error, only onError runs and
        // the dialog is hidden.
        disposables.add(pharmacyService.setPreferredPharmacy(AddFavoritePharmacyRequest(pharmacyId)).applySchedulers()
            .doOnSubscribe { dialog.value = true }
            .doFinally { dialog.value = false }
            .subscribe({
                // Stored before onSelected, so whatever onSelected opens already reads the new id.
                dataStoreHelper.setSelectedPharmacyId(pharmacyId)
                onSelected()
            }, onError))
    }

    /**
     * Either value may be null. Both are passed to AnalyticsTracker.properties as they are.
     */
    fun trackPharmacyViewed(hours: String?, source: String?) =
        trackEvent("CONFIRM PHARMACY", AnalyticsTracker.properties("HOURS", hours, "SOURCE", source))

    /**
     * Fixed action names under CONFIRM PHARMACY ACTION, one for each button or expansion.
     */
    fun trackUsePharmacy() = trackAction("CONFIRM PHARMACY ACTION", "USE PHARMACY")

    fun trackChooseAnotherPharmacy() = trackAction("CONFIRM PHARMACY ACTION", "CHOOSE ANOTHER")

    fun trackHoursExpanded() = trackAction("CONFIRM PHARMACY ACTION", "EXPAND HOURS")

    /**
     * Disposes any pending load or selection.
     */
    override fun onCleared() = disposables.clear()
}
