package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only expertMedicalOpinionCaseID must be given; title and caseFlags default to Optional.Absent.
 */
data class UpdateExpertMedicalOpinionCaseInput(
  /**
   * The ID of an object
   */
  val expertMedicalOpinionCaseID: String,
  val title: Optional<*> = Optional.Absent,
  val caseFlags: Optional<*> = Optional.Absent
)
