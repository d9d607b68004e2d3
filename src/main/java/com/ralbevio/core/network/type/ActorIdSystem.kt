/*
 * Turns actor ID-system strings into one of five known values; safeValueOf sends any string it
 * doesn't match to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ActorIdSystem(val rawValue: String) {
  /**
   * UNSPECIFIED is an ordinary value the server can send, and safeValueOf returns it only for the
   * exact string "UNSPECIFIED", unlike the UNKNOWN__ fallback.
   */
  UNSPECIFIED("UNSPECIFIED"),

  ACCOUNT_ID("ACCOUNT_ID"),

  ENTITY_ID("ENTITY_ID"),

  PRACTITIONER_ID("PRACTITIONER_ID"),

  SYSTEM_ID("SYSTEM_ID"),

  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("ActorIdSystem", listOf("UNSPECIFIED","ACCOUNT_ID","ENTITY_ID","PRACTITIONER_ID","SYSTEM_ID"))

    fun knownValues() = arrayOf(UNSPECIFIED, ACCOUNT_ID, ENTITY_ID, PRACTITIONER_ID, SYSTEM_ID)

    fun safeValueOf(rawValue: String): ActorIdSystem = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
