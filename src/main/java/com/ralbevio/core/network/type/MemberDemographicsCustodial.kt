/*
 * Holds only a sex string, with data-class equality and copy.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MemberDemographicsCustodial(
  val sex: String
)
