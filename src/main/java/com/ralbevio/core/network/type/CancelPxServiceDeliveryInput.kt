/*
 * Carries a single required pxServiceDeliveryId, with no optional fields.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CancelPxServiceDeliveryInput(
  val pxServiceDeliveryId: String,
)
