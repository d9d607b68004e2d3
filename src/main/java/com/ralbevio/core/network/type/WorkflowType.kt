/*
 * Converts the server's workflow type strings to one of four constants, or to UNKNOWN__ when none
 * matches. The constants, the EnumType and knownValues repeat the same four names.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Workflow type
 */
enum class WorkflowType(val rawValue: String) {
    SIGNUP("SIGNUP"),
    ENROLLMENT("ENROLLMENT"),
    CLAIMS_INTAKE("CLAIMS_INTAKE"),
    CCP_INTAKE("CCP_INTAKE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
            name = "WorkflowType",
            values = listOf("SIGNUP", "ENROLLMENT", "CLAIMS_INTAKE", "CCP_INTAKE")
        )

        fun knownValues(): Array<WorkflowType> = arrayOf(
            SIGNUP,
            ENROLLMENT,
            CLAIMS_INTAKE,
            CCP_INTAKE
        )

        /**
         * Exact match on rawValue: "SIGNUP" returns SIGNUP, while "signup" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): WorkflowType {
            for (known in values()) {
                if (known.rawValue == rawValue) {
                    return known
                }
            }
            return UNKNOWN__
        }
    }
}
