/*
 * Pairs a patient string with episodeOfCare; both are required non-null strings.
 */
package com.ralbevio.core.network.type

data class EndPatientSelectionInput(
  val patient: String,
  val episodeOfCare: String,
)
