/*
 * Maps integer call-end codes 0 to 20 to named outcomes through BaseEnum, with fromValue turning a
 * code back into a constant.
 */
package com.solrador.android.patient.model.call

import com.solrador.android.patient.model.BaseEnum

enum class CallEndStatus constructor(private val value: Int) : BaseEnum<Int> {
    NOT_ENDED(0),

    NORMAL(1),

    CONNECT_FAILED(2),

    RECONNECT_TIMEOUT(3),

    RECONNECT_CANCELLED(4),

    MEMBER_CANCELLED(5),

    MATCH_FAILURE(6),
    TIMER_ENDED(7),

    ABORT(8),

    FAVORITE_NOT_CALLABLE(9),
    FAVORITE_MISSED(10),
    FAVORITE_DECLINED(11),

    AUTHORIZATION_FAILED(12),
    CHARGED_APPOINTMENT_CANCELLATION(13),
    FREE_APPOINTMENT_CANCELLATION(14),
    SERVER_APPOINTMENT_CANCELLATION(15),
    MEMBER_MISSED_APPOINTMENT(16),
    PROVIDER_MISSED_APPOINTMENT(17),
    PROVIDER_CANCELED_APPOINTMENT(18),
    POC_APPOINTMENT_CANCELLATION(19),
    CONVERTED_TO_APPOINTMENT(20);

    override fun value() = value

    /**
     * fromValue scans all constants in declaration order, so each code should stay unique; with
     * duplicates the first declared constant wins.
     */
    companion object {
        // Unknown values fall back to NOT_ENDED
        fun fromValue(value: Int) =
                values().firstOrNull { it.value == value } ?: NOT_ENDED
    }
}
