/*
 * Holds the two required string IDs for a transfer service intake; neither has a default value.
 */
package com.ralbevio.core.network.type

data class TransferServiceIntakeInput(
  val healthcareServiceId: String,
  val accountId: String,
)
