/*
 * Both accountId and selectedState are required, non-null strings with no defaults.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UpdateMemberLocationSelectionInput(
  val accountId: String,
  val selectedState: String,
)
