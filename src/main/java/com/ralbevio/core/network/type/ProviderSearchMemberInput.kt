/*
 * Input value holding only one required accountId string.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ProviderSearchMemberInput(
  val accountId: String
)
