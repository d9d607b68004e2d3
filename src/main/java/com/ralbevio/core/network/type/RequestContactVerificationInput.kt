/*
 * Bundles an account id, a destination string and a ContactChannel; every field is required.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RequestContactVerificationInput(
  val accountID: String,
  val to: String,
  val channel: ContactChannel
)
