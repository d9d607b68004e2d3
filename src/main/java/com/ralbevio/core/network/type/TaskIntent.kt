/*
 * Maps TaskIntent's two known raw strings to constants; UNKNOWN__ stays out of type and
 * knownValues() and is the lookup fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class TaskIntent(
    val rawValue: String,
) {
    TASK_INTENT_UNSPECIFIED("TASK_INTENT_UNSPECIFIED"),
    ORDER("ORDER"),
    UNKNOWN__("UNKNOWN__")
    ,
    ;

    companion object {
        val type: EnumType = EnumType(
            "TaskIntent",
            listOf("TASK_INTENT_UNSPECIFIED", "ORDER")
        )

        fun knownValues(): Array<TaskIntent> = arrayOf(
            TASK_INTENT_UNSPECIFIED,
            ORDER,
        )

        /**
         * The match is exact and case-sensitive: "ORDER" gives ORDER, while "order" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TaskIntent = TaskIntent.values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
