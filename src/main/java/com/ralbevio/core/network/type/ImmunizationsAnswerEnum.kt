/*
 * Turns a raw immunization answer string into NO, UNSURE or YES, and any other string into
 * UNKNOWN__. The type and knownValues members both leave UNKNOWN__ out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ImmunizationsAnswerEnum(val rawValue: String) {
  NO("NO"),
  UNSURE("UNSURE"),
  YES("YES"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ImmunizationsAnswerEnum",
      listOf(
        "NO",
        "UNSURE",
        "YES"
      )
    )

    fun knownValues(): Array<ImmunizationsAnswerEnum> = arrayOf(
      NO,
      UNSURE,
      YES
    )

    /**
     * Matching is case-sensitive, so "yes" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImmunizationsAnswerEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
