package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass only the answers they have; copy() changes one.
 */
data class MedicalQuestionnaireInput (
	val adolescentDevelopment : Optional<AdolescentDevelopmentQuestionInput?> = Optional.Absent,
	val currentMedications : Optional<QuestionAnswerInput?> = Optional.Absent,
	val familyHistory : Optional<QuestionAnswerInput?> = Optional.Absent,
	val immunizations : Optional<ImmunizationsQuestionInput?> = Optional.Absent,
	val info : Optional<QuestionAnswerInput?> = Optional.Absent,
	val medicalHistory : Optional<QuestionAnswerInput?> = Optional.Absent,
	val patientBirth : Optional<InfantBirthQuestionInput?> = Optional.Absent,
	val pediatricDevelopment : Optional<PediatricDevelopmentQuestionInput?> = Optional.Absent,
	val physicianQuestions : Optional<QuestionAnswerInput?> = Optional.Absent,
	val previousCare : Optional<QuestionAnswerInput?> = Optional.Absent,
	val secondOpinionMotivation : Optional<QuestionAnswerInput?> = Optional.Absent,
	val upcomingProcedures : Optional<QuestionAnswerInput?> = Optional.Absent)
