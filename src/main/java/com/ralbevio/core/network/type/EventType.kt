/*
 * Names message, device-registration and notification-permission events and turns raw strings into
 * these constants, returning UNKNOWN__ when a string matches none of them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class EventType(
  val rawValue: String,
) {
  MESSAGE_DELIVERED("MESSAGE_DELIVERED"),
  MESSAGE_OPENED("MESSAGE_OPENED"),
  DEVICE_REGISTER_ATTEMPTED("DEVICE_REGISTER_ATTEMPTED"),
  DEVICE_REGISTERED("DEVICE_REGISTERED"),
  DEVICE_REGISTER_FAILED("DEVICE_REGISTER_FAILED"),
  DEVICE_UNREGISTERED("DEVICE_UNREGISTERED"),
  NOTIFICATION_AUTHORIZED("NOTIFICATION_AUTHORIZED"),
  NOTIFICATION_DENIED("NOTIFICATION_DENIED"),
  /**
   * This is the fallback constant; it is kept out of the EnumType name list and out of
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The eight names here mirror the non-fallback constants and the knownValues array, so all
     * three must change together.
     */
    val type: EnumType =
      EnumType("EventType",
          listOf("MESSAGE_DELIVERED", "MESSAGE_OPENED", "DEVICE_REGISTER_ATTEMPTED",
              "DEVICE_REGISTERED", "DEVICE_REGISTER_FAILED", "DEVICE_UNREGISTERED",
              "NOTIFICATION_AUTHORIZED", "NOTIFICATION_DENIED"))

    fun knownValues(): Array<EventType> = arrayOf(
      MESSAGE_DELIVERED,
      MESSAGE_OPENED,
      DEVICE_REGISTER_ATTEMPTED,
      DEVICE_REGISTERED,
      DEVICE_REGISTER_FAILED,
      DEVICE_UNREGISTERED,
      NOTIFICATION_AUTHORIZED,
      NOTIFICATION_DENIED,
    )

    /**
     * Scans entries in declaration order and compares rawValue exactly, so "MESSAGE_OPENED" gives
     * MESSAGE_OPENED and "message_opened" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EventType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
