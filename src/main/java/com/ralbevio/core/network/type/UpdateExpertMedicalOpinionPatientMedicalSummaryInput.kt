/*
 * Holds the values for updating the patient medical summary of one expert medical opinion case.
 * Only expertMedicalOpinionCaseID is required, and every other field defaults to Optional.Absent,
 * so a caller sets just the fields it changes.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdateExpertMedicalOpinionPatientMedicalSummaryInput(
  /**
   * The ID of an object
   */
  val expertMedicalOpinionCaseID: String,
  @Deprecated("")
  val patientCondition: Optional<*> = Optional.Absent,
  val patientCurrentTreatments: Optional<*> = Optional.Absent,
  @Deprecated("")
  val patientEMOGoals: Optional<*> = Optional.Absent,
  val intakePatientCondition: Optional<*> = Optional.Absent,
  val intakePatientCurrentTreatments: Optional<*> = Optional.Absent,
  val patientSummary: Optional<*> = Optional.Absent,
  val patientHistoryOfIllness: Optional<*> = Optional.Absent,
  val patientCurrentMedications: Optional<*> = Optional.Absent,
  val notesToExpert: Optional<*> = Optional.Absent
)
