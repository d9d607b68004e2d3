/*
 * Converts the server's workflow state strings to constants, with UNKNOWN__ returned for any
 * string matching none of the seven states. The constants, the EnumType and knownValues repeat the
 * same seven names and have to be kept in step.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Workflow state
 */
enum class WorkflowState(val rawValue: String) {
    CANCELLED("CANCELLED"),
    COMPLETED("COMPLETED"),
    CONTINUED("CONTINUED"),
    FAILED("FAILED"),
    RUNNING("RUNNING"),
    TERMINATED("TERMINATED"),
    TIMEDOUT("TIMEDOUT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "WorkflowState",
            values = listOf("CANCELLED", "COMPLETED", "CONTINUED", "FAILED", "RUNNING", "TERMINATED", "TIMEDOUT")
        )

        fun knownValues(): Array<WorkflowState> = arrayOf(
            CANCELLED,
            COMPLETED,
            CONTINUED,
            FAILED,
            RUNNING,
            TERMINATED,
            TIMEDOUT
        )

        /**
         * Exact, case-sensitive match on rawValue: "RUNNING" returns RUNNING, while "running" or
         * an empty string returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): WorkflowState {
            for (known in values()) {
                if (known.rawValue == rawValue) {
                    return known
                }
            }
            return UNKNOWN__
        }
    }
}
