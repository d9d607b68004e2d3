/*
 * Maps the GraphQL enum EndVirtualVisitStatusEnum to Kotlin constants, each carrying its exact
 * wire string as rawValue. The companion publishes an Apollo EnumType schema descriptor and two
 * lookups: knownValues for the schema-defined set, and safeValueOf to turn a received string into
 * a constant without throwing. UNKNOWN__ is left out of both the schema list and knownValues and
 * is what safeValueOf returns when no entry matches. A new value therefore has to be added to the
 * constants, the EnumType list and knownValues together, or the three will disagree.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is identical to each constant's name, so the wire string matches the Kotlin identifier
 * character for character, including case.
 */
enum class EndVirtualVisitStatusEnum(
  public val rawValue: String,
) {
  normal("normal"),
  initialConnectionFailed("initialConnectionFailed"),
  reconnectionAttemptFailed("reconnectionAttemptFailed"),
  reconnectionAttemptCancelled("reconnectionAttemptCancelled"),
  memberCancelledPriorToStart("memberCancelledPriorToStart"),
  couldNotMatchMember("couldNotMatchMember"),
  timeLimit("timeLimit"),
  doctorAborted("doctorAborted"),
  favoriteDoctorNotCallable("favoriteDoctorNotCallable"),
  favoriteDoctorMissedCall("favoriteDoctorMissedCall"),
  favoriteDoctorDeclinedCall("favoriteDoctorDeclinedCall"),
  creditCardAuthFailed("creditCardAuthFailed"),
  chargedAppointmentCancelled("chargedAppointmentCancelled"),
  freeAppointmentCancelled("freeAppointmentCancelled"),
  serverAppointmentCancelled("serverAppointmentCancelled"),
  memberMissedAppointment("memberMissedAppointment"),
  providerMissedAppointment("providerMissedAppointment"),
  providerCancelledAppointment("providerCancelledAppointment"),
  pocCancelledAppointment("pocCancelledAppointment"),
  convertedToAppointment("convertedToAppointment"),
  convertedFromAuthFailed("convertedFromAuthFailed"),
  memberDidNotAnswer("memberDidNotAnswer"),
  recoveredIcf("recoveredIcf"),
  cancelledIcfOnPlatform("cancelledIcfOnPlatform"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "EndVirtualVisitStatusEnum",
      listOf(
        "normal",
        "initialConnectionFailed",
        "reconnectionAttemptFailed",
        "reconnectionAttemptCancelled",
        "memberCancelledPriorToStart",
        "couldNotMatchMember",
        "timeLimit",
        "doctorAborted",
        "favoriteDoctorNotCallable",
        "favoriteDoctorMissedCall",
        "favoriteDoctorDeclinedCall",
        "creditCardAuthFailed",
        "chargedAppointmentCancelled",
        "freeAppointmentCancelled",
        "serverAppointmentCancelled",
        "memberMissedAppointment",
        "providerMissedAppointment",
        "providerCancelledAppointment",
        "pocCancelledAppointment",
        "convertedToAppointment",
        "convertedFromAuthFailed",
        "memberDidNotAnswer",
        "recoveredIcf",
        "cancelledIcfOnPlatform",
      ),
    )

    // All values except UNKNOWN__
    public fun knownValues(): Array<EndVirtualVisitStatusEnum> = arrayOf(
      normal,
      initialConnectionFailed,
      reconnectionAttemptFailed,
      reconnectionAttemptCancelled,
      memberCancelledPriorToStart,
      couldNotMatchMember,
      timeLimit,
      doctorAborted,
      favoriteDoctorNotCallable,
      favoriteDoctorMissedCall,
      favoriteDoctorDeclinedCall,
      creditCardAuthFailed,
      chargedAppointmentCancelled,
      freeAppointmentCancelled,
      serverAppointmentCancelled,
      memberMissedAppointment,
      providerMissedAppointment,
      providerCancelledAppointment,
      pocCancelledAppointment,
      convertedToAppointment,
      convertedFromAuthFailed,
      memberDidNotAnswer,
      recoveredIcf,
      cancelledIcfOnPlatform,
    )

    /**
     * Scans values() in declaration order and compares rawValue exactly, so "timeLimit" yields
     * timeLimit, while "TimeLimit" or an empty string yields UNKNOWN__. The literal "UNKNOWN__"
     * also matches its own entry, and unlike valueOf this never throws.
     */
    public fun safeValueOf(rawValue: String): EndVirtualVisitStatusEnum =
      values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
