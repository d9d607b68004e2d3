package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class NameType(val rawValue: String) {
  NAME_TYPE_UNSPECIFIED("NAME_TYPE_UNSPECIFIED"),

  LEGAL("LEGAL"),

  PREFERRED("PREFERRED"),

  /**
   * An enum value that wasn't sent from the server.
   * This is used for backwards-compatibility and for forwards-compatibility.
   */
  UNKNOWN__("UNKNOWN__"),
  ;


  companion object {
    /**
     * UNKNOWN__ is left out here and must stay out of knownValues() too.
     */
    val type: EnumType = EnumType(
      "NameType",
      listOf(
        "NAME_TYPE_UNSPECIFIED",
        "LEGAL",
        "PREFERRED"
      )
    )

    /**
     * [knownValues] is an ordered list of all the known NameType enum values.
     * @return an ordered list of all the known [NameType] values
     */
    fun knownValues(): Array<NameType> = arrayOf(
      NAME_TYPE_UNSPECIFIED,
      LEGAL,
      PREFERRED,
    )

    /**
     * [safeValueOf] returns the enum corresponding to the provided [rawValue] if it exists.
     * Otherwise, it returns the [UNKNOWN__] enum value.
     */
    fun safeValueOf(rawValue: String): NameType {
      // values() also holds UNKNOWN__, so "UNKNOWN__" maps to itself, and every unmatched string
      // falls back to it. NAME_TYPE_UNSPECIFIED is a separate, known value.
      return NameType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
