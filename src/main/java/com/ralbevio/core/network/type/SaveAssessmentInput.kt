package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Nothing here validates responses: an empty list or any Int values are accepted.
 */
data class SaveAssessmentInput(
  val name: AssessmentName,
  val responses: List<Int>,
  val patientId: s0<Any?> = q0_2.a,
  val proctorId: s0<Any?> = q0_2.a
)
