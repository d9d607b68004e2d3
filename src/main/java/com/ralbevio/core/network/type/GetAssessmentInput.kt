package com.ralbevio.core.network.type

import optional.AbsentOptional
import optional.OptionalInput

/**
 * Unlike the other fields, name and responses must always be given; patientId defaults to
 * AbsentOptional.
 */
data class GetAssessmentInput(
  val name: AssessmentName,
  val responses: kotlin.collections.List<kotlin.Int>,
  val patientId: OptionalInput<Any?> = AbsentOptional,
)
