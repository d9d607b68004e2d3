/*
 * Input for a case: providers, condition and patient id are required, while diagnosedAt and
 * questionnaire default to Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class EmoCaseInput(
    val caseProviders: List<CaseProviderInput>,
    val condition: String,
    val diagnosedAt: Optional<Any?> = Optional.Absent,
    val fhirPatientId: String,
    val medicalQuestionnaire: Optional<MedicalQuestionnaireInput?> = Optional.Absent,
)
