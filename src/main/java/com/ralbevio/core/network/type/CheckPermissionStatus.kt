/*
 * Maps raw status strings to enum values, with UNKNOWN__ catching any string that matches no
 * entry.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CheckPermissionStatus(
	val rawValue: String
) {
  HAS_PERMISSION("HAS_PERMISSION"),
  NO_PERMISSION("NO_PERMISSION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Leaves out UNKNOWN__, so it never counts as a known value.
     */
    fun knownValues(): Array<CheckPermissionStatus> = CheckPermissionStatus.values().filter { 
      it != UNKNOWN__ 
    }
		.toTypedArray()

    /**
     * Matches on rawValue: "HAS_PERMISSION" gives HAS_PERMISSION, and any other string gives
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): CheckPermissionStatus = CheckPermissionStatus.values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    val type = EnumType(
			"CheckPermissionStatus",
      knownValues().map { it.rawValue }
		)
  }
}
