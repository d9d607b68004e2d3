/*
 * Carries two account IDs and a reason, all required strings with no defaults.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class RevokeCaregiverRelationshipInput(
  public val fromAccountID: String,
  public val toAccountID: String,
  public val revokedReason: String,
)
