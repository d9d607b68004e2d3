package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * clientMutationId defaults to absent. The patient id and mobile number are required.
 */
data class RequestSmsConsentInput(
  val clientMutationId: OptionalInput<String> = AbsentOptional,
  val fhirPatientId: String,
  val mobileNumber: String,
)
