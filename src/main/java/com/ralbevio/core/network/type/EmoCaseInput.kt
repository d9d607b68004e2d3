package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * fhirPatientId has no default but follows diagnosedAt, so omitting diagnosedAt needs named
 * arguments.
 */
data class EmoCaseInput(
    val caseProviders: List<CaseProviderInput>,
    val condition: String,
    val diagnosedAt: s0<Any?> = q0_2.a,
    val fhirPatientId: String,
    val medicalQuestionnaire: s0<MedicalQuestionnaireInput?> = q0_2.a,
)
