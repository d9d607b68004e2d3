/*
 * Pairs a required address uid with a required provider uid.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ProviderLocationUidInput(
  val address_uid: String,
  val provider_uid: String,
)
