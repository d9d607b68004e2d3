/*
 * Maps cancellation reason strings received over the network to enum constants. The constants, the
 * schema value list and knownValues all keep the same order, and UNKNOWN__ catches strings the
 * client does not recognise.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Indicates the reason for the cancellation of an appointment.
 */
enum class AppointmentCancellationReason(
  val rawValue: String,
) {
  /**
   * REASON_UNSPECIFIED is a listed known value, so safeValueOf returns it for that exact string
   * instead of UNKNOWN__.
   */
  REASON_UNSPECIFIED("REASON_UNSPECIFIED"),
  PATIENT_NO_SHOW("PATIENT_NO_SHOW"),
  PATIENT_RESCHEDULED("PATIENT_RESCHEDULED"),
  PRACTITIONER_CANCELLED_SHIFT("PRACTITIONER_CANCELLED_SHIFT"),
  PRACTITIONER_NO_SHOW("PRACTITIONER_NO_SHOW"),
  PATIENT_CANCELLED("PATIENT_CANCELLED"),
  SCHEDULING_ERROR("SCHEDULING_ERROR"),
  PATIENT_LATE_CANCELLATION("PATIENT_LATE_CANCELLATION"),
  PRACTITIONER_CANCELLED("PRACTITIONER_CANCELLED"),
  APPOINTMENT_RESCHEDULED("APPOINTMENT_RESCHEDULED"),
  PRACTITIONER_OFFBOARDED("PRACTITIONER_OFFBOARDED"),
  SERVICE_DELIVERY_CANCELLED("SERVICE_DELIVERY_CANCELLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists twelve schema values, matching the twelve constants before UNKNOWN__, and knownValues
     * repeats the same twelve.
     */
    val type: EnumType = EnumType(
      "AppointmentCancellationReason",
      listOf(
        "REASON_UNSPECIFIED",
        "PATIENT_NO_SHOW",
        "PATIENT_RESCHEDULED",
        "PRACTITIONER_CANCELLED_SHIFT",
        "PRACTITIONER_NO_SHOW",
        "PATIENT_CANCELLED",
        "SCHEDULING_ERROR",
        "PATIENT_LATE_CANCELLATION",
        "PRACTITIONER_CANCELLED",
        "APPOINTMENT_RESCHEDULED",
        "PRACTITIONER_OFFBOARDED",
        "SERVICE_DELIVERY_CANCELLED"
      )
    )

    fun knownValues(): Array<AppointmentCancellationReason> = arrayOf(
      REASON_UNSPECIFIED,
      PATIENT_NO_SHOW,
      PATIENT_RESCHEDULED,
      PRACTITIONER_CANCELLED_SHIFT,
      PRACTITIONER_NO_SHOW,
      PATIENT_CANCELLED,
      SCHEDULING_ERROR,
      PATIENT_LATE_CANCELLATION,
      PRACTITIONER_CANCELLED,
      APPOINTMENT_RESCHEDULED,
      PRACTITIONER_OFFBOARDED,
      SERVICE_DELIVERY_CANCELLED
    )

    /**
     * Needs an exact full-string match, so "PRACTITIONER_CANCELLED" returns PRACTITIONER_CANCELLED
     * rather than PRACTITIONER_CANCELLED_SHIFT, and an unlisted reason returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AppointmentCancellationReason = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
