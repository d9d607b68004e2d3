/*
 * Mirrors the GraphQL enum PipelineType. The EnumType and knownValues list its three server
 * values, and UNKNOWN__ catches any other raw string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PipelineType(val rawValue: String) {
  ER("ER"),
  DC("DC"),
  DC_AND_ER("DC_AND_ER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PipelineType",
      listOf(
        ER.rawValue,
        DC.rawValue,
        DC_AND_ER.rawValue
      )
    )

    fun knownValues(): Array<PipelineType> = arrayOf(
      ER,
      DC,
      DC_AND_ER
    )

    /**
     * Matches rawValue exactly, so "ER" maps to ER while "er" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PipelineType = values().find { pt -> pt.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
