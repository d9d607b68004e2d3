/*
 * Turns raw source-type strings into constants; knownValues() and the EnumType list both leave out
 * UNKNOWN__, the fallback safeValueOf returns.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MedicalTermsSourceTypeEnum(
    val rawValue: String,
) {
    Condition("Condition"),
    Procedure("Procedure"),
    Specialty("Specialty"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("MedicalTermsSourceTypeEnum", listOf("Condition", "Procedure", "Specialty"))

        fun knownValues(): Array<MedicalTermsSourceTypeEnum> = arrayOf(
            Condition,
            Procedure,
            Specialty,
        )

        /**
         * Matching is exact and case-sensitive, so "procedure" yields UNKNOWN__, not Procedure.
         */
        fun safeValueOf(rawValue: String): MedicalTermsSourceTypeEnum =
            MedicalTermsSourceTypeEnum.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
