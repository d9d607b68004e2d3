/*
 * Pairs a customer ID with a name; both are required and non-null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CustomerSelectionInput(
  val customerID: String,
  val name: String,
)
