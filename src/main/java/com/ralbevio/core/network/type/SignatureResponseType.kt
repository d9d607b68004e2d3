/*
 * Turns raw response-type strings into EMAIL, URL or UNKNOWN__; knownValues and type leave out
 * UNKNOWN__, so code iterating them sees only the two real values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SignatureResponseType(val rawValue: String) {
    EMAIL("EMAIL"),
    URL("URL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
      name = "SignatureResponseType",
      values = listOf(
        "EMAIL",
        "URL"
      )
    )

        fun knownValues(): Array<SignatureResponseType> = arrayOf(
      EMAIL,
      URL,
    )

        /**
         * Matching is exact, so "Email" falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SignatureResponseType = values().firstOrNull {
      it.rawValue == rawValue 	} ?: SignatureResponseType.UNKNOWN__
    }
}
