package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue equals each constant's name and is matched case-sensitively. TASK_TYPE_UNSPECIFIED is a
 * real known value, while any string not listed here becomes UNKNOWN__.
 */
enum class TaskType (val rawValue: String) {
  TASK_TYPE_UNSPECIFIED("TASK_TYPE_UNSPECIFIED"),
  CLINICAL_INTAKE("CLINICAL_INTAKE"),
  CLINICAL_ENCOUNTER_URGENT_CARE("CLINICAL_ENCOUNTER_URGENT_CARE"),
  MX_FLOW_CONTROL("MX_FLOW_CONTROL"),
  EHR_ENCOUNTER("EHR_ENCOUNTER"),
  WIZARD_TASK("WIZARD_TASK"),
  EHR_CASE("EHR_CASE"),
  AUTOMATED("AUTOMATED"),
  HUB_CASE("HUB_CASE"),
  NOTIFICATION("NOTIFICATION"),
  USER_FORM("USER_FORM"),
  /**
   * An enum value unknown to the current version of the library.
   * This can happen if the backend schema has changed.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * These names must track the constants and knownValues one for one, without UNKNOWN__. A
     * constant added only above is left out of this list and of knownValues.
     */
    val type = EnumType(
      "TaskType",
      listOf(
          "TASK_TYPE_UNSPECIFIED",
          "CLINICAL_INTAKE",
          "CLINICAL_ENCOUNTER_URGENT_CARE",
          "MX_FLOW_CONTROL",
          "EHR_ENCOUNTER",
          "WIZARD_TASK",
          "EHR_CASE",
          "AUTOMATED",
          "HUB_CASE",
          "NOTIFICATION",
          "USER_FORM"
      )
    )

    /**
     * Returns an array of all known values of this enum.
     */
    fun knownValues(): Array<TaskType> = arrayOf(
        TASK_TYPE_UNSPECIFIED,
        CLINICAL_INTAKE,
        CLINICAL_ENCOUNTER_URGENT_CARE,
        MX_FLOW_CONTROL,
        EHR_ENCOUNTER,
        WIZARD_TASK,
        EHR_CASE,
        AUTOMATED,
        HUB_CASE,
        NOTIFICATION,
        USER_FORM
    )

    /**
     * Returns the enum constant of this type with the specified rawValue. Returns UNKNOWN__ if the rawValue is not known.
     */
    fun safeValueOf(rawValue: String): TaskType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
