package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MxRequestedServiceWIP(val rawValue: String) {
  CLINICAL_VISIT_URGENT_CARE("CLINICAL_VISIT_URGENT_CARE"),

  CLINICAL_VISIT_URGENT_CARE_TESTING("CLINICAL_VISIT_URGENT_CARE_TESTING"),

  CLINICAL_VISIT_VIRTUAL_PRIMARY_CARE("CLINICAL_VISIT_VIRTUAL_PRIMARY_CARE"),

  CLINICAL_VISIT_PSYCHIATRY("CLINICAL_VISIT_PSYCHIATRY"),

  CLINICAL_VISIT_THERAPY("CLINICAL_VISIT_THERAPY"),

  /**
   * An enum value that wasn't sent from the server.
   * This is used for backwards-compatibility and for forwards-compatibility.
   */
  UNKNOWN__("UNKNOWN__"),
  ;


  companion object {
    /**
     * This list leaves out UNKNOWN__ and must stay in the same order as knownValues().
     */
    val type: EnumType = EnumType(
      "MxRequestedServiceWIP",
      listOf(
        "CLINICAL_VISIT_URGENT_CARE",
        "CLINICAL_VISIT_URGENT_CARE_TESTING",
        "CLINICAL_VISIT_VIRTUAL_PRIMARY_CARE",
        "CLINICAL_VISIT_PSYCHIATRY",
        "CLINICAL_VISIT_THERAPY"
      )
    )

    /**
     * [knownValues] is an ordered list of all the known MxRequestedServiceWIP enum values.
     * @return an ordered list of all the known [MxRequestedServiceWIP] values
     */
    fun knownValues(): Array<MxRequestedServiceWIP> = arrayOf(
      CLINICAL_VISIT_URGENT_CARE,
      CLINICAL_VISIT_URGENT_CARE_TESTING,
      CLINICAL_VISIT_VIRTUAL_PRIMARY_CARE,
      CLINICAL_VISIT_PSYCHIATRY,
      CLINICAL_VISIT_THERAPY,
    )

    /**
     * [safeValueOf] returns the enum corresponding to the provided [rawValue] if it exists.
     * Otherwise, it returns the [UNKNOWN__] enum value.
     */
    fun safeValueOf(rawValue: String): MxRequestedServiceWIP {
            // A linear scan over values(), which includes UNKNOWN__, so the string "UNKNOWN__"
            // maps to UNKNOWN__ as well. Matching is exact and case-sensitive, so any other
            // unmatched string also falls back to UNKNOWN__.
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
