/*
 * Maps raw error-code strings to enum constants, falling back to UNKNOWN__ for unrecognized
 * strings rather than throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateCallStateErrorCode(val rawValue: String) {
  BAD_REQUEST("BAD_REQUEST"),
  /**
   * Returned by safeValueOf for raw values that match no known constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "UpdateCallStateErrorCode",
      listOf("BAD_REQUEST"),
    )

    fun knownValues(): Array<UpdateCallStateErrorCode> = arrayOf(BAD_REQUEST)

    /**
     * Scans values(), which includes UNKNOWN__, so the raw string UNKNOWN__ also maps to that
     * constant.
     */
    fun safeValueOf(rawValue: String): UpdateCallStateErrorCode = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
