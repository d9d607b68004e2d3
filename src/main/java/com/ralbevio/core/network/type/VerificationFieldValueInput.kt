/*
 * Plain value holder pairing a required id with its string value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class VerificationFieldValueInput(
  val id: String,
  val value: String
)
