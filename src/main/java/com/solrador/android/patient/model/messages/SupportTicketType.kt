/*
 * Maps support ticket types to integer codes for JSON in both directions.
 */
package com.solrador.android.patient.model.messages

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class SupportTicketType(val value: Int) {
    Coaching(58),
    Other(47),
    Unknown(-1);

    /**
     * Serialized as the bare integer code.
     */
    @JsonValue
    fun value(): Int {
        return value
    }

    companion object {
        @JsonCreator
        @JvmStatic
        fun forValue(code: String): SupportTicketType? {
            for (type in SupportTicketType.values()) {
                if (type.value == code.toInt()) {
                    return type
                }
            }
            return SupportTicketType.Unknown
        }
    }
}
