/*
 * Lists shift states, each with an integer code from 1 to 8, and maps a code back to its constant.
 */
package com.solrador.android.patient.model

import androidx.annotation.Keep

@Keep
enum class ShiftStatusType constructor(val value: Int?) : BaseEnum<Int?> {

    CALLABLE(1),
    RINGING(2),
    CONNECTING(3),
    IN_CALL(4),
    PENDING_OBLIGATIONS(5),
    ON_BREAK(6),
    APPOINTMENTS_PENDING(7),
    PAGING_APPOINTMENT_MEMBER(8);

    override fun value(): Int? {
        return value
    }

    companion object {

        /**
         * Scans the constants in order and returns the first match, for example 4 gives IN_CALL. A
         * code of 9 or null matches no constant and returns null.
         */
        fun fromValue(value: Int?): ShiftStatusType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }

}
