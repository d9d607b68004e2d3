/*
 * Maps raw strings to screen-flow constants, with UNKNOWN__ catching any string that matches none
 * of the four real values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxScreenFlowType(
    val rawValue: String,
) {
    SERVICE_DELIVERY_DETAILS("SERVICE_DELIVERY_DETAILS"),
    TASK_DETAILS("TASK_DETAILS"),
    TASK_COMPLETE("TASK_COMPLETE"),
    SCHEDULING("SCHEDULING"),
    /**
     * Fallback constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Both this list and knownValues() leave out UNKNOWN__.
         */
        val type: EnumType = EnumType("PxScreenFlowType", listOf("SERVICE_DELIVERY_DETAILS", "TASK_DETAILS", "TASK_COMPLETE", "SCHEDULING"))
        fun knownValues(): Array<PxScreenFlowType> = arrayOf(
                SERVICE_DELIVERY_DETAILS,
                TASK_DETAILS,
                TASK_COMPLETE,
                SCHEDULING,
            )
        /**
         * Case-sensitive linear search over values(), which includes UNKNOWN__: "SCHEDULING" gives
         * SCHEDULING, while "scheduling" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PxScreenFlowType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
