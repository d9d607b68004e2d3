/*
 * Turns enrollment status strings into enum constants, and falls back to UNKNOWN__ when nothing
 * matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The enrollment status
 */
enum class EnrollmentStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  MUST_ENROLL("MUST_ENROLL"),
  SHOULD_ENROLL("SHOULD_ENROLL"),
  PENDING("PENDING"),
  PROVISIONAL("PROVISIONAL"),
  INTERNAL_ERROR("INTERNAL_ERROR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists six names and leaves out UNKNOWN__, as knownValues does.
     */
    val type: EnumType = EnumType("EnrollmentStatus", listOf("ACTIVE", "MUST_ENROLL", "SHOULD_ENROLL", "PENDING", "PROVISIONAL", "INTERNAL_ERROR"))

    fun knownValues(): Array<EnrollmentStatus> = arrayOf(
      ACTIVE,
      MUST_ENROLL,
      SHOULD_ENROLL,
      PENDING,
      PROVISIONAL,
      INTERNAL_ERROR
      )

    /**
     * Scans all constants, including UNKNOWN__, for an exact raw-value match; "active" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EnrollmentStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
