/*
 * Turns role strings from the server into enum constants, falling back to UNKNOWN__ for any string
 * no entry matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Roles a participant can have on a care team
 */
@Suppress("EnumEntryName", "unused")
enum class CareTeamParticipantRole(
  val rawValue: String
) {
  careCoordinator("careCoordinator"),
  primaryCarePhysician("primaryCarePhysician"),
  therapist("therapist"),
  psychiatrist("psychiatrist"),
  connectedCareProgramRN("connectedCareProgramRN"),
  /**
   * UNKNOWN__ is a fallback only and is left out of type and knownValues, so a new role must be
   * added in all three places.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CareTeamParticipantRole",
      listOf("careCoordinator", "primaryCarePhysician", "therapist", "psychiatrist", "connectedCareProgramRN")
    )

    fun knownValues(): Array<CareTeamParticipantRole> = arrayOf(
        careCoordinator,
        primaryCarePhysician,
        therapist,
        psychiatrist,
        connectedCareProgramRN
      )

    /**
     * Compares rawValue exactly, case included, so "therapist" gives therapist while "Therapist"
     * or "nurse" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CareTeamParticipantRole = values().firstOrNull { entry ->
      entry.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
