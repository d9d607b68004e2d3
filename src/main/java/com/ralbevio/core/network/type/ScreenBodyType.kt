/*
 * Maps screen-body format strings to TEXT or HTML, falling back to UNKNOWN__ for any other raw
 * value.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ScreenBodyType(
  val rawValue: String,
) {
  TEXT("TEXT"),
  HTML("HTML"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
        "ScreenBodyType",
        listOf(
            "TEXT",
            "HTML"
        )
    )

    fun knownValues(): Array<ScreenBodyType> = arrayOf(
  TEXT,
  HTML
    )

    /**
     * The lookup is case-sensitive, so "html" gives UNKNOWN__ rather than HTML, and callers should
     * handle UNKNOWN__ as a distinct case.
     */
    fun safeValueOf(rawValue: String): ScreenBodyType {
      // Raw values this client does not know map to UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
