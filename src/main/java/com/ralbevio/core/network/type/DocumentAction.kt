/*
 * Converts DocumentAction strings to one of two known constants; UNKNOWN__ is returned for any
 * other string and is left out of type and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class DocumentAction(
  val rawValue: String,
) {
  NEEDS_TO_SIGN("NEEDS_TO_SIGN"),
  RECEIVES_A_COPY("RECEIVES_A_COPY"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType("DocumentAction", listOf("NEEDS_TO_SIGN", "RECEIVES_A_COPY"))

    fun knownValues(): Array<DocumentAction> = arrayOf(
        NEEDS_TO_SIGN,
      RECEIVES_A_COPY,
    )

    /**
     * Exact matching means a string such as "needs_to_sign" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DocumentAction = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
