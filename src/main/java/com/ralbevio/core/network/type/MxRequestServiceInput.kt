/*
 * Pairs a requested-service value with an account id; both fields are required and non-null.
 */
package com.ralbevio.core.network.type

data class MxRequestServiceInput(
  val requestedServiceWIP: MxRequestedServiceWIP,
  val accountId: String,
)
