package com.ralbevio.core.network.type

import api.AbsentOptional
import api.OptionalInput

/**
 * questions defaults to absent, so only the case ID is required.
 */
data class SetExpertMedicalOpinionPatientQuestionsInput(val expertMedicalOpinionCaseID: String, val questions: OptionalInput<List<EMOPatientQuestionInput?>?> = AbsentOptional)
