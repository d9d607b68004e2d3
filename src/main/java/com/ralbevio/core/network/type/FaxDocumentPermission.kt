/*
 * Turns raw permission strings into READ or WRITE through safeValueOf, an exact match that yields
 * UNKNOWN__ for anything else, while knownValues lists only the two real values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FaxDocumentPermission(
  val rawValue: String,
) {
  READ("READ"),
  WRITE("WRITE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "FaxDocumentPermission",
      listOf("READ", "WRITE")
    )

    fun safeValueOf(rawValue: String): FaxDocumentPermission =
      values().find { it.rawValue == rawValue }
        ?: FaxDocumentPermission.UNKNOWN__

    fun knownValues(): Array<FaxDocumentPermission> = arrayOf(
      READ,
      WRITE,
    )
  }
}
