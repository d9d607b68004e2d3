package com.ralbevio.core.network.type

/**
 * Input type of SetExpertMedicalOpinionSummaryToPatient
 */
data class SetExpertMedicalOpinionSummaryToPatientInput (
  /**
   * The expert medical opinion case to set the summary to.
   */
  val expertMedicalOpinionCaseID: String,
  /**
   * The description of the medical condition the patient has.
   */
  val conditionSummary: String,
  /**
   * The background information provided for the case.
   */
  val backgroundInformation: String
)
