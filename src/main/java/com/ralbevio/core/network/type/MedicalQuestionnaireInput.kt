package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so callers pass only the answers they have; copy() changes one.
 */
data class MedicalQuestionnaireInput (
	val adolescentDevelopment : s0<AdolescentDevelopmentQuestionInput?> = q0_2,
	val currentMedications : s0<QuestionAnswerInput?> = q0_2,
	val familyHistory : s0<QuestionAnswerInput?> = q0_2,
	val immunizations : s0<ImmunizationsQuestionInput?> = q0_2,
	val info : s0<QuestionAnswerInput?> = q0_2,
	val medicalHistory : s0<QuestionAnswerInput?> = q0_2,
	val patientBirth : s0<InfantBirthQuestionInput?> = q0_2,
	val pediatricDevelopment : s0<PediatricDevelopmentQuestionInput?> = q0_2,
	val physicianQuestions : s0<QuestionAnswerInput?> = q0_2,
	val previousCare : s0<QuestionAnswerInput?> = q0_2,
	val secondOpinionMotivation : s0<QuestionAnswerInput?> = q0_2,
	val upcomingProcedures : s0<QuestionAnswerInput?> = q0_2)
