/*
 * Pairs a required appointment ID with a CancellationReason; neither field is optional or
 * nullable.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CancellationRequestInput(
    val appointmentID: String,
    val reason: CancellationReason,
)
