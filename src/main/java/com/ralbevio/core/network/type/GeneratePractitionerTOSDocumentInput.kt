/*
 * Requires practitionerID, signature and a licensedStates list; no field has a default value.
 */
package com.ralbevio.core.network.type

data class GeneratePractitionerTOSDocumentInput(
  val practitionerID: String,
  val signature: String,
  val licensedStates: List<String>,
)
