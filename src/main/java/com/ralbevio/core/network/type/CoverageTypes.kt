/*
 * Maps raw coverage-type strings to enum constants, with UNKNOWN__ catching any unlisted string;
 * the companion pairs a type descriptor with lookup helpers.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The types of coverage available for a user
 * 
 **/
enum class CoverageTypes(
  val rawValue: String,
) {
  individual("individual"),
  
  inferred("inferred"),
  
  institutional("institutional"),
  
  sponsoredDependent("sponsoredDependent"),
  
  sponsoredPrimary("sponsoredPrimary"),
  
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Both this descriptor's list and knownValues leave out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "CoverageTypes",
      listOf(
        "individual",
        "inferred",
        "institutional",
        "sponsoredDependent",
        "sponsoredPrimary"
      )
    )

    fun knownValues(): Array<CoverageTypes> = arrayOf(
      individual,
        inferred,
        institutional,
        sponsoredDependent,
        sponsoredPrimary,
    )

    /**
     * Matching is exact and case-sensitive: "inferred" gives inferred, while "Inferred" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CoverageTypes = CoverageTypes.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
