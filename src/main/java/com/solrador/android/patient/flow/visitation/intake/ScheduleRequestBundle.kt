package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrador.android.patient.model.ScheduleRequest

/**
 * The choice of a behavioral health provider's kind (SelectBHProviderTypeActivity's extras and its
 * graph's arguments): the schedule request (a provider's referral) the booking answers, if any.
 * The internal referral's screen carries the whole request ([scheduleRequest]).
 */
data class ScheduleRequestBundle(val scheduleRequestUuid: String?, val request: ScheduleRequest? = null) : NavArgs {
    constructor(scheduleRequest: ScheduleRequest) : this(scheduleRequest.uuid, scheduleRequest)

    val scheduleRequest: ScheduleRequest get() = request!!

    fun toBundle() = Bundle().apply {
        putString("schedule_request_uuid", scheduleRequestUuid)
        putParcelable("schedule_request", request)
    }

    /** What the visit flow carries on (the request's uuid). */
    fun flowArgs(): String? = scheduleRequestUuid

    fun bhFlowSource(): String? = scheduleRequestUuid

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ScheduleRequestBundle(bundle.getString("schedule_request_uuid"),
            bundle.apply { classLoader = ScheduleRequest::class.java.classLoader }.getParcelable("schedule_request"))
    }
}

typealias SelectBHProviderTypeFragmentArgs = ScheduleRequestBundle
typealias SelectBHProviderTypeFragmentV2Args = ScheduleRequestBundle
