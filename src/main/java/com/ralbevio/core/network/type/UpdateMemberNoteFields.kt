/*
 * Carries one required, non-null text value with no default.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UpdateMemberNoteFields(
  val text: String,
)
