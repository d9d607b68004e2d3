package com.ralbevio.core.network.type

import l2.b0_2

enum class TaskIntent(
    val rawValue: String,
) {
    TASK_INTENT_UNSPECIFIED("TASK_INTENT_UNSPECIFIED"),
    ORDER("ORDER"),
    /**
     * Left out of type and knownValues.
     */
    UNKNOWN__("UNKNOWN__")
    ,
    ;

    companion object {
        val type: b0_2 = b0_2(
            "TaskIntent",
            listOf("TASK_INTENT_UNSPECIFIED", "ORDER")
        )

        fun knownValues(): Array<TaskIntent> = arrayOf(
            TASK_INTENT_UNSPECIFIED,
            ORDER,
        )

        /**
         * Match is exact and case-sensitive; unmatched strings such as "order" fall back to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TaskIntent = TaskIntent.values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
