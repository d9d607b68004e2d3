/*
 * Pairs a UIVerificationField with a non-null String value; neither property has a default.
 */
package com.ralbevio.core.network.type

data class VerificationFieldAnswer(
  val field: UIVerificationField,
  val value: String,
)
