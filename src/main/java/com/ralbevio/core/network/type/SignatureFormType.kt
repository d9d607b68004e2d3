/*
 * Turns raw form-type strings into enum constants; type and knownValues list only the two real
 * forms, while UNKNOWN__ catches anything unmatched.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SignatureFormType(val rawValue: String) {
    CLAIMS_MEDICAL_RELEASE_FORM("CLAIMS_MEDICAL_RELEASE_FORM"),
    REFERRALS_RELEASE_OF_INFORMATION("REFERRALS_RELEASE_OF_INFORMATION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
      name = "SignatureFormType",
      values = listOf(
        "CLAIMS_MEDICAL_RELEASE_FORM",
        "REFERRALS_RELEASE_OF_INFORMATION"
      )
    )

        fun knownValues(): Array<SignatureFormType> = arrayOf(
      CLAIMS_MEDICAL_RELEASE_FORM,
      REFERRALS_RELEASE_OF_INFORMATION,
    )

        /**
         * Scans every constant, UNKNOWN__ included, comparing exactly and case-sensitively, so
         * "claims_medical_release_form" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SignatureFormType = values().firstOrNull {
      it.rawValue == rawValue 	} ?: SignatureFormType.UNKNOWN__
    }
}
