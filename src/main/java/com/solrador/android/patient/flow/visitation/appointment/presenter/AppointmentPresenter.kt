package com.solrador.android.patient.flow.visitation.appointment.presenter

import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.flow.visitation.appointment.preappointment.listener.PreAppointmentListener
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.ProviderType
import com.solrador.android.patient.model.SettingsResponse
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.RxSchedulers
import com.solrador.android.util.applySchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import shared.doctor.android.app.util.Optional

/**
 * The appointment screen's data: the booked visit's details and the member's settings (how long
 * before its start a cancellation is charged).
 */
class AppointmentPresenter(
    private val listener: PreAppointmentListener,
    private val appointmentRepository: AppointmentRepository,
    private val callRepository: CallRepository,
    private val memberRepository: MemberRepository,
    private val accountRepository: AccountRepository
) {
    private val disposables = CompositeDisposable()
    private var settings: SettingsResponse? = null

    /** Reads visit [callId] with a provider of [providerType], and the member's settings; the details go to the screen. */
    fun loadCall(providerType: ProviderType?, callId: Int) {
        disposables.add(Single.zip(callRepository.getCallDetails(providerType?.toCallType(), callId), memberRepository.getSettings(),
            BiFunction<CallDetails, SettingsResponse, CallDetails> { details, settings -> this.settings = settings; details })
            .applySchedulers()
            .doOnSubscribe { listener.onLoadingChanged(true) }
            .doFinally { listener.onLoadingChanged(false) }
            .subscribe({ listener.onCallDetailsLoaded(it) }, { listener.showError(it) }))
    }

    /**
     * The visit's details as the back end has them now ([rescheduledId]'s, once it was moved to that
     * visit); a visit the back end no longer knows (its NOT_FOUND error) reads as empty.
     */
    fun observeCallDetails(call: CallV2?, rescheduledId: Int): Observable<Optional<CallDetails>> =
        callRepository.getCallDetails(call?.callType, if (rescheduledId > 0) rescheduledId else call?.callId ?: 0)
            .map { Optional(it) }
            .onErrorResumeNext { error: Throwable ->
                if (error is JsonRpcException && error.errorCode == NOT_FOUND) Single.just(Optional<CallDetails>(null)) else Single.error<Optional<CallDetails>>(error)
            }
            .toObservable()
            .compose(RxSchedulers.applySchedulers<Optional<CallDetails>>())

    /** A short line on the visit: its provider and kind. */
    fun getCallInfo(call: CallV2): String =
        listOfNotNull(call.providerBio?.salutationAndName, if (call.callType == CallType.MD) "Medical visit" else "Behavioral health visit")
            .joinToString(" · ")

    /** Minutes before the start within which cancelling [call] is charged (the member's settings). */
    fun getCancellationWindow(call: CallV2): Int =
        if (call.callType == CallType.MD) settings?.md_appointment_cancellation_limit_minutes ?: 0
        else settings?.psych_appointment_cancellation_limit_minutes ?: 0

    /** Cancelling is free when the back end says so, or while the start is further off than the window. */
    fun isFreeCancellation(call: CallV2): Boolean =
        call.freeCancellation || call.appointmentTime - System.currentTimeMillis() / 1000 > getCancellationWindow(call) * 60L

    /** Who a doctor visit's cancellation concerns: the doctor on duty. */
    fun getMdCancellationInfo(): String = "your doctor"

    /** Who [call]'s cancellation concerns: its provider, by name. */
    fun getCancellationInfo(call: CallV2): String = call.providerBio?.salutationAndName ?: "your provider"

    /** Drops the running loads; the screen calls this when it is destroyed. */
    fun onDestroy() {
        disposables.clear()
    }

    private companion object {
        const val NOT_FOUND = 404
    }
}
