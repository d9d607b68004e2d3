package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class NeedSilentReEnrollmentStatus(val rawValue: String) {
  NEEDS_RE_ENROLLMENT("NEEDS_RE_ENROLLMENT"),

  NO_RE_ENROLLMENT_NEEDED("NO_RE_ENROLLMENT_NEEDED"),

  /**
   * An enum value that wasn't sent from the server.
   * This is used for backwards-compatibility and for forwards-compatibility.
   */
  UNKNOWN__("UNKNOWN__"),
  ;


  companion object {
    /**
     * UNKNOWN__ is left out, matching knownValues() entry for entry.
     */
    val type: EnumType = EnumType(
      "NeedSilentReEnrollmentStatus",
      listOf(
        "NEEDS_RE_ENROLLMENT",
        "NO_RE_ENROLLMENT_NEEDED"
      )
    )

    /**
     * [knownValues] is an ordered list of all the known NeedSilentReEnrollmentStatus enum values.
     * @return an ordered list of all the known [NeedSilentReEnrollmentStatus] values
     */
    fun knownValues(): Array<NeedSilentReEnrollmentStatus> = arrayOf(
      NEEDS_RE_ENROLLMENT,
      NO_RE_ENROLLMENT_NEEDED,
    )

    /**
     * [safeValueOf] returns the enum corresponding to the provided [rawValue] if it exists.
     * Otherwise, it returns the [UNKNOWN__] enum value.
     */
    fun safeValueOf(rawValue: String): NeedSilentReEnrollmentStatus {
            // values() also holds UNKNOWN__, so any unmatched status, such as one added later,
            // becomes UNKNOWN__. Callers should treat it as neither of the two known answers.
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
