package com.ralbevio.core.network.type

import l2.b0_2

enum class IdentifierType(val rawValue: String) {
  NPI("NPI"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = b0_2(
      "IdentifierType",
      listOf("NPI")
    )

    /**
     * Leaves out UNKNOWN__, so its single element is NPI.
     */
    fun knownValues(): Array<IdentifierType> = arrayOf(NPI)

    /**
     * Only the exact string "NPI" maps to NPI. Every other input, including the empty string,
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IdentifierType = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
