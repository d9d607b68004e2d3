/*
 * Carries patient, requester and service IDs plus form answers as one string.
 */
package com.ralbevio.core.network.type

data class HUBRequestServiceInput(
  val patientAccountID: String,
  val requesterAccountID: String,
  val healthcareServiceID: String,
  val formAnswers: String,
)
