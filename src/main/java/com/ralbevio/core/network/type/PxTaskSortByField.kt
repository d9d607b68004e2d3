/*
 * Maps the task sort field strings to Kotlin constants and back. Strings that are not listed fall
 * to UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Fields by which tasks can be sorted
 */
enum class PxTaskSortByField(val rawValue: String) {
  PRIORITY(rawValue = "PRIORITY"),
  CREATED_ON(rawValue = "CREATED_ON"),
  STATUS(rawValue = "STATUS"),
  DUE_DATE(rawValue = "DUE_DATE"),
  MILESTONE(rawValue = "MILESTONE"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Lists only the five known values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "PxTaskSortByField",
      values = listOf(
        "PRIORITY",
        "CREATED_ON",
        "STATUS",
        "DUE_DATE",
        "MILESTONE"
      )
    )

    fun knownValues(): Array<PxTaskSortByField> = arrayOf(
      PRIORITY,
      CREATED_ON,
      STATUS,
      DUE_DATE,
      MILESTONE
    )

    /**
     * Matches exact, case-sensitive strings across every constant, including UNKNOWN__. For
     * example, "due_date" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PxTaskSortByField = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
