/*
 * Maps the six SmsMessageType schema strings to enum constants, with UNKNOWN__ as the fallback for
 * any other string, so looking up a raw value never throws.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class SmsMessageType(
  public val rawValue: String,
) {
  toProviderIncomingCall("toProviderIncomingCall"),
  toProviderShiftBeginning("toProviderShiftBeginning"),
  toProviderAppointmentStartingSoon("toProviderAppointmentStartingSoon"),
  toProviderAppointmentCancelled("toProviderAppointmentCancelled"),
  toProviderNewAppointmentSoon("toProviderNewAppointmentSoon"),
  toProviderCallMissed("toProviderCallMissed"),
  /**
   * Returned by [safeValueOf] for raw values that match none of the known values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the six schema values and leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType(
      name = "SmsMessageType",
      values = listOf(
        "toProviderIncomingCall",
        "toProviderShiftBeginning",
        "toProviderAppointmentStartingSoon",
        "toProviderAppointmentCancelled",
        "toProviderNewAppointmentSoon",
        "toProviderCallMissed",
      ),
    )

    /**
     * Builds a new array on each call holding the six real constants, again without UNKNOWN__.
     */
    public fun knownValues(): Array<SmsMessageType> = arrayOf(
      toProviderIncomingCall,
      toProviderShiftBeginning,
      toProviderAppointmentStartingSoon,
      toProviderAppointmentCancelled,
      toProviderNewAppointmentSoon,
      toProviderCallMissed,
    )

    /**
     * Scans values() in declaration order with a case-sensitive match on rawValue, so
     * "toProviderCallMissed" gives toProviderCallMissed, while "ToProviderCallMissed" or any other
     * unrecognised string gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SmsMessageType =
        SmsMessageType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
