package com.ralbevio.core.network.type

/**
 * Input for updating account custodian
 */
data class CustodianUpdateInput(
  val accountId: String,
  val custodianAccountId: String
)
