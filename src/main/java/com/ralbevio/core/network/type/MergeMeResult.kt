/*
 * Mirrors the GraphQL enum MergeMeResult as Kotlin constants, each holding its exact wire string
 * as rawValue, with the schema EnumType and the lookup helpers kept in the companion.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MergeMeResult(val rawValue: String) {
    SUCCESS("SUCCESS"),
    MERGE_FAILED("MERGE_FAILED"),
    PCP_ID_NOT_VALID("PCP_ID_NOT_VALID"),
    DOD_ID_NOT_VALID("DOD_ID_NOT_VALID"),
    ACCOUNT_NOT_VERIFIED("ACCOUNT_NOT_VERIFIED"),
    ACCOUNT_CANNOT_BE_MERGED("ACCOUNT_CANNOT_BE_MERGED"),
    /**
     * This is a fallback only, and both type and knownValues leave it out.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
            "MergeMeResult",
            listOf("SUCCESS", "MERGE_FAILED", "PCP_ID_NOT_VALID", "DOD_ID_NOT_VALID",
                        "ACCOUNT_NOT_VERIFIED", "ACCOUNT_CANNOT_BE_MERGED")
            )

        /**
         * These must match the names listed in type whenever constants are added or removed.
         */
        fun knownValues(): Array<MergeMeResult> = arrayOf(SUCCESS, MERGE_FAILED, PCP_ID_NOT_VALID,
                DOD_ID_NOT_VALID, ACCOUNT_NOT_VERIFIED,
                ACCOUNT_CANNOT_BE_MERGED)

        // Raw values this client does not know map to UNKNOWN__.
        fun safeValueOf(rawValue: String): MergeMeResult = MergeMeResult.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
