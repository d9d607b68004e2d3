package com.solrador.android.patient.flow.myhealth.visits.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.response.PatientProfile
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.provider.service.ExternalPhysiciansRequest
import com.solrador.android.patient.provider.service.ExternalProviderService
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A past visit's details (from the back end) and the external physician the member may share the
 * visit's record with (their first physician; none when they keep none).
 */
class VisitDetailsViewModel(
    analytics: MixpanelAPI?,
    private val externalProviderService: ExternalProviderService,
    private val sessionManager: SessionManager,
    private val callRepository: CallRepository,
    private val demoModeHelper: DemoModeHelper
) : MixpanelTracker(analytics) {

    val loading = MutableLiveData<Boolean>()
    val externalPhysician = MutableLiveData<ExternalPhysician?>()
    private val disposables = CompositeDisposable()

    fun loadCallDetails(callId: Int, callType: CallType, onLoaded: (CallDetails) -> Unit, onError: (Throwable) -> Unit) {
        loading.value = true
        disposables.add(callRepository.getCallDetails(callType, callId)
            .compose(RxSchedulers.applySchedulers<CallDetails>())
            .doFinally { loading.value = false }
            .subscribe(onLoaded, onError))
    }

    /** The health profile the provider reviewed in the visit (else the current one); null when the visit has neither. */
    fun loadChartProfile(call: CallDetails, onLoaded: (PatientProfile?) -> Unit) =
        onLoaded(call.reviewed_profile ?: call.current_profile)

    /** The physicians of the visit's patient: the first is the one the share action offers. */
    fun fetchRecordRequest(call: CallV2, onError: (Throwable) -> Unit) {
        val uuid = call.custodialMemberUserUuid ?: call.member_user_uuid ?: sessionManager.uuid
        disposables.add(externalProviderService.getExternalPhysicians(ExternalPhysiciansRequest(user_uuid = uuid))
            .compose(RxSchedulers.applySchedulers<List<ExternalPhysician>>())
            .subscribe({ externalPhysician.value = it.firstOrNull { p -> p.active != false } }, onError))
    }

    override fun onCleared() = disposables.clear()
}
