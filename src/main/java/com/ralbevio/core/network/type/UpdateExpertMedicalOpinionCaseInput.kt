package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only expertMedicalOpinionCaseID must be given; title and caseFlags default to q0_2.a.
 */
data class UpdateExpertMedicalOpinionCaseInput(
  /**
   * The ID of an object
   */
  val expertMedicalOpinionCaseID: String,
  val title: s0<*> = q0_2.a,
  val caseFlags: s0<*> = q0_2.a
)
