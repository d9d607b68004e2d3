/*
 * Carries a FHIR patient ID and a customer ID as two required, non-null strings.
 */
package com.ralbevio.core.network.type

data class CCPIntakeWorkflowParams(
  val fhirPatientID: String,
  val customerID: String,
)
