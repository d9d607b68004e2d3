/*
 * Mirrors a GraphQL schema enum as constants that each carry their exact wire string in rawValue,
 * with UNKNOWN__ standing in for any string this client does not list.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ExpertMedicalOpinionPanelType(public val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  IH_PANEL("IH_PANEL"),
  ACCESS_PANEL("ACCESS_PANEL"),
  EXPERT_LINK_PANEL("EXPERT_LINK_PANEL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    /**
     * Names only the four schema values; UNKNOWN__ exists on the client side alone and is left
     * out.
     */
    public val type: EnumType = EnumType(
      "ExpertMedicalOpinionPanelType",
      listOf("UNSPECIFIED", "IH_PANEL", "ACCESS_PANEL", "EXPERT_LINK_PANEL")
    )

    public fun knownValues(): Array<ExpertMedicalOpinionPanelType> = arrayOf(
      ExpertMedicalOpinionPanelType.UNSPECIFIED,
      ExpertMedicalOpinionPanelType.IH_PANEL,
      ExpertMedicalOpinionPanelType.ACCESS_PANEL,
      ExpertMedicalOpinionPanelType.EXPERT_LINK_PANEL,
    )

    /**
     * Scans every constant, so an unlisted string returns UNKNOWN__ rather than throwing as
     * valueOf would; matching is case-sensitive.
     */
    public fun safeValueOf(rawValue: String): ExpertMedicalOpinionPanelType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
