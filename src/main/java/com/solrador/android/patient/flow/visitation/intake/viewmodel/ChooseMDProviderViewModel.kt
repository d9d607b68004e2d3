package com.solrador.android.patient.flow.visitation.intake.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.request.GetProvidersRequest
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

/** The doctors a patient can book (of a specialty when given), from the back end. */
class ChooseMDProviderViewModel(
    private val providerService: ProviderService,
    appointmentService: AppointmentService,
    private val dataStoreHelper: DataStoreHelper,
    sessionManager: SessionManager
) : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    /** Every provider loaded; [noResults] the same list for the screen (empty: none to show). */
    val providers = MutableLiveData<Array<Provider>>()
    val noResults = MutableLiveData<List<Provider>?>()
    private val disposables = CompositeDisposable()

    fun fetchProviders(specialtyId: Int, onError: (Throwable) -> Unit) {
        val request = GetProvidersRequest(CallType.MD.value(), dataStoreHelper.getSelectedMemberId(), specialtyId.takeIf { it > 0 })
        disposables.add(providerService.getProviders(request).applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe({
                providers.value = it.toTypedArray()
                noResults.value = it
            }, onError))
    }

    /** The doctors [bios] shown as they were handed on (those with a time chosen on the calendar open). */
    fun showProviders(bios: List<ProviderBio>) {
        val list = bios.map { it.toProvider() }
        providers.value = list.toTypedArray()
        noResults.value = list
    }

    fun track(event: String, properties: JSONObject?) = AnalyticsTracker.track(null, event, properties)

    override fun onCleared() = disposables.clear()
}
