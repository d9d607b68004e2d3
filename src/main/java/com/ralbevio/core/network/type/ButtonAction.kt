/*
 * Enumerates the button actions the schema knows and turns raw strings into constants. The
 * EnumType descriptor and knownValues both list the eight named actions and leave out UNKNOWN__.
 * safeValueOf returns UNKNOWN__ for any string that matches no rawValue.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ButtonAction(
  val rawValue: String,
) {
  BUTTON_ACTION_UNSPECIFIED("BUTTON_ACTION_UNSPECIFIED"),
  DISMISS("DISMISS"),
  GO_TO_INBOX("GO_TO_INBOX"),
  DEEP_LINK("DEEP_LINK"),
  ROUTE_TO_PREVIOUS_MCA("ROUTE_TO_PREVIOUS_MCA"),
  CANCEL_ROUTE_BACK("CANCEL_ROUTE_BACK"),
  FIRST_AVAILABLE_MCA("FIRST_AVAILABLE_MCA"),
  MANAGE_NOTIFICATIONS("MANAGE_NOTIFICATIONS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ButtonAction",
      listOf(
        "BUTTON_ACTION_UNSPECIFIED",
        "DISMISS",
        "GO_TO_INBOX",
        "DEEP_LINK",
        "ROUTE_TO_PREVIOUS_MCA",
        "CANCEL_ROUTE_BACK",
        "FIRST_AVAILABLE_MCA",
        "MANAGE_NOTIFICATIONS",
      )
    )

    /**
     * When an action is added, add it here and to the EnumType list so the two stay in step.
     */
    fun knownValues(): Array<ButtonAction> = arrayOf(
      BUTTON_ACTION_UNSPECIFIED,
      DISMISS,
      GO_TO_INBOX,
      DEEP_LINK,
      ROUTE_TO_PREVIOUS_MCA,
      CANCEL_ROUTE_BACK,
      FIRST_AVAILABLE_MCA,
      MANAGE_NOTIFICATIONS,
    )

    /**
     * Scans the constants in declaration order and compares rawValue exactly, so "DEEP_LINK" gives
     * DEEP_LINK while "deep_link" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
