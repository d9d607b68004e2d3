/*
 * Maps the JSON field save_succeeded to a Boolean whose constructor default is false.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

class SaveMemberSurveyResponse(
        @JsonProperty("save_succeeded")
        val save_succeeded: Boolean = false
)
