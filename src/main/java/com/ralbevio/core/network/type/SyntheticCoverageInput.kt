/*
 * Carries an account ID and a coverage string, both required and non-null.
 */
package com.ralbevio.core.network.type

data class SyntheticCoverageInput(
  val accountId: String,
  val coverage: String,
)
