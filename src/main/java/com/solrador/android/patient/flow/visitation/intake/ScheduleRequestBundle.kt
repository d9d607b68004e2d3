package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The choice of a behavioral health provider's kind (SelectBHProviderTypeActivity's extras and its
 * graph's arguments): the schedule request (a provider's referral) the booking answers, if any.
 */
data class ScheduleRequestBundle(val scheduleRequestUuid: String?) : NavArgs {
    fun toBundle() = Bundle().apply { putString("schedule_request_uuid", scheduleRequestUuid) }

    /** What the visit flow carries on (the request's uuid). */
    fun flowArgs(): String? = scheduleRequestUuid

    fun bhFlowSource(): String? = scheduleRequestUuid

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ScheduleRequestBundle(bundle.getString("schedule_request_uuid"))
    }
}

typealias SelectBHProviderTypeFragmentArgs = ScheduleRequestBundle
typealias SelectBHProviderTypeFragmentV2Args = ScheduleRequestBundle
