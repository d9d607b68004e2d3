/*
 * Maps ServiceDeliveryStatus strings to enum constants, with UNKNOWN__ taking any string not
 * declared here.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ServiceDeliveryStatus(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  PLANNED("PLANNED"),
  WAITLIST("WAITLIST"),
  ACTIVE("ACTIVE"),
  ONHOLD("ONHOLD"),
  FINISHED("FINISHED"),
  CANCELLED("CANCELLED"),
  ENTERED_IN_ERROR("ENTERED_IN_ERROR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The type lists only the eight real values, so UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType("ServiceDeliveryStatus", listOf("UNSPECIFIED", "PLANNED","WAITLIST","ACTIVE","ONHOLD","FINISHED","CANCELLED","ENTERED_IN_ERROR"))

    /**
     * The match on rawValue is exact and case-sensitive, so "onhold" or an unlisted value yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ServiceDeliveryStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = entries.toTypedArray().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
