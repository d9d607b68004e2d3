/*
 * Turns raw role strings into SIGNER, VIEWER or UNKNOWN__; safeValueOf compares exactly and does
 * not throw, returning UNKNOWN__ for unmatched input such as "signer".
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SignerRole(val rawValue: String) {
    SIGNER("SIGNER"),
    VIEWER("VIEWER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
      name = "SignerRole",
      values = listOf(
        "SIGNER",
        "VIEWER"
      )
    )

        fun knownValues(): Array<SignerRole> = arrayOf(
      SIGNER,
      VIEWER,
    )

        fun safeValueOf(rawValue: String): SignerRole = values().firstOrNull {
      it.rawValue == rawValue 	} ?: SignerRole.UNKNOWN__
    }
}
