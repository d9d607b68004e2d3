/*
 * Pairs LDODaccountID with the oneTimePasscode to check; both are required strings.
 */
package com.ralbevio.core.network.type

data class VerifyMergeFlowOTPInput(
  val LDODaccountID: String,
  val oneTimePasscode: String,
)
