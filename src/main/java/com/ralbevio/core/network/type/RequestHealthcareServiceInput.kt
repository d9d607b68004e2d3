/*
 * Pairs a service request with its questionnaire response as one input value.
 */
package com.ralbevio.core.network.type

data class RequestHealthcareServiceInput(
  val serviceRequestParams: CareApiCreateServiceRequestInput,
  val questionnaireResponseParams: CareApiQuestionnaireResponseInput,
)
