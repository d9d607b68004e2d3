/*
 * Body that carries only the patient_uuid key and has no request base class, used to create a
 * BHTriage questionnaire.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class BHTriageCreateQuestionnaireRequest(
    @JsonProperty("patient_uuid")
    val patient_uuid: String
)
