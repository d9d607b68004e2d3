/*
 * Holds two required string IDs, and as a data class it compares them by value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DeleteExternalProviderInput(
  val serviceDeliveryId: String,
  val practitionerId: String,
)
