/*
 * Bundles an assessment name with integer responses; patientId and proctorId stay Absent unless a
 * caller sets them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SaveAssessmentInput(
  val name: AssessmentName,
  val responses: List<Int>,
  val patientId: Optional<Any?> = Optional.Absent,
  val proctorId: Optional<Any?> = Optional.Absent
)
