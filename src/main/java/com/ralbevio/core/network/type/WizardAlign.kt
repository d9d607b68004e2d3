/*
 * Pairs a wizardExecution string with an Int pageNumber, and no range check is made on the page.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class WizardAlign(
  val wizardExecution: String,
  val pageNumber: Int
)
