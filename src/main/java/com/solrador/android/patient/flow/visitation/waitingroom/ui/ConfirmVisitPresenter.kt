package com.solrador.android.patient.flow.visitation.waitingroom.ui

import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.net.rpc.exception.JsonRpcException

/**
 * The waiting room as its presenter (WaitingRoomPresenter) sees it: what it shows while the visit
 * waits for a provider, and where it goes when the provider is ready or the visit ends.
 */
interface ConfirmVisitPresenter {
    fun startIntakeFlow(isFirstVisit: Boolean, isConvertedToAppointment: Boolean)
    fun showPaymentFailed(jsonRpcException: JsonRpcException)
    fun showScheduleAppointmentDialog(additionalContextForAppointment: Int)
    fun showWaitTimeDialog(additionalContextForAppointment: Int, waitTimeEstimate: Int)
    fun showHighDemandDialog(waitTimeEstimate: Int?)
    fun openLink(link: String?)
    fun showRetryableError(throwable: Throwable)
    fun showError(throwable: Throwable)
    fun showErrorDialog(titleRes: Int, messageRes: Int, cancelable: Boolean)
    fun showFindingProvider()
    fun showLoading(shouldShow: Boolean)
    fun onCallCreated(call: CallV2)
    fun areNotificationsEnabled(): Boolean
    fun openVisitUpdate()
    fun startCall(result: CallV2)
    fun showWaitTime(waitTimeDisplay: String?)
    fun goHome()
    fun showCallReadyNotification(call: CallV2)
    fun getMediaType(): MediaType
    fun trackCallAttempt()
    fun toggleProgress(shouldShow: Boolean)

    /** The visit is queued and waits for a provider (a voice visit says the provider will call). */
    fun showWaitingMessage() = showFindingProvider()

    /** A voice visit's provider called the member: the call is under way. */
    fun onCallConnected(result: CallV2) {}

    /** The visit's state was read again while waiting. */
    fun onCallUpdated(call: CallV2) {}
}
