/*
 * Maps raw request intent strings to enum constants, with UNKNOWN__ catching any string the schema
 * type does not list.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RequestIntent(
  val rawValue: String,
) {
  ORDER("ORDER"),
  PROPOSAL("PROPOSAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "RequestIntent",
      listOf(
        "ORDER",
        "PROPOSAL",
      ),
    )

    fun knownValues(): Array<RequestIntent> = arrayOf(
      ORDER,
      PROPOSAL,
    )

    /**
     * Linear search over all constants, so "DRAFT" finds no match and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RequestIntent =
      values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
