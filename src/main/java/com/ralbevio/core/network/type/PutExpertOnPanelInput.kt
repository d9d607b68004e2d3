/*
 * Holds a panel ID and auto-assign flag; neither has a default.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PutExpertOnPanelInput(
    val panelID: String,
    val isAutoAssign: Boolean,
)
