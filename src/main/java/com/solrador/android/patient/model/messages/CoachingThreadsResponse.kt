/*
 * Jackson-mapped response holding one integer key from medical_question_pk.
 */
package com.solrador.android.patient.model.messages

import com.fasterxml.jackson.annotation.JsonProperty

data class CoachingThreadsResponse(
        @JsonProperty("medical_question_pk") val medicalQuestionPk: Int
)
