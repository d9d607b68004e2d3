/*
 * Pairs a service request ID with questionnaire response data; neither field has a default.
 */
package com.ralbevio.core.network.type

data class SubmitQuestionnaireByServiceRequestInput(
    val serviceRequestID: String,
    /**
     * The questionnaire information.
     */
    val questionnaireResponseParams: CareApiQuestionnaireResponseInput
)
