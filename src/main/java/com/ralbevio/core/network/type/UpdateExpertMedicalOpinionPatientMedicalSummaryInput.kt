package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

data class UpdateExpertMedicalOpinionPatientMedicalSummaryInput(
  /**
   * The ID of an object
   */
  val expertMedicalOpinionCaseID: String,
  @Deprecated("")
  val patientCondition: s0<*> = q0_2.a,
  val patientCurrentTreatments: s0<*> = q0_2.a,
  @Deprecated("")
  val patientEMOGoals: s0<*> = q0_2.a,
  val intakePatientCondition: s0<*> = q0_2.a,
  val intakePatientCurrentTreatments: s0<*> = q0_2.a,
  val patientSummary: s0<*> = q0_2.a,
  val patientHistoryOfIllness: s0<*> = q0_2.a,
  val patientCurrentMedications: s0<*> = q0_2.a,
  val notesToExpert: s0<*> = q0_2.a
)
