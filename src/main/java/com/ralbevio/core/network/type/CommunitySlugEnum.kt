package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CommunitySlugEnum(
  /**
   * The raw value of this enum
   */
  val rawValue: String
) {
  black("black"),
  lgbtq("lgbtq"),
  /**
   * safeValueOf returns UNKNOWN__ for any raw string not listed here. Passing "UNKNOWN__" also
   * returns it, because its own raw value matches.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Avoid crashing when a new variant is returned
     */
    fun safeValueOf(rawValue: String): CommunitySlugEnum = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Returns all the known variants (to use for iteration for example). Does not include the UNKNOWN__
     * variant.
     */
    fun knownValues(): Array<CommunitySlugEnum?> {
      // Keep this array and the name list in type in step with the variants above UNKNOWN__. The
      // declared type allows nulls, but every element here is non-null.
      return arrayOf(black, lgbtq)
    }

    /**
     * Holds the same raw values as knownValues(), without UNKNOWN__.
     */
    val type: EnumType = EnumType("CommunitySlugEnum", listOf("black", "lgbtq"))
  }
}
