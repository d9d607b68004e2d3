/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, keeping UNKNOWN__ as the fallback
 * for unmatched strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class WhatToExpectItemState(
  public val rawValue: String,
) {
  COMPLETE("COMPLETE"),
  IN_PROGRESS("IN_PROGRESS"),
  NOT_STARTED("NOT_STARTED"),
  /**
   * Not listed in type or knownValues; safeValueOf returns it for unmatched strings.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "WhatToExpectItemState",
      listOf(
        "COMPLETE",
        "IN_PROGRESS",
        "NOT_STARTED"
      )
    )

    public fun knownValues(): Array<WhatToExpectItemState> = arrayOf(
      COMPLETE,
      IN_PROGRESS,
      NOT_STARTED
    )

    /**
     * Matching is exact: "IN_PROGRESS" gives IN_PROGRESS, but "in_progress" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): WhatToExpectItemState = WhatToExpectItemState.values()
      .firstOrNull { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
