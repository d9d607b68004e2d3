/*
 * Maps sort-field name strings to enum constants, with UNKNOWN__ absorbing any name outside the
 * four known ones.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PxTaskDisplaySortFieldInput(val rawValue: String) {
    PRIORITY("PRIORITY"),
    CREATED_ON("CREATED_ON"),
    STATUS("STATUS"),
    DUE_DATE("DUE_DATE"),
    /**
     * Left out of both type and knownValues, so it only comes from safeValueOf or direct use.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "PxTaskDisplaySortFieldInput",
            listOf(
                "PRIORITY", "CREATED_ON", "STATUS", "DUE_DATE"
            )
        )

        fun knownValues(): Array<PxTaskDisplaySortFieldInput> {
            return arrayOf(
                PRIORITY,
                CREATED_ON,
                STATUS,
                DUE_DATE
            )
        }

        /**
         * Case-sensitive scan of values(), UNKNOWN__ included: "DUE_DATE" gives DUE_DATE,
         * "due_date" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PxTaskDisplaySortFieldInput {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
