/*
 * Converts screen flow names between raw strings and enum constants, with UNKNOWN__ standing for
 * any string that matches no known name. The companion's EnumType and knownValues both list the
 * ten known names and leave UNKNOWN__ out, while safeValueOf turns a raw string into a constant
 * without throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values:
 * FLOW_CONTROL
 * MX_UI_WORKFLOW
 * WIZARD
 * WIZARD_LAUNCH
 * SERVICE_DELIVERY_DETAILS
 * SCHEDULING
 * VIDEO_CALL
 * HOME
 * DEEP_LINK
 * WEB_VIEW
 */
enum class ScreenFlowType(val rawValue: String) {
  FLOW_CONTROL("FLOW_CONTROL"),
  MX_UI_WORKFLOW("MX_UI_WORKFLOW"),
  WIZARD("WIZARD"),
  WIZARD_LAUNCH("WIZARD_LAUNCH"),
  SERVICE_DELIVERY_DETAILS("SERVICE_DELIVERY_DETAILS"),
  SCHEDULING("SCHEDULING"),
  VIDEO_CALL("VIDEO_CALL"),
  HOME("HOME"),
  DEEP_LINK("DEEP_LINK"),
  WEB_VIEW("WEB_VIEW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ScreenFlowType",
      listOf("FLOW_CONTROL", "MX_UI_WORKFLOW", "WIZARD", "WIZARD_LAUNCH", "SERVICE_DELIVERY_DETAILS", "SCHEDULING", "VIDEO_CALL", "HOME", "DEEP_LINK", "WEB_VIEW")
    )

    fun knownValues(): Array<ScreenFlowType> = arrayOf(
      FLOW_CONTROL,
      MX_UI_WORKFLOW,
      WIZARD,
      WIZARD_LAUNCH,
      SERVICE_DELIVERY_DETAILS,
      SCHEDULING,
      VIDEO_CALL,
      HOME,
      DEEP_LINK,
      WEB_VIEW
    )

    /**
     * Matching is exact and case-sensitive over values(), which includes UNKNOWN__, so
     * "VIDEO_CALL" gives VIDEO_CALL while "video_call" finds no match and falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ScreenFlowType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
