package com.solrador.android.patient.flow.visitation.followup

import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.call.CallV2

/** What a confirm page (the reschedule's, the follow-ups') does for its presenter: its texts, the reminders, leaving. */
interface ConfirmAppointmentView {
    fun isCallEnabled(): Boolean

    fun onFirstNameChanged(firstName: String?)

    fun onLogout()

    fun onDismiss()

    fun setProgressVisible(visible: Boolean)

    fun onFinishWithResult(resultCode: Int)

    fun onDismissFlow()

    fun onEmailReminderClick()

    fun onPhoneReminderClick()

    fun initBraintree(token: String?)

    fun closeFlow()

    /** Confirm was tapped: the held [appointments] are to be booked. */
    fun submitAppointments(appointments: List<HoldAppointmentResponse>, careType: CareType)

    fun showConfirmation(calls: List<CallV2>, pricingSegment: PricingSegment?)

    fun shouldShowPaymentNote(): Boolean

    fun getCostLabel(): String

    fun getFormattedAppointmentTime(): String

    fun getConfirmTitle(): String

    fun getEstimatedPriceText(): String
}
