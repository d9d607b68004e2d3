/*
 * SMS consent input where only clientMutationId may be omitted, defaulting to Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class RequestSmsConsentInput(
  val clientMutationId: Optional<String> = Optional.Absent,
  val fhirPatientId: String,
  val mobileNumber: String,
)
