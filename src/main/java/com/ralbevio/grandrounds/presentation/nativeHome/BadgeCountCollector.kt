/*
 * Forwards every badge count result from a collected flow into the view model's badge state flow.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import badges.GetBadgeCountUseCase.BadgeCountResult
import kotlinx.coroutines.flow.FlowCollector

class BadgeCountCollector(private val vm: NativeHomeVM) : FlowCollector<BadgeCountResult> {
    override suspend fun emit(value: BadgeCountResult) {
        vm._badgeCountStateFlow.value = value
    }
}
