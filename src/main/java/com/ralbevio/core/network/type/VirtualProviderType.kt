/*
 * Turns raw GraphQL provider type strings into enum constants, falling back to UNKNOWN__ for
 * anything outside the three listed kinds.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class VirtualProviderType(
  public val rawValue: String,
) {
  doctor("doctor"),
  psychologist("psychologist"),
  psychiatrist("psychiatrist"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("VirtualProviderType", listOf(doctor.rawValue,
        psychologist.rawValue, psychiatrist.rawValue))

    public fun knownValues(): Array<VirtualProviderType> = arrayOf(doctor, psychologist,
        psychiatrist)

    /**
     * The match is exact and case-sensitive: "Doctor" returns UNKNOWN__, and the literal
     * "UNKNOWN__" also maps to UNKNOWN__.
     */
    public fun `safeValueOf`(rawValue: String): VirtualProviderType =
        values().firstOrNull { it.rawValue == rawValue } ?: VirtualProviderType.UNKNOWN__
  }
}
