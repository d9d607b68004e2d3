package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class FHIRResourceType(val rawValue: String) {
  Condition("Condition"),
  Observation("Observation"),

  /**
   * This value is generated when a value received was not
   * part of the [knownValues] array. Plese update the client
   * to a version that supports this value.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type = EnumType(
            name = "FHIRResourceType",
            values = listOf(
        "Condition",
        "Observation"
      )
    )

    /**
     * List of the values supported by this client.
     */
    fun knownValues() = arrayOf(
        Condition,
        Observation
    )

    /**
     * Case-sensitive match: any unlisted string, such as "condition", yields UNKNOWN__ instead of
     * the exception valueOf throws.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
