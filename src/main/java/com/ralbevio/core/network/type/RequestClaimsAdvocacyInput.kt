/*
 * Bundles three required string IDs with a RequestClaimsAdvocacySource; no field has a default, so
 * callers must supply every value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class RequestClaimsAdvocacyInput(
  val serviceRequestID: String,
  val questionnaireResponseID: String,
  val accountID: String,
  val source: RequestClaimsAdvocacySource
)
