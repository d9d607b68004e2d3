/*
 * Pairs an untyped population ID with the flag for external record sharing.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MemberRecordSharingOptInInput(
  val populationId: Any,
  val shareRecordsWithExternalProviders: Boolean
)
