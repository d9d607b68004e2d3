/*
 * Input type with a single required accountId string and no optional fields.
 */
package com.ralbevio.core.network.type

data class IsHouseholdEligibleForDeviceKitsInput(
  val accountId: String,
)
