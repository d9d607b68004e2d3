/*
 * Maps raw status strings to enum constants and falls back to UNKNOWN__ for any unmatched string.
 * The EnumType descriptor and knownValues() list the seven declared statuses and leave out
 * UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PageDoctorStatus(
  rawValue: String,
) {
  Unknown("Unknown"),
  Success("Success"),
  PageFailed("PageFailed"),
  DoctorNotCallable("DoctorNotCallable"),
  DoctorStatusUnknown("DoctorStatusUnknown"),
  DoctorDoesNotExist("DoctorDoesNotExist"),
  CallDoesNotExist("CallDoesNotExist"),
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType = EnumType(
          "PageDoctorStatus",
          listOf("Unknown", "Success", "PageFailed", "DoctorNotCallable", "DoctorStatusUnknown", "DoctorDoesNotExist", "CallDoesNotExist"),
        )

  fun knownValues(): Array<PageDoctorStatus> = arrayOf(
    Unknown,
    Success,
    PageFailed,
    DoctorNotCallable,
    DoctorStatusUnknown,
    DoctorDoesNotExist,
    CallDoesNotExist,
  )

  fun safeValueOf(rawValue: String): PageDoctorStatus {
    // Each rawValue equals its constant's name, so "Success" gives Success, "Unknown" gives
    // Unknown (not UNKNOWN__), and "Paged" gives UNKNOWN__.
    return values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
}
