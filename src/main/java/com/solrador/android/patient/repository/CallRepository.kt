package com.solrador.android.patient.repository

import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.model.request.BaseCallRequest
import com.solrador.android.patient.net.service.AppointmentService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/** The member's visits (calls) at the back end. */
@Singleton
class CallRepository @Inject constructor(private val appointmentService: AppointmentService) {

    /** The details of visit [callId]: a doctor visit, or (any other call type) a behavioral health one. */
    fun getCallDetails(type: CallType?, callId: Int): Single<CallDetails> =
        if (type == CallType.MD) appointmentService.getCallDetails(BaseCallRequest(callId))
        else appointmentService.getPsychCallDetails(BaseCallRequest(callId))

    /** The member's and their children's past visits and encounters. */
    fun getCallHistory(): Single<com.solrador.android.patient.model.GetCallHistoryResponse> =
        appointmentService.getCallHistory(com.solrador.android.patient.model.GetCallHistoryRequest())
}
