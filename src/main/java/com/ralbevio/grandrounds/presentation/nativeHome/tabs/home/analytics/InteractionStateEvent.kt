/*
 * Reduces an Interaction's nullable active and complete flags to a single state label.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics

import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.extensions.defaultIfNull

enum class InteractionStateEvent(val state: String) {
    COMPLETED("Completed"),
    ACTIVE("Active"),
    CANCELLED("Cancelled");

    companion object {
        /**
         * Active is checked first, so both true gives Active. Nulls count as false, so neither
         * flag set gives Cancelled.
         */
        fun getStateValue(interaction: Interaction): String {
            return when {
                interaction.active.defaultIfNull(false) -> ACTIVE.state
                interaction.complete.defaultIfNull(false) -> COMPLETED.state
                else -> CANCELLED.state
            }
        }
    }
}
