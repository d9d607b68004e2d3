/*
 * Groups a patient id, questionnaire response ids and a medical release form; no field has a
 * default, so all are required.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CreateOpinionCaseInput(
  val patientId: String,
  val questionnaireResponseIds: List<String>,
  val medicalRelease: MedicalReleaseFormInput,
)
