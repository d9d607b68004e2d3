/*
 * Requires a case ID; questions defaults to Absent, whereas Present(null) sends a null list.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SetExpertMedicalOpinionPatientQuestionsInput(val expertMedicalOpinionCaseID: String, val questions: Optional<List<EMOPatientQuestionInput?>?> = Optional.Absent)
