/*
 * Fetches the providers with open appointments for the selected member and an optional modality,
 * for a psychiatry visit or, for any other visit type, a therapy visit. The result is published to
 * two LiveData. [progressDialog] is true from subscription until the request ends, whether it
 * succeeds or fails. Errors go only to the caller's onError and leave both lists as they were.
 */
package com.solrador.android.patient.flow.visitation.intake.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.request.GetProvidersRequest
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/** The therapists or psychiatrists with appointments open to the patient, from the back end. */
class ChooseProviderViewModel(
    mixpanel: MixpanelAPI?,
    private val appointmentService: AppointmentService,
    private val dataStoreHelper: DataStoreHelper,
    sessionManager: SessionManager
) : MixpanelTracker(mixpanel) {
    val progressDialog = MutableLiveData<Boolean>()
    /** Every provider loaded; [remoteProviders] the same for the list (empty: none available). */
    val providers = MutableLiveData<Array<Provider>>()
    val remoteProviders = MutableLiveData<Array<Provider>>()
    private val disposables = CompositeDisposable()

    fun loadProviders(modality: String?, visitType: VisitType, onError: (Throwable) -> Unit) {
        // Only Psychiatry maps to PSYCHIATRIST; Medical and every other type fall through to
        // PSYCH.
        val callType = if (visitType == VisitType.Psychiatry) CallType.PSYCHIATRIST else CallType.PSYCH
        val request = GetProvidersRequest(callType.value(), dataStoreHelper.getSelectedMemberId(), modality = modality)
        disposables.add(appointmentService.getPsychProviders(request).applySchedulers()
            .doOnSubscribe { progressDialog.value = true }
            .doFinally { progressDialog.value = false }
            .subscribe({
                // Each toTypedArray call builds its own array, so the two LiveData never hold the
                // same array instance.
                providers.value = it.toTypedArray()
                remoteProviders.value = it.toTypedArray()
            }, onError))
    }

    /**
     * Disposing pending requests here stops their callbacks from setting LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() = disposables.clear()
}
