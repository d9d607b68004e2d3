package com.solrador.android.patient.flow.myhealth.visits.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.ScheduleRequest
import com.solrador.android.patient.model.ScheduleRequestPatchBody
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.patient.widget.view.ReasonDialog
import com.solrador.android.util.RxSchedulers
import core.common.app.shared.repository.MemberProfileRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * A provider's internal referral (or reschedule request): the patient's health profile is read for
 * the visit's intake, the member schedules the visit or declines the request for a reason.
 */
class ReferralViewModel(
    private val context: Context,
    private val callRepository: CallRepository,
    private val memberRepository: MemberRepository,
    private val dataStoreHelper: DataStoreHelper,
    private val appointmentRepository: AppointmentRepository,
    private val memberProfileRepository: MemberProfileRepository,
    private val progressDialog: DialogHelper
) : ViewModel() {

    sealed class State {
        object ShowProgress : State()
        object HideProgress : State()
        class Error(val error: Throwable) : State()
    }

    val state = MutableLiveData<State>()
    private val disposables = CompositeDisposable()
    private var profile: MemberProfile? = null
    private var reason: ReasonDialog.Reason? = null

    /** Reads the health profile of the request's patient (handed to the intake when scheduling). */
    fun load(request: ScheduleRequest) {
        state.value = State.ShowProgress
        disposables.add(memberProfileRepository.getMemberProfile(request.member_id).compose(RxSchedulers.applySchedulers())
            .doFinally { state.value = State.HideProgress }
            .subscribe({ profile = it }, { state.value = State.Error(it) }))
    }

    fun selectReason(reason: ReasonDialog.Reason) {
        this.reason = reason
        track("REASON ${reason.text}")
    }

    /** Declines the request for [reason] at the back end; [onDeclined] once it is. */
    fun decline(request: ScheduleRequest, reason: ReasonDialog.Reason, onDeclined: () -> Unit) {
        state.value = State.ShowProgress
        val patch = ScheduleRequestPatchBody(ScheduleRequestPatchBody.ScheduleRequestStatus.DECLINE_BY_PATIENT, reason.text)
        disposables.add(appointmentRepository.updateScheduleRequest(request.uuid, patch).compose(RxSchedulers.applySchedulers())
            .doFinally { state.value = State.HideProgress }
            .subscribe({ onDeclined() }, { state.value = State.Error(it) }))
    }

    fun track(action: String) = AnalyticsTracker.track((context.applicationContext as DoDApplication).appComponent.mixpanel(),
        "INTERNAL REFERRAL ACTION", AnalyticsTracker.action(action))

    /**
     * The visit is scheduled through the intake: [onReady] gets the patient's profile, whether the
     * request reschedules the original visit, and the provider to book with (the original provider
     * for a reschedule, none for a referral to another kind of provider).
     */
    fun schedule(request: ScheduleRequest, onReady: (MemberProfile?, Boolean, Int) -> Unit) {
        val reschedule = request.requestType == ScheduleRequest.RequestType.RESCHEDULE
        onReady(profile, reschedule, if (reschedule) request.originalProviderBio?.provider_type_id ?: 0 else 0)
    }

    override fun onCleared() = disposables.clear()
}
