/*
 * Input value pairing two required strings, practitionerID and routingID; neither is optional.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class AcceptPageInput(
  val practitionerID: String,
  val routingID: String,
)
