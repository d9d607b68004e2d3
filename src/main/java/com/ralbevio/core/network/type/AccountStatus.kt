package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AccountStatus(val rawValue: String) {
  /**
   * Indicates the entity can be claimed
   */
  available("available"),

  /**
   * Indicates the entity has been claimed
   */
  claimed("claimed"),

  /**
   * Indicates the entity can not be claimed at this time
   */
  unavailable("unavailable"),

  /**
   * Indicates the entity has not been claimed
   */
  unclaimed("unclaimed"),

  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AccountStatus", listOf("available","claimed","unavailable","unclaimed"))

    fun knownValues() = arrayOf(available, claimed, unavailable, unclaimed)

    /**
     * Raw values here are lowercase, so "CLAIMED" does not match and returns UNKNOWN__; unlike
     * valueOf(), no exception is raised.
     */
    fun safeValueOf(rawValue: String): AccountStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
