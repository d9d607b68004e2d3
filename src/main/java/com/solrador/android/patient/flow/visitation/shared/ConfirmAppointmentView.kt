package com.solrador.android.patient.flow.visitation.shared

import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.call.CallV2

/** What an appointment's confirmation screen does for its presenter: its texts, the reminders' contact details, leaving. */
interface ConfirmAppointmentView {
    fun initBraintree(clientToken: String?)

    val paymentHint: String

    val footerText: String

    val screenTitle: String

    val isPaymentRequired: Boolean

    val subtitle: String

    fun onSignOut()

    fun onToggleProgress(flag: Boolean)

    fun onCallsLoaded(calls: MutableList<CallV2>, pricingSegment: PricingSegment?)

    fun setResultCode(result: Int)

    fun onAppointmentsHeld(appointments: MutableList<HoldAppointmentResponse>, careType: CareType)

    fun showTitle(name: String?)

    /** The held time was lost: back to choosing one. */
    fun onBackToSchedule()

    fun openPhoneUpdate()

    fun openEmailUpdate()

    fun closeScreen()
}
