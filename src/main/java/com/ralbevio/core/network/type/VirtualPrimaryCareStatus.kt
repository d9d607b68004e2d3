/*
 * Turns raw GraphQL primary care status strings into enum constants, keeping the server value
 * unknown apart from the fallback UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class VirtualPrimaryCareStatus(
  public val rawValue: String,
) {
  unknown("unknown"),
  optedOut("optedOut"),
  optedIn("optedIn"),
  notApplicable("notApplicable"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Four server values are listed; UNKNOWN__ is not among them.
     */
    public val type: EnumType = EnumType("VirtualPrimaryCareStatus", listOf(unknown.rawValue,
        optedOut.rawValue, optedIn.rawValue, notApplicable.rawValue))

    public fun knownValues(): Array<VirtualPrimaryCareStatus> = arrayOf(unknown, optedOut, optedIn,
        notApplicable)

    /**
     * safeValueOf("unknown") returns unknown, while safeValueOf("optedin") misses on case and
     * returns UNKNOWN__.
     */
    public fun `safeValueOf`(rawValue: String): VirtualPrimaryCareStatus =
        values().firstOrNull { it.rawValue == rawValue } ?: VirtualPrimaryCareStatus.UNKNOWN__
  }
}
