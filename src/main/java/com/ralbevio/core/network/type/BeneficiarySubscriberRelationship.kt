/*
 * Enumerates how a beneficiary relates to the subscriber; knownValues and type list the six real
 * relationships in the same order and leave out UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BeneficiarySubscriberRelationship(
  val rawValue: String,
) {
  SELF("SELF"),
  CHILD("CHILD"),
  SPOUSE("SPOUSE"),
  WARD("WARD"),
  PARENT("PARENT"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "BeneficiarySubscriberRelationship",
      listOf("SELF", "CHILD", "SPOUSE", "WARD", "PARENT", "OTHER")
    )

    fun knownValues() = arrayOf(
      SELF,
      CHILD,
      SPOUSE,
      WARD,
      PARENT,
      OTHER
    )

    /**
     * Unmatched strings such as "SIBLING" return UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
