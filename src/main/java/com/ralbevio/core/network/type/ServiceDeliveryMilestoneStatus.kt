/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, with UNKNOWN__ standing in for any
 * value not declared.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ServiceDeliveryMilestoneStatus(
  val rawValue: String,
) {
  NOT_STARTED("NOT_STARTED"),
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ServiceDeliveryMilestoneStatus", listOf("NOT_STARTED",
        "IN_PROGRESS", "COMPLETED"))

    /**
     * Leaves out UNKNOWN__, matching the three names given to type.
     */
    fun knownValues(): Array<ServiceDeliveryMilestoneStatus> = arrayOf(NOT_STARTED, IN_PROGRESS,
        COMPLETED)

    /**
     * Scans every entry by rawValue, so "COMPLETED" gives COMPLETED, while "PAUSED" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ServiceDeliveryMilestoneStatus = entries.toTypedArray().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
