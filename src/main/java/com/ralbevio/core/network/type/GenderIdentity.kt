/*
 * Mirrors the GraphQL GenderIdentity enum, keeping each constant's name equal to its raw string so
 * lookups by name and value agree.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class GenderIdentity(val rawValue: String) {
  CISGENDER_MAN("CISGENDER_MAN"),
  CISGENDER_WOMAN("CISGENDER_WOMAN"),
  GENDERFLUID("GENDERFLUID"),
  NONBINARY("NONBINARY"),
  TRANSGENDER_MAN("TRANSGENDER_MAN"),
  TRANSGENDER_WOMAN("TRANSGENDER_WOMAN"),
  AGENDER("AGENDER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "GenderIdentity",
      values = listOf("CISGENDER_MAN", "CISGENDER_WOMAN", "GENDERFLUID", "NONBINARY",
          "TRANSGENDER_MAN", "TRANSGENDER_WOMAN", "AGENDER")
    )

    /**
     * Returns the seven schema values without UNKNOWN__, so callers can offer choices that exclude
     * the fallback.
     */
    fun knownValues() = arrayOf(
        CISGENDER_MAN,
        CISGENDER_WOMAN,
        GENDERFLUID,
        NONBINARY,
        TRANSGENDER_MAN,
        TRANSGENDER_WOMAN,
        AGENDER,
      )

    /**
     * Scans entries in order; "NONBINARY" returns NONBINARY, while any string not in the list
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
