package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Unlike the other fields, name and responses must always be given; patientId defaults to
 * Optional.Absent.
 */
data class GetAssessmentInput(
  val name: AssessmentName,
  val responses: kotlin.collections.List<kotlin.Int>,
  val patientId: Optional<Any?> = Optional.Absent,
)
